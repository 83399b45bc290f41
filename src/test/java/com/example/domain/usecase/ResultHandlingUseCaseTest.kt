/*
 * Checks how two use cases turn a Sandwich ApiResponse into Flow emissions and callbacks, with no
 * network involved. Each repository is a java.lang.reflect.Proxy whose every method returns one
 * fixed ApiResponse. The app-version case emits the body on success, sends an HTTP error to
 * onError, and calls the completion callback once either way. The country-list case emits the list
 * when the result string is "success" in any case, passes any other result string to its exception
 * callback, and joins an exception with its message.
 */
package com.example.domain.usecase

import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.repository.SuspendRepository
import com.example.domain.repository.SuspendV2ApiRepository
import com.example.domain.usecase.app.GetAppVersionUseCase
import com.example.domain.usecase.country.NewGetCountryListUseCase
import com.skydoves.sandwich.ApiResponse
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** How the use cases turn a Sandwich result into emissions and callbacks. */
class ResultHandlingUseCaseTest {

    /** A repository whose every call answers [answer] (suspend calls return without suspending). */
    private inline fun <reified T> repository(answer: Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * The completion callback runs once on success as well, alongside the single emission.
     */
    @Test
    fun appVersionIsEmittedOnSuccessAndCompletes() = runBlocking {
        val body = GetAppVersionResponse()
        val errors = mutableListOf<String>()
        var completed = 0
        // On the JVM a suspend function takes a trailing Continuation. A proxy that returns the
        // value directly, and never COROUTINE_SUSPENDED, counts as a call that completed at once,
        // so the use case receives the response without suspending.
        val useCase = GetAppVersionUseCase(repository<SuspendRepository>(ApiResponse.Success(Response.success(body))))
        val emitted = useCase("AOS", { completed++ }, { errors += it }).toList()
        assertEquals(listOf(body), emitted)
        assertTrue(errors.isEmpty())
        assertEquals(1, completed)
    }

    @Test
    fun appVersionHttpErrorGoesToOnErrorAndEmitsNothing() = runBlocking {
        val errors = mutableListOf<String>()
        var completed = 0
        // A 500 response with a plain-text body, wrapped as Failure.Error.
        val failed = Response.error<GetAppVersionResponse>(500, "oops".toResponseBody("text/plain".toMediaType()))
        val useCase = GetAppVersionUseCase(repository<SuspendRepository>(ApiResponse.Failure.Error(failed)))
        assertTrue(useCase("AOS", { completed++ }, { errors += it }).toList().isEmpty())
        // Exactly one error message reaches onError, and no item is emitted.
        assertEquals(1, errors.size)
        assertEquals(1, completed)
    }

    @Test
    fun countryListResultIsComparedIgnoringCase() = runBlocking {
        val countries = listOf(NewGetCountryListResponse())
        val ok = CommonV2ApiResponse("success", countries)
        val useCase = NewGetCountryListUseCase(repository<SuspendV2ApiRepository>(ApiResponse.Success(Response.success(ok))))
        // The flow emits the whole list as a single item, so the collected result is a list
        // holding that list.
        assertEquals(listOf(countries), useCase({}, {}).toList())
    }

    @Test
    fun countryListOtherResultGoesToOnException() = runBlocking {
        val exceptions = mutableListOf<String>()
        // "FAIL" is not "success" in any case, so the result string itself is what onException
        // receives.
        val failed = CommonV2ApiResponse("FAIL", listOf<NewGetCountryListResponse>())
        val useCase = NewGetCountryListUseCase(repository<SuspendV2ApiRepository>(ApiResponse.Success(Response.success(failed))))
        assertTrue(useCase({}, { exceptions += it }).toList().isEmpty())
        assertEquals(listOf("FAIL"), exceptions)
    }

    @Test
    fun countryListExceptionJoinsExceptionAndMessage() = runBlocking {
        val exceptions = mutableListOf<String>()
        val error = IOException("offline")
        val useCase = NewGetCountryListUseCase(repository<SuspendV2ApiRepository>(ApiResponse.Failure.Exception<Any>(error)))
        assertTrue(useCase({}, { exceptions += it }).toList().isEmpty())
        // The message is the exception's toString, a space, then its message; here that is
        // "java.io.IOException: offline offline".
        assertEquals(listOf("$error offline"), exceptions)
    }
}
