/*
 * Holds the classify-shop screen's state and one-off events, and turns dispatched actions into
 * changes to them. The view reads state through getViewStates and events through getViewEvents,
 * and sends input only through dispatch, which routes each ViewAction to a private handler. An
 * order-type change replaces the state with a modified copy. A shop-list refresh runs a flow in
 * viewModelScope that reports progress and outcome as events, not as state.
 */
package cn.galbedex.mall.activity.classifyShop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setEvent
import cn.galbedex.mvi_core.setState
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

class ClassfyShopModel : ViewModel() {
    private val _viewStates = MutableStateFlow(ClassifyShopViewState())
    private val viewStates: StateFlow<ClassifyShopViewState> = _viewStates.asStateFlow()

    /**
     * Each emission on this stream is a list of events, which lets refreshShopList send a dismiss
     * and a toast in one setEvent call.
     */
    private val _viewEvents = SharedFlowEvents<ClassifyShopViewEvent>()
    private val viewEvents: SharedFlow<List<ClassifyShopViewEvent>> =
        _viewEvents.asSharedFlow()

    fun getViewStates(): StateFlow<ClassifyShopViewState> {
        return viewStates
    }

    fun getViewEvents(): SharedFlow<List<ClassifyShopViewEvent>> {
        return viewEvents
    }

    fun dispatch(viewAction: ClassifyShopViewAction) {
        when (viewAction) {
            is ClassifyShopViewAction.UpdateShopList -> {
                refreshShopList()
            }
            is ClassifyShopViewAction.OpenDetail -> {
                openDetail()
            }
            is ClassifyShopViewAction.UpdateOrderType -> {
                updateOrderType(viewAction.orderType)
            }
        }
    }

    private fun updateOrderType(orderType: String) {
        // Copies the current state with only orderType changed, so every other field keeps its
        // value.
        setState(_viewStates) {
            copy(orderType = orderType)
        }
    }

    private fun refreshShopList() {
        // Launched in viewModelScope, so the refresh is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            flow<String> {
                getShops()
                // Reached only if getShops returns normally; an exception from getShops skips this
                // emit and goes to catch.
                emit("提交成功")
            }.onStart {
                // Runs before the flow body, so the loading dialog is requested before getShops is
                // called.
                setEvent(_viewEvents, ClassifyShopViewEvent.ShowLoadingDialog)
            }.onEach {
                // Dismiss is listed before the toast, so the dialog closes before the success text
                // is shown.
                setEvent(
                    _viewEvents,
                    ClassifyShopViewEvent.DismissLoadingDialog,
                    ClassifyShopViewEvent.ShowToast(it)
                )
            }.catch {
                // Failure path: the dialog is still dismissed, and the failure text is shown in
                // place of the success text.
                setEvent(
                    _viewEvents,
                    ClassifyShopViewEvent.DismissLoadingDialog,
                    ClassifyShopViewEvent.ShowToast("提交失败")
                )
            }.collect()
        }
    }

    internal fun getShops() {
    }

    private fun openDetail() {
    }
}
