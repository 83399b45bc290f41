/*
 * Unit tests pinning PriceFormatter's output: comma grouping for numbers and numeric strings, the
 * minus put before the currency sign, a rate applied to euro amounts, cents on parts prices, and
 * what a missing amount gives.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {
    @Test
    fun countsAndPricesGetThousandsCommas() {
        assertEquals("1,234,567", PriceFormatter.getNumberFormatComma(1234567))
        assertEquals("999", PriceFormatter.getNumberFormatComma(999))
        assertEquals("1,500", PriceFormatter.getNumberFormatComma("1500"))
    }

    @Test
    fun dollarPricesKeepTheirAmountAndEuroPricesUseTheRate() {
        assertEquals("$12,345", PriceFormatter.getFormatPrice("USD", 12345, null))
        // Expects the amount multiplied by the rate: 10000 × 0.9 = 9000.
        assertEquals("€9,000", PriceFormatter.getFormatPrice("EUR", 10000, 0.9))
        assertEquals("-$500", PriceFormatter.getFormatPriceWithMinus("USD", 500, null))
    }

    @Test
    fun partsPricesShowCentsAndAMissingPriceShowsTheMask() {
        assertEquals("$12.50", PriceFormatter.getUsdPartsPrice(12.5))
        assertEquals("$0", PriceFormatter.getFormatPrice("USD", null, null))
        assertEquals(null, PriceFormatter.getCurrencyCommaPrice("USD", null, null))
    }
}
