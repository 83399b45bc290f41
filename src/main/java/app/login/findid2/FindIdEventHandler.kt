/*
 * Routes one find-id effect to its callback: reset, first and second effects call their handlers,
 * a visible event passes its flag on, and any other effect is ignored.
 */
package app.login.findid2

import findid.FindIdEffect
import findid.FindIdFirstEffect
import findid.FindIdResetEffect
import findid.FindIdSecondEffect
import findid.VisibleEvent

suspend fun FindIdEventHandler(
    event: FindIdEffect,
    onReset: () -> Unit,
    onVisibleEvent: (Boolean) -> Unit,
    onFirstEvent: () -> Unit,
    onSecondEvent: () -> Unit,
) {
    when (event) {
        FindIdResetEffect -> {
            onReset()
        }
        is VisibleEvent -> {
            onVisibleEvent(event.visible)
        }
        FindIdFirstEffect -> {
            onFirstEvent()
        }
        FindIdSecondEffect -> {
            onSecondEvent()
        }
        else -> {}
    }
}
