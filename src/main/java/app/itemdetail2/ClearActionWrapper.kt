package app.itemdetail2

import androidx.compose.runtime.MutableState

/**
 * Open/close actions of the booking calculator's three dropdowns (country, port, size).
 */
object ClearActionWrapper {

    // Taps on the sliding panel itself do nothing; they only stop the tap reaching what lies below.
    object Nothing : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Sets the own dropdown's open flag and closes the other two, so at most one list is open.
     */
    open class OpenOne(
        private val own: MutableState<Boolean>,
        private val other1: MutableState<Boolean>,
        private val other2: MutableState<Boolean>,
    ) : (Boolean) -> Unit {
        override fun invoke(open: Boolean) {
            own.value = open
            other1.value = false
            other2.value = false
        }
    }

    // Country dropdown (own flag first).
    class PortLocation(own: MutableState<Boolean>, other1: MutableState<Boolean>, other2: MutableState<Boolean>) : OpenOne(own, other1, other2)

    // Port dropdown.
    class LocationClearTrade(own: MutableState<Boolean>, other1: MutableState<Boolean>, other2: MutableState<Boolean>) : OpenOne(own, other1, other2)

    // Size dropdown.
    class LocationClearSize(own: MutableState<Boolean>, other1: MutableState<Boolean>, other2: MutableState<Boolean>) : OpenOne(own, other1, other2)
}
