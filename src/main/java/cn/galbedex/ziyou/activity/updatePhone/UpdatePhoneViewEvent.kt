/*
 * One-off UI signals for the screen: a toast with its message, and showing or dismissing a loading
 * dialog.
 */
package cn.galbedex.ziyou.activity.updatePhone

sealed class UpdatePhoneViewEvent {
    data class ShowToast(val message: String) : UpdatePhoneViewEvent()
    object ShowLoadingDialog : UpdatePhoneViewEvent()
    object DismissLoadingDialog : UpdatePhoneViewEvent()
}
