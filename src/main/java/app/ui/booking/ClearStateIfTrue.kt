/*
 * Only when check returns true, invoking this toggles which between nameCheck and the empty
 * string; a false check leaves which unchanged.
 */
package app.ui.booking

import androidx.compose.runtime.MutableState

class ClearStateIfTrue(private val check: () -> Boolean, private val nameCheck: String, private val which: MutableState<String>) :
    () -> Unit {
    override fun invoke(): Unit = if (check()) {
        when (which.value == nameCheck) {
            true -> {
                which.value = ""
            }

            false -> {
                which.value = nameCheck
            }
        }
    } else { }
}
