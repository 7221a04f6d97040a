/*
 * Keeps the whole screen state in one flow that each sendUiState replaces, while sendIntent hands
 * each intent to handleIntent at once on the calling thread, with no queue in between.
 */
package com.soltatro.framework.mvi

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * MVI view model: the view sends intents with [sendIntent], the subclass handles them in
 * [handleIntent] and publishes each new state with [sendUiState]; the view collects [uiState].
 *
 * The state flow is created on first use, so [createInitialState] may return a field of the
 * subclass that is only set after this constructor has run.
 */
abstract class BaseViewModel<I : UiIntent, S : UiState> : ViewModel() {

    private val _uiState: MutableStateFlow<S> by lazy { MutableStateFlow(createInitialState()) }

    val uiState: StateFlow<S> get() = _uiState

    abstract fun createInitialState(): S

    abstract fun handleIntent(intent: I)

    fun sendIntent(intent: I) {
        handleIntent(intent)
    }

    fun sendUiState(state: S) {
        // StateFlow drops a value equal to the current one, so sending an equal state reaches no
        // collector.
        _uiState.value = state
    }
}
