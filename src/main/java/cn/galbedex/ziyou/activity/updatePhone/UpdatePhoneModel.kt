/*
 * Holds the state of a phone-number change screen and turns the view's actions into state updates
 * or network requests. Field edits replace the immutable state with a copy. Code requests and the
 * final submit run in viewModelScope and report back through one-shot events such as toasts and
 * loading dialogs. Both go through a suspending wrapper that turns ApiManager's callback into a
 * return value or an exception.
 */
package cn.galbedex.ziyou.activity.updatePhone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.galbedex.common.net.ApiManager
import cn.galbedex.common.net.callback.IBaseHttpCallBack
import cn.galbedex.common.net.model.BaseNetModel
import cn.galbedex.common.net.model.request.RequestVerifyCode
import cn.galbedex.common.net.model.response.VerifyCodeBean
import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setEvent
import cn.galbedex.mvi_core.setState
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class UpdatePhoneModel: ViewModel() {
    private val _viewStates = MutableStateFlow(UpdatePhoneViewState())
    val viewStates: StateFlow<UpdatePhoneViewState> = _viewStates.asStateFlow()
    /**
     * Events travel as lists, so one emission can carry several events, such as a dismiss together
     * with a toast.
     */
    private val _viewEvents: MutableSharedFlow<List<UpdatePhoneViewEvent>> = SharedFlowEvents<UpdatePhoneViewEvent>()
    val viewEvents: SharedFlow<List<UpdatePhoneViewEvent>> = _viewEvents.asSharedFlow()

    fun dispatch(viewAction: UpdatePhoneViewAction){
        when(viewAction){
            is UpdatePhoneViewAction.GetCode -> getCode()
            is UpdatePhoneViewAction.GetNewCode -> getNewCode()
            is UpdatePhoneViewAction.UpdateNewPhoneCode -> updateNewPhoneCode(viewAction.newPhoneCode)
            is UpdatePhoneViewAction.UpdateNewPhoneNum -> updateNewPhoneNum(viewAction.newPhoneNum)
            is UpdatePhoneViewAction.UpdatePhoneNum -> updatePhoneNum(viewAction.phoneNum)
            is UpdatePhoneViewAction.UpdatePhoneCode -> updatePhoneCode(viewAction.phoneCode)
            is UpdatePhoneViewAction.Confirm -> startSubmit()
        }
    }

    /**
     * The number is read from the current state, so it must already have come in through
     * UpdatePhoneNum; an empty number is sent as it is.
     */
    private fun getCode() = sendCode(viewStates.value.phoneNum, "oldPhone")

    private fun getNewCode() = sendCode(viewStates.value.newPhoneNum, "newPhone")

    /** A refused send is already toasted by ApiManager. */
    private fun sendCode(phone: String, type: String) {
        viewModelScope.launch {
            val request = RequestVerifyCode().apply {
                this.phone = phone
                this.type = type
            }
            // runCatching absorbs the exception from post, so a failed send shows nothing here and
            // only success raises a toast.
            runCatching { post(VerifyCodeBean::class.java, "/api-common/common/sms/send", request) }
                .onSuccess { _viewEvents.setEvent(UpdatePhoneViewEvent.ShowToast("验证码已发送")) }
        }
    }

    private fun updatePhoneNum(phoneNum: String) {
        // copy keeps every other field, so edits to different fields never overwrite each other.
        _viewStates.setState {
            copy(phoneNum = phoneNum)
        }
    }

    private fun updateNewPhoneCode(newPhoneCode: String) {
        _viewStates.setState {
            copy(newPhoneCode = newPhoneCode)
        }
    }

    private fun updateNewPhoneNum(newPhoneNum: String) {
        _viewStates.setState {
            copy(newPhoneNum = newPhoneNum)
        }
    }

    private fun updatePhoneCode(phoneCode: String) {
        _viewStates.setState {
            copy(phoneCode = phoneCode)
        }
    }

    private fun startSubmit(){
        viewModelScope.launch {
            // The flow emits once: onStart shows the dialog before submit runs, onEach closes it
            // and toasts the server's message, and catch closes it on any exception from post or
            // from the String cast.
            flow {
                emit(submit())
            }.onStart {
                _viewEvents.setEvent(UpdatePhoneViewEvent.ShowLoadingDialog)
            }.onEach {
                _viewEvents.setEvent(UpdatePhoneViewEvent.DismissLoadingDialog, UpdatePhoneViewEvent.ShowToast(it))
            }.catch {
                _viewEvents.setEvent(UpdatePhoneViewEvent.DismissLoadingDialog, UpdatePhoneViewEvent.ShowToast("提交失败"))
            }.collect()
        }
    }

    /** Changes the phone with the codes sent to the old and the new number; answers the server's message. */
    private suspend fun submit(): String {
        // A snapshot of the state at confirm time; edits made after this point are not sent.
        val state = viewStates.value
        val params = hashMapOf<String, Any>("phone" to state.phoneNum, "code" to state.phoneCode,
            "newPhone" to state.newPhoneNum, "newCode" to state.newPhoneCode)
        // If data is null or not a String, the cast throws, and startSubmit's catch handles it.
        return post(String::class.java, "/api-user-consumer/user/person/update/phone", params).data as String
    }

    /** One request; a refusal or a failed call ends in an exception. */
    private suspend fun post(model: Class<*>, url: String, body: Any): BaseNetModel<*> = suspendCancellableCoroutine { cont ->
        val call = ApiManager.getInstance().post(model, url, body, object : IBaseHttpCallBack {
            override fun onSucess(tag: String?, netModel: BaseNetModel<*>) = cont.resume(netModel)

            // After a success has resumed the coroutine, isActive is false and nothing happens.
            // Otherwise the finished call counts as a failure.
            override fun onFinish() {
                if (cont.isActive) cont.resumeWithException(Exception("提交失败"))
            }
        })
        // Cancelling the coroutine, for example when viewModelScope is cleared, disposes the
        // pending call.
        cont.invokeOnCancellation { call.dispose() }
    }
}
