/*
 * Runs two mapper checks as plain JUnit tests, without an Android runner. The first turns a
 * shipping-options request into a query map and confirms that a null language code is left out
 * rather than sent. The second pulls http and https URLs out of free text.
 */
package app.data

import app.data.regex.RegexRepositoryImpl
import app.search.filter2.ShippingOptionsRequestMapper
import com.example.domain.model.shipping.GetShippingOptionsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import url.routing.UrlExtractor

/** Plain JVM checks of the data part's own mappers. */
class DataLayerTest {
    @Test
    fun shippingOptionsRequestBecomesTheQueryMapWithoutANullLanguage() {
        val map = ShippingOptionsRequestMapper.getShippingOptionsRequestToMap(
            GetShippingOptionsRequest(toCountryCode = "KE", toPortCode = "MBA", listingId = "IC1234567"))
        assertEquals(mapOf("toCountryCode" to "KE", "toPortCode" to "MBA", "listingId" to "IC1234567"), map)
        assertFalse(map.containsKey("languageCode"))
        val withLanguage = ShippingOptionsRequestMapper.getShippingOptionsRequestToMap(
            GetShippingOptionsRequest(languageCode = "en"))
        assertEquals("en", withLanguage["languageCode"])
    }

    @Test
    fun regexRepositoryFindsUrlsAndStopsAtHangul() {
        val repo = RegexRepositoryImpl(UrlExtractor())
        // The second URL is followed directly by Hangul text with no space, and the match has to
        // end where that text begins.
        assertEquals(listOf("https://a.example/x?y=1", "http://b.example"),
            repo.findUrlRegex("see https://a.example/x?y=1 and http://b.example입니다"))
        assertEquals(emptyList<String>(), repo.findUrlRegex("no links here"))
    }
}
