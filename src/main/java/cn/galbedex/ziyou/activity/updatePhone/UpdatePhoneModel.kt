package cn.galbedex.ziyou.activity.updatePhone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setEvent
import cn.galbedex.mvi_core.setState
import kotlinx.coroutines.delay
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

class UpdatePhoneModel: ViewModel() {
    private val _viewStates = MutableStateFlow(UpdatePhoneViewState())
    val viewStates: StateFlow<UpdatePhoneViewState> = _viewStates.asStateFlow()
    /**
     * Events travel as lists, so one setEvent call delivers several events together, such as
     * dismiss plus toast.
     */
    private val _viewEvents: MutableSharedFlow<List<UpdatePhoneViewEvent>> = SharedFlowEvents<UpdatePhoneViewEvent>()
    val viewEvents: SharedFlow<List<UpdatePhoneViewEvent>> = _viewEvents.asSharedFlow()

    fun dispatch(viewAction: UpdatePhoneViewAction){
        when(viewAction){
            is UpdatePhoneViewAction.GetCode -> getCode()
            is UpdatePhoneViewAction.GetNewCode -> getNewCode()
            is UpdatePhoneViewAction.UpdateNewPhoneCode -> updateNewPhoneCode(viewAction.newPhoneCode)
            is UpdatePhoneViewAction.UpdateNewPhoneNum -> updateNewPhoneNum(viewAction.newPhoneNum)
            is UpdatePhoneViewAction.UpdatePhoneCode -> updatePhoneCode(viewAction.phoneCode)
            is UpdatePhoneViewAction.Confirm -> startSubmit()
        }
    }

    private fun getCode() {
        TODO("Not yet implemented")
    }

    private fun getNewCode() {
        TODO("Not yet implemented")
    }

    /**
     * Each updater replaces one field through copy and leaves the rest of the state unchanged.
     */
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
            flow {
                submit()
                emit("提交成功")
            }.onStart {
                // onStart shows the loading dialog before submit() starts. Both the success and
                // failure paths dismiss it, so it never stays open after the flow finishes.
                _viewEvents.setEvent(UpdatePhoneViewEvent.ShowLoadingDialog)
            }.onEach {
                _viewEvents.setEvent(UpdatePhoneViewEvent.DismissLoadingDialog, UpdatePhoneViewEvent.ShowToast(""))
            }.catch {
                _viewEvents.setEvent(UpdatePhoneViewEvent.DismissLoadingDialog, UpdatePhoneViewEvent.ShowToast("提交失败"))
            }.collect()
        }
    }

    // Placeholder submission: reads the form, waits, then always fails.
    private suspend fun submit() {
        // The form is read once before the delay, so edits made during the 2-second wait are not
        // part of this submission.
        val state = viewStates.value
        val phoneCode = state.phoneCode
        val oldPhoneNum = state.phoneNum
        val newPhoneNum = state.newPhoneNum
        val newPhoneCode = state.newPhoneCode
        delay(2000L)
        throw Exception("提交失败")
    }
}
