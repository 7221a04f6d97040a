/*
 * Keeps one EventBus per key in a process-wide map: observe collects a bus's shared flow in the
 * owner's lifecycle scope, and post emits from a new coroutine in the caller's scope.
 */
package com.soltatro.framework.mvi

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Event bus keyed by name: every post on a key reaches the observers of that key that are alive
 * at that moment. An observer receives events until its lifecycle owner is destroyed.
 */
object FlowBus {

    private val busMap = mutableMapOf<String, EventBus<*>>()

    /**
     * The bus of [key] for callers that only signal and do not read the event.
     */
    fun getOrCreateEventBus(key: String): EventBus<Any?> = getOrCreateEventBus<Any?>(key)

    @JvmName("getOrCreateTypedEventBus")
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getOrCreateEventBus(key: String): EventBus<T> =
        busMap.getOrPut(key) { EventBus<T>() } as EventBus<T>

    class EventBus<T> {
        // Up to 64 events wait for slow collectors before emit suspends.
        private val events = MutableSharedFlow<T>(extraBufferCapacity = 64)

        fun observe(owner: LifecycleOwner, action: (T) -> Unit) {
            owner.lifecycleScope.launch {
                events.collect { action(it) }
            }
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch { events.emit(event) }
        }
    }
}
