/*
 * While loading, a ready effect calls onReadyEvent and a visible event forwards its flag; every
 * other effect is dropped.
 */
package app.login.findid2

import findid.FindIdEffect
import findid.FindIdReadyEffect
import findid.VisibleEvent

suspend fun FindIdLoadingEffect(
    event: FindIdEffect,
    onReadyEvent: () -> Unit,
    onVisibleEvent: (Boolean) -> Unit
) {
    when (event) {
        FindIdReadyEffect -> onReadyEvent()
        is VisibleEvent -> onVisibleEvent(event.visible)
        else -> {} // do nothing
    }
}
