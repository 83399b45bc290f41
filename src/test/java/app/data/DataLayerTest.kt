/*
 * Checks four data-layer pieces on the plain JVM, without an Android runtime: a shipping request
 * mapped to a query map, URL extraction from text, the recently viewed use case given a success
 * without data, and serialization of a top makers response. Each test builds its own inputs and
 * shares no state with the others. The use case test gets its repository from a dynamic proxy, so
 * no fake class is needed.
 */
package app.data

import app.data.regex.RegexRepositoryImpl
import app.search.filter2.ShippingOptionsRequestMapper
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.save.recently.GetRecentViewedItemResponse
import com.example.domain.model.shipping.GetShippingOptionsRequest
import com.example.domain.model.topmakers.TopMaker
import com.example.domain.model.topmakers.TopMakersResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.example.domain.usecase.search.recentlyviewed.GetRecentViewedUseCase
import com.skydoves.sandwich.ApiResponse
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Response
import url.routing.UrlExtractor

/** Plain JVM checks of the data part's own mappers, use cases and models. */
class DataLayerTest {
    @Test
    fun shippingOptionsRequestBecomesTheQueryMapWithoutANullLanguage() {
        val map = ShippingOptionsRequestMapper.getShippingOptionsRequestToMap(
            GetShippingOptionsRequest(toCountryCode = "KE", toPortCode = "MBA", listingId = "IC1234567"))
        assertEquals(mapOf("toCountryCode" to "KE", "toPortCode" to "MBA", "listingId" to "IC1234567"), map)
        // A null language is left out of the map rather than stored as a null value.
        assertFalse(map.containsKey("languageCode"))
        val withLanguage = ShippingOptionsRequestMapper.getShippingOptionsRequestToMap(
            GetShippingOptionsRequest(languageCode = "en"))
        assertEquals("en", withLanguage["languageCode"])
    }

    @Test
    fun regexRepositoryFindsUrlsAndStopsAtHangul() {
        val repo = RegexRepositoryImpl(UrlExtractor())
        // The Hangul right after the second URL must end that match, so the URL comes back without
        // it.
        assertEquals(listOf("https://a.example/x?y=1", "http://b.example"),
            repo.findUrlRegex("see https://a.example/x?y=1 and http://b.example입니다"))
        assertEquals(emptyList<String>(), repo.findUrlRegex("no links here"))
    }

    @Test
    fun recentViewedReportsASuccessWithoutDataThroughOnError() {
        val answer = ApiResponse.Success(Response.success(CommonV2ApiResponse<GetRecentViewedItemResponse>("SUCCESS", null)))
        // Every call on the proxy, whatever its method or arguments, returns this same success.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SuspendV2ApiRepository::class.java)) { _, _, _ -> answer } as SuspendV2ApiRepository
        var error: String? = null
        // toList collects all the flow emits; a success with null data must emit nothing and pass
        // an empty message to the last callback.
        val got = runBlocking { GetRecentViewedUseCase(repo)(1, 10, "USD", {}, { error = it }).toList() }
        assertEquals(emptyList<GetRecentViewedItemResponse>(), got)
        assertEquals("", error)
    }

    @Test
    fun topMakersResponseWithAMakerSerializes() {
        val response = TopMakersResponse().apply { topMakers = listOf(TopMaker(makeCode = "C0810", makeName = "Kia")) }
        // writeObject throws NotSerializableException if any object it reaches, such as a listed
        // TopMaker, is not serializable, so no exception means a pass.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(response)
    }
}
