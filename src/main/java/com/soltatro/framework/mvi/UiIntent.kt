package com.soltatro.framework.mvi

/**
 * Marker for the intents that a view sends to a [BaseViewModel].
 */
interface UiIntent
