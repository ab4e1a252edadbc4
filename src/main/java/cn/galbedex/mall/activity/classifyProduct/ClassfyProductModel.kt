/*
 * Holds the state and one-off events for a classified product screen, in MVI style. The view sends
 * actions to dispatch, which either updates orderType in the state flow or runs a refresh flow
 * that pushes loading and toast events. The view observes both through getViewStates and
 * getViewEvents; state keeps its latest value for new collectors, while events arrive as lists.
 */
package cn.galbedex.mall.activity.classifyProduct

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

class ClassfyProductModel : ViewModel() {
    private val _viewStates : MutableStateFlow<ClassifyProductViewState> =
        MutableStateFlow(ClassifyProductViewState())
    /**
     * A read-only view of _viewStates, so state changes only through setState calls inside this
     * class.
     */
    private val viewStates : StateFlow<ClassifyProductViewState> =
        _viewStates.asStateFlow()

    private val _viewEvents = SharedFlowEvents<ClassifyProductViewEvent>()
    /**
     * Events travel as lists, so the two events passed to one setEvent call can reach the view
     * together.
     */
    private val viewEvents : SharedFlow<List<ClassifyProductViewEvent>> =
        _viewEvents.asSharedFlow()

    fun getViewStates() : StateFlow<ClassifyProductViewState> = viewStates
    fun getViewEvents() : SharedFlow<List<ClassifyProductViewEvent>> =
        viewEvents

    //对外的接口，view层事件操作时触发
    fun dispatch(viewAction: ClassifyProductViewAction) {
        // Each action maps to one private handler, and UpdateOrderType carries the new order type.
        when (viewAction) {
            is ClassifyProductViewAction.UpdateProductList -> refreshProductList()
            is ClassifyProductViewAction.OpenDetail -> openDetail()
            is ClassifyProductViewAction.UpdateOrderType -> updateOrderType(viewAction.orderType)
        }
    }

    //==============viewAction
    private fun openDetail() {
    }

    private fun updateOrderType(orderType: String) {
        // copy changes only orderType and keeps every other field, so dispatching
        // UpdateOrderType("price") leaves the rest of the state as it was.
        _viewStates.setState{
            copy(
                orderType = orderType
            )
        }
    }

    private fun refreshProductList() {
        /***
         * 带有错误处理的请求：开始时显示加载框，
         * 结束或失败时关闭加载框并提示
         */
        viewModelScope.launch {
            // onStart sends ShowLoadingDialog before the block runs. If getProducts returns, the
            // success text is emitted and onEach sends DismissLoadingDialog plus a toast with that
            // text. If getProducts throws, catch sends DismissLoadingDialog and the failure toast
            // instead. collect() is what starts the flow.
            flow{
                getProducts()
                emit("提交成功")
            }.onStart {
                _viewEvents.setEvent(ClassifyProductViewEvent.ShowLoadingDialog)
            }.onEach {
                _viewEvents.setEvent(ClassifyProductViewEvent.DismissLoadingDialog, ClassifyProductViewEvent.ShowToast(it))
            }.catch {
                _viewEvents.setEvent(ClassifyProductViewEvent.DismissLoadingDialog, ClassifyProductViewEvent.ShowToast("提交失败"))
            }.collect()
        }
    }

    private fun getProducts() {
        // Reads the order type most recently set by updateOrderType from the current state.
        viewStates.value.orderType
    }
}
