/*
 * Keeps the feedback form's state in a StateFlow and pushes one-off UI events through viewEvents,
 * which emits them as lists. dispatch turns view actions into copies of the state or into a
 * submit, and a submit chains picture uploads into a feedback request. The Disposable of each
 * request goes into disposables, which onCleared clears.
 */
package cn.galbedex.ziyou.activity.advicefeedback

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.HttpManager
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.SubmitAdviceBean
import cn.galbedex.common.net.model.response.ResponseUploadPic
import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setEvent
import cn.galbedex.mvi_core.setState

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class AdviceFeedBackModel : ViewModel() {

    private val _viewStates = MutableStateFlow(AdviceFeedBackViewState())
    val viewStates: StateFlow<AdviceFeedBackViewState> =
        _viewStates.asStateFlow()

    private val _viewEvents = SharedFlowEvents<AdviceFeedBackViewEvent>()
    val viewEvents: SharedFlow<List<AdviceFeedBackViewEvent>> =
        _viewEvents.asSharedFlow()

    /**
     * UpdatePicList and UpdateContext reach the else branch and change nothing.
     */
    fun dispatch(viewAction: AdviceFeedBackViewAction) {
        when (viewAction) {
            is AdviceFeedBackViewAction.UpdateAdvice -> updateAdvice(viewAction.advice)
            is AdviceFeedBackViewAction.UpdatePhoneNum -> updatePhoneNum(viewAction.phoneNum)
            is AdviceFeedBackViewAction.removePic -> removePic(viewAction.position)
            is AdviceFeedBackViewAction.addPic -> addPic(viewAction.url)
            is AdviceFeedBackViewAction.Submit -> submit()
            else -> {}
        }
    }

    private fun addPic(urls:String){
        // Each change builds a new list instead of mutating advicePics, so the previous state
        // object stays unchanged and the StateFlow receives a different value.
        setState(_viewStates){
            copy(
                advicePics = ArrayList(advicePics).apply { add(urls) }
            )
        }
    }

    private fun removePic(position: Int){
        setState(_viewStates){
            copy(
                advicePics = ArrayList(advicePics).apply { removeAt(position) }
            )
        }
    }

    private fun updateContext(context: Context){
        setState(_viewStates){
            copy(
                context = context
            )
        }
        this.context = context
    }

    private fun updatePhoneNum(phoneNum:String){
        setState(_viewStates){
            copy(
                phoneNum = phoneNum
            )
        }
    }

    private fun updateAdvice(advice:String){
        setState(_viewStates){
            copy(
                advice = advice
            )
        }
    }

    private var context:Context? = null

    private val disposables = CompositeDisposable()

    /**
     * Uploads the pictures one after another, then sends the feedback with their URLs. A success
     * clears the form.
     */
    private fun submit() {
        sendEvent(AdviceFeedBackViewEvent.ShowLoadingDialog)
        uploadPics(0, ArrayList())
    }

    /**
     * Uploads advicePics[index] and recurses with index + 1 from the success callback, collecting
     * the URLs in order; with two pictures the calls run with index 0, 1 and then 2, which equals
     * the size and sends the feedback with both URLs. An empty picture list sends the feedback at
     * once.
     */
    private fun uploadPics(index: Int, urls: ArrayList<String>) {
        val pics = _viewStates.value.advicePics
        if (index == pics.size) {
            sendFeedBack(urls)
            return
        }
        disposables.add(ApiManager.getInstance().uploadPic(pics[index], object : IBaseHttpCallBack {
            // Records whether this upload succeeded, so that onFinish dismisses the loading dialog
            // only when the chain stops here; after a success the dialog stays up for the next
            // upload or for the feedback request.
            private var uploaded = false
            override fun onSucess(tag: String?, model: BaseNetModel<*>) {
                uploaded = true
                urls.add((model.data as ResponseUploadPic).url)
                uploadPics(index + 1, urls)
            }

            override fun onFinish() {
                if (!uploaded) sendEvent(AdviceFeedBackViewEvent.DismissLoadingDialog)
            }
        }))
    }

    private fun sendFeedBack(urls: ArrayList<String>) {
        val advice = SubmitAdviceBean().apply {
            content = _viewStates.value.advice
            phone = _viewStates.value.phoneNum
            images = urls
        }
        disposables.add(HttpManager.submitFeedBack(advice, object : IBaseHttpCallBack {
            override fun onSucess(tag: String?, model: BaseNetModel<*>) {
                // Replaces the whole state with a newly built AdviceFeedBackViewState, which
                // discards the entered text, the phone number and the pictures.
                _viewStates.value = AdviceFeedBackViewState()
                sendEvent(AdviceFeedBackViewEvent.ShowToast("提交成功，感谢您的反馈"))
            }

            override fun onFinish() {
                // When every upload has succeeded, this is where the loading dialog shown by
                // submit gets dismissed.
                sendEvent(AdviceFeedBackViewEvent.DismissLoadingDialog)
            }
        }))
    }

    private fun sendEvent(event: AdviceFeedBackViewEvent) {
        // Emitting happens in viewModelScope, so sendEvent can be called from the plain network
        // callbacks; that scope is cancelled when the model is cleared.
        viewModelScope.launch { _viewEvents.setEvent(event) }
    }

    override fun onCleared() {
        // Clearing disposes the pending upload and feedback requests so their callbacks no longer
        // act on a cleared model.
        disposables.clear()
    }
}
