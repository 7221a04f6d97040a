package com.soltatro.framework.mvi

/**
 * Marker for the state that a [BaseViewModel] emits through uiState.
 */
interface UiState
