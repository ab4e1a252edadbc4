/*
 * One-off screen events: a toast carrying its message, and showing or dismissing the loading
 * dialog.
 */
package cn.galbedex.mall.activity.classifyShop

sealed class ClassifyShopViewEvent {
    data class ShowToast(val message:String): ClassifyShopViewEvent()
    object ShowLoadingDialog:ClassifyShopViewEvent()
    object DismissLoadingDialog:ClassifyShopViewEvent()


}
