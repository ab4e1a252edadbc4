/*
 * Declares one-off UI events for the classify-product screen: showing a toast message and showing
 * or dismissing a loading dialog.
 */
package cn.galbedex.mall.activity.classifyProduct

sealed class ClassifyProductViewEvent {
    data class ShowToast(val message: String) : ClassifyProductViewEvent()
    object ShowLoadingDialog : ClassifyProductViewEvent()
    object DismissLoadingDialog : ClassifyProductViewEvent()
}
