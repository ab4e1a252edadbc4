/*
 * Keeps the password-change form state: the UI passes UpdatePwdViewAction values to dispatch,
 * which hands each field edit to setState as a copy of the current UpdatePwdViewState with one
 * field replaced. Observers read state through viewStates and lists of UpdatePwdViewEvent through
 * viewEvents.
 */
package cn.galbedex.ziyou.activity.updatePwd

import androidx.lifecycle.ViewModel
import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class UpdatePwdModel : ViewModel() {
    private val _viewStates: MutableStateFlow<UpdatePwdViewState> = MutableStateFlow(
        UpdatePwdViewState()
    )
    /**
     * Both public flows are read-only views, so only this model can change state or emit events.
     */
    val viewStates: StateFlow<UpdatePwdViewState> = _viewStates.asStateFlow()

    private val _viewEvents: MutableSharedFlow<List<UpdatePwdViewEvent>> = SharedFlowEvents()
    val viewEvents: SharedFlow<List<UpdatePwdViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * The when is an expression over a sealed class, so each new action subtype needs a branch
     * here.
     */
    fun dispatch(viewAction: UpdatePwdViewAction) = when (viewAction) {
        is UpdatePwdViewAction.UpdateOldPwd -> updateOldPwd(viewAction.oldPwd)
        is UpdatePwdViewAction.UpdateNewPwd -> updateNewPwd(viewAction.newPwd)
        is UpdatePwdViewAction.UpdateNewPwdNext -> updateNewPwdNext(viewAction.newPwdNext)
        // Confirm is not handled yet
        is UpdatePwdViewAction.Confirm -> Unit
    }

    /**
     * copy keeps the other two fields, so typing into one field never clears the others.
     */
    private fun updateOldPwd(oldPwd: String) = setState(_viewStates) {
        copy(oldPwd = oldPwd)
    }

    private fun updateNewPwd(newPwd: String) = setState(_viewStates) {
        copy(newPwd = newPwd)
    }

    private fun updateNewPwdNext(newPwdNext: String) = setState(_viewStates) {
        copy(newPwdNext = newPwdNext)
    }

    private fun startSubmit() {
        TODO("Not yet implemented")
    }
}
