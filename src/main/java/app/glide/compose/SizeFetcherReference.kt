package app.glide.compose

import app.glide.compose.m_2
import s6.n_2

/**
 * Invoking this needs a coroutine, because getSize() is a suspending call.
 */
class SizeFetcherReference(private val sizeState: m_2) {
    /** Suspending reference to the size state's getSize(). */
    suspend operator fun invoke(): n_2 = sizeState.getSize()
}
