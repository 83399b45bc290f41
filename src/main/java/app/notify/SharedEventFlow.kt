package app.notify

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A one-off event stream: a hot MutableSharedFlow with no replay, so a collector sees only the
 * events sent while it collects. One slot of buffer lets tryEmit succeed without suspending;
 * when it is full, tryEmit returns false and the event is dropped.
 */
class SharedEventFlow<T> {

    val flow = MutableSharedFlow<T>(extraBufferCapacity = 1)

    suspend fun emit(value: T) = flow.emit(value)

    fun tryEmit(value: T): Boolean = flow.tryEmit(value)

    suspend fun emitValue(value: T) = emit(value)

    suspend fun emitEvent(value: T) = emit(value)
}
