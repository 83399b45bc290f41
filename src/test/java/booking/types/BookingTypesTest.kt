/*
 * Checks the one-letter codes of the booking type objects and the code of step 05, so a change to
 * any of them fails here.
 */
package booking.types

import org.junit.Assert.assertEquals
import org.junit.Test

class BookingTypesTest {
    @Test
    fun bookingTypesAndLoggingStepsCarryTheirCodes() {
        assertEquals("B", SelectedTypeB.selectedType)
        assertEquals("D", SelectedTypeD.selectedType)
        assertEquals("S", SelectedTypeS.selectedType)
        assertEquals("step05", BookingStep05.instance.bookingStep)
    }
}
