/*
 * One-off commands for the feedback screen: show a toast with its message, or show or hide the
 * loading dialog.
 */
package cn.galbedex.ziyou.activity.advicefeedback

sealed class AdviceFeedBackViewEvent {

    data class ShowToast(val message: String) : AdviceFeedBackViewEvent()

    object ShowLoadingDialog : AdviceFeedBackViewEvent()

    object DismissLoadingDialog : AdviceFeedBackViewEvent()

}
