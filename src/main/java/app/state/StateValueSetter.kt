/*
 * Adapts a MutableState of any type into a plain (Any?) -> Unit callback, so pickers can write
 * into the state without knowing its type.
 */
package app.state

import androidx.compose.runtime.MutableState

/**
 * Writes each value it is given into [state]: the car filter's make section (kind 21) hands it the section's new
 * open flag, the year pickers (kinds 22, 23) their picked years.
 */
class StateValueSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
