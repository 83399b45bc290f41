/*
 * Turns prices and counts of any type into display text with US separators. toDecimal normalises
 * the input, convert applies the EUR rate, and the public methods format the result with #,##0 or
 * #,##0.00 after the currency mark. Input that does not parse gives the mask, null or the input
 * itself, depending on the method.
 */
package util

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Prices and counts as the screens show them. Prices come in US dollars; in the EUR currency they
 * are multiplied by the listing's rate (the server's wini-currency-rate). The currency mark goes
 * straight before the number: "$12,345", "€11,020", "-$500".
 */
object PriceFormatter {

    /**
     * Locale.US symbols fix the grouping comma and the decimal point on every device.
     * DecimalFormat rounds half-even by default, so 1234.5 with #,##0 gives 1,234 and 1235.5 gives
     * 1,236.
     */
    private fun format(pattern: String, value: BigDecimal): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(value)

    /**
     * Numbers are converted through toString, so a Double keeps its printed digits. Text has its
     * commas removed and is trimmed, so " 1,234 " becomes 1234 and "abc" becomes null.
     */
    private fun toDecimal(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is Number -> BigDecimal(value.toString())
        else -> value.toString().replace(",", "").trim().toBigDecimalOrNull()
    }

    private fun convert(currency: String?, price: Any?, rate: Double?): BigDecimal? {
        val usd = toDecimal(price) ?: return null
        // For EUR, 100 USD at rate 0.9 gives 90.0, which getFormatPrice shows as €90; any other
        // currency leaves the amount as it is.
        return if (currency == "EUR") usd.multiply(BigDecimal.valueOf(rate ?: 0.0)) else usd
    }

    /** 1234567 -> "1,234,567"; a value that is no number is returned as it is. */
    fun getNumberFormatComma(num: Any?): String {
        // A null num gives the empty string.
        val value = toDecimal(num) ?: return num?.toString() ?: ""
        return format("#,##0", value)
    }

    /** "$" for US dollars, "€" for EUR. */
    fun getCurrencyMark(currency: String?): String = if (currency == "EUR") "€" else "$"

    /**
     * A price that does not parse shows as the currency's zero, such as $0.
     */
    fun getFormatPrice(currency: String?, price: Any?, rate: Double?): String {
        val value = convert(currency, price, rate) ?: return getNumberFormatMask(currency)
        return getCurrencyMark(currency) + format("#,##0", value)
    }

    /** A discount: the price with a minus before the mark, "-$500". */
    fun getFormatPriceWithMinus(currency: String?, price: Any?, rate: Double?): String =
        "-" + getFormatPrice(currency, price, rate)

    /** The price in the currency, or null when there is none. */
    fun getCurrencyCommaPrice(currency: String?, price: Any?, rate: Double?): String? =
        if (toDecimal(price) == null) null else getFormatPrice(currency, price, rate)

    /** Parts are priced in cents: "$12.50". */
    fun getCurrencyPartsPrice(currency: String?, price: Any?, rate: Double?): String? {
        val value = convert(currency, price, rate) ?: return null
        return getCurrencyMark(currency) + format("#,##0.00", value)
    }

    fun getUsdPartsPrice(price: Any?): String = getCurrencyPartsPrice("USD", price, null) ?: getNumberFormatMask("USD")

    /** The currency's zero, shown where a price is zero or missing. */
    fun getNumberFormatMask(currency: String?): String = getCurrencyMark(currency) + "0"
}
