package cn.galbedex.mvi_core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A flow of one-off event batches (toast, dialog). Nothing is replayed: a batch reaches only the
 * collectors present when it is set.
 */
fun <T> SharedFlowEvents(): MutableSharedFlow<List<T>> = MutableSharedFlow()

/**
 * Replaces the state with reducer applied to it, typically a copy with some fields changed.
 */
fun <T> MutableStateFlow<T>.setState(reducer: T.() -> T) {
    value = value.reducer()
}

/**
 * The same as the extension form, with the flow as the first argument.
 */
@JvmName("setStateOf")
fun <T> setState(stateFlow: MutableStateFlow<T>, reducer: T.() -> T) = stateFlow.setState(reducer)

/**
 * Sends the events as one batch, suspending until every present collector has it.
 */
suspend fun <T> MutableSharedFlow<List<T>>.setEvent(vararg events: T) {
    emit(events.asList())
}

/**
 * The same as the extension form, with the flow as the first argument.
 */
@JvmName("setEventOf")
suspend fun <T> setEvent(eventFlow: MutableSharedFlow<List<T>>, vararg events: T) = eventFlow.setEvent(*events)

/**
 * Calls action with prop's value now and whenever it changes, while owner is at least STARTED.
 * prop is a property reference (State::field) or a function reference (State::isSomething).
 */
fun <T, A> StateFlow<T>.observeState(owner: LifecycleOwner, prop: (T) -> A, action: (A) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            map { prop(it) }.distinctUntilChanged().collect { action(it) }
        }
    }
}

/**
 * Calls action for each event of each batch, in order, while owner is at least STARTED.
 */
fun <T> SharedFlow<List<T>>.observeEvent(owner: LifecycleOwner, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { events -> events.forEach(action) }
        }
    }
}
