/*
 * Checks TimeProvider's ordinal day suffixes and how it turns a dotted year.month.day date into a
 * day with its suffix, an abbreviated month and the year.
 */
package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeProviderTest {
    @Test
    fun ordinalSuffixTakesThForElevenToThirteen() {
        // 11, 12 and 13 take "th" even though they end in 1 to 3, while 22 and 31 take the suffix
        // of their last digit.
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "nd", "st"),
            listOf(1, 2, 3, 4, 11, 12, 13, 22, 31).map { TimeProvider.appendingOrdinal(it) })
    }

    @Test
    fun ordinalDateIsFormattedWithTheDaySuffix() {
        assertEquals("22nd Mar. 2024", TimeProvider.getOrdinalForamtDate("2024.03.22"))
        assertEquals("12th Nov. 2023", TimeProvider.getOrdinalForamtDate("2023.11.12"))
    }
}
