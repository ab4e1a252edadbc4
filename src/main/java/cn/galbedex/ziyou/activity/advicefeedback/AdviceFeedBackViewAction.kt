/*
 * Lists the inputs the feedback screen can send to AdviceFeedBackModel.dispatch: form text, phone
 * number, adding a picture, removing one by position, a context, a picture list and the submit
 * request.
 */
package cn.galbedex.ziyou.activity.advicefeedback

import android.content.Context

sealed class AdviceFeedBackViewAction {
    data class UpdatePicList(val pics: List<String>):AdviceFeedBackViewAction()
    data class UpdateAdvice(val advice:String):AdviceFeedBackViewAction()
    data class UpdatePhoneNum(val phoneNum:String):AdviceFeedBackViewAction()
    data class removePic(val position: Int):AdviceFeedBackViewAction()
    data class addPic(val url:String):AdviceFeedBackViewAction()
    data class UpdateContext(val context:Context):AdviceFeedBackViewAction()
    object Submit:AdviceFeedBackViewAction()
}
