/*
 * One-off UI commands: show a toast message, or show or dismiss the loading dialog.
 */
package cn.galbedex.ziyou.activity.updatePwd

sealed class UpdatePwdViewEvent {
    data class ShowToast(val message: String) : UpdatePwdViewEvent()
    object ShowLoadingDialog : UpdatePwdViewEvent()
    object DismissLoadingDialog : UpdatePwdViewEvent()
}
