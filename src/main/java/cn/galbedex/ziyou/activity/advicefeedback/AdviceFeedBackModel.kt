package cn.galbedex.ziyou.activity.advicefeedback

import android.content.Context

import androidx.lifecycle.ViewModel

import cn.galbedex.mvi_core.SharedFlowEvents
import cn.galbedex.mvi_core.setState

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
     * UpdatePicList, UpdateContext and Submit reach the else branch and change nothing.
     */
    fun dispatch(viewAction: AdviceFeedBackViewAction) {
        when (viewAction) {
            is AdviceFeedBackViewAction.UpdateAdvice -> updateAdvice(viewAction.advice)
            is AdviceFeedBackViewAction.UpdatePhoneNum -> updatePhoneNum(viewAction.phoneNum)
            is AdviceFeedBackViewAction.removePic -> removePic(viewAction.position)
            is AdviceFeedBackViewAction.addPic -> addPic(viewAction.url)
            else -> {}
        }
    }

    private fun addPic(urls:String){
        setState(_viewStates){
            // The list is changed in place and the same instance goes into the copy, so the new
            // state shares it with the previous one.
            advicePics.add(urls)
            copy(
                advicePics = advicePics
            )
        }
    }

    private fun removePic(position: Int){
        setState(_viewStates){
            // position must be in 0 until advicePics.size, or removeAt throws
            // IndexOutOfBoundsException.
            advicePics.removeAt(position)
            copy(
                advicePics = advicePics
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
}
