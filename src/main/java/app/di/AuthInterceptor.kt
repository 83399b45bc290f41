/*
 * Adds a bearer token and client headers to each outgoing OkHttp request, and on a 401 or 403
 * reply refreshes the token and retries the request once. buildRequest reads the stored access
 * token, the app version and the DataStoreRepository locale and country code. When intercept gets
 * a 401 or 403, it takes a shared Mutex. It then either reuses a token that another call has
 * already replaced, or calls authApi.refreshToken, stores the new pair and sends the request again
 * marked with "X-Retry".
 */
package app.di

import android.content.Context
import android.os.Build
import app.search.ui.AndroidCompatUtils
import com.example.data.network.service.AuthApi
import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.TokenInfo
import com.example.domain.repository.data_store.DataStoreRepository
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    @ApplicationContext val context: Context,
    private val dataStoreRepository: DataStoreRepository,
    private val tokenRepository: LoginUtilDataStoreRepository,
    private val authApi: AuthApi
) : Interceptor {

    /**
     * One lock for the whole interceptor, so requests that fail at the same time refresh one after
     * another instead of each sending the same refresh token.
     */
    private val mutex = Mutex()

    /**
     * An empty string means "no token", and buildRequest then leaves out the Authorization header.
     */
    private fun getTokenValue(): String = tokenRepository.accessToken.jwtToken ?: ""

    private fun getVersionName(): String {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName, AndroidCompatUtils.getDefaultPackageInfoFlags()
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        // Uses "1.0.0" when the package info has no versionName.
        return packageInfo?.versionName ?: "1.0.0"
    }

    private fun buildRequest(chain: Interceptor.Chain, token: String): Request {
        return chain.request().newBuilder().apply {
            if(token.isNotEmpty()) {
                addHeader(
                    "Authorization",
                    "Bearer $token"
                )
            }
            // A new UUID is made for every built request, so a retry goes out with a different
            // client UUID from the first attempt.
            val headerKeyValue = mutableMapOf(
                "W-DEVICE-INFO" to "Android/" + getVersionName(),
                "wini-client-uuid" to UUID.randomUUID().toString(),
                "User-Agent" to "Examplecorp-Buyer-Android-2020/" + getVersionName(),
                "Accept-Language" to dataStoreRepository.locale,
                "X-Wini-Country" to dataStoreRepository.deviceCountryCode
            )
            headerKeyValue.toMap().forEach {
                addHeader(it.key, it.value)
            }
        }.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { getTokenValue() }
        val request = buildRequest(chain, token)
        val response = chain.proceed(request)

        // Prevent infinite loop on retried request
        if (chain.request().header("X-Retry") == "true") {
            // A request that already carries X-Retry "true" gets its response back as it came,
            // with no refresh attempt.
            return response
        }
        if (response.code == 401 || response.code == 403) {
            return runBlocking {
                mutex.withLock {
                    // Another request may already have refreshed the token while this one waited
                    val currentToken = getTokenValue()
                    // If the stored token changed while this call waited for the lock, another
                    // call already refreshed it. For example, this request was sent with "A", but
                    // the store now holds "B", so the request is retried with "B" and no second
                    // refresh is made.
                    if (currentToken != token) {
                        response.close()
                        return@runBlocking chain.proceed(
                            buildRequest(chain, currentToken).newBuilder()
                                .header("X-Retry", "true")
                                .build()
                        )
                    }
                    val refreshToken =
                        tokenRepository.accessToken.refreshToken ?: ""
                    val tokenResponse = authApi.refreshToken(RefreshTokenRequest(refreshToken))
                    // An unsuccessful refresh or an empty body returns the original 401/403
                    // response and leaves the stored tokens unchanged.
                    val newToken = (if (tokenResponse.isSuccessful) tokenResponse.body() else null)
                        ?: return@runBlocking response
                    // The new pair is stored before the lock is released, so calls waiting at the
                    // lock see a changed token and take the reuse path.
                    tokenRepository.putAccessToken(
                        TokenInfo(
                            newToken.accessToken,
                            newToken.refreshToken
                        )
                    )
                    // The first response is closed before proceeding again, because an unclosed
                    // OkHttp response body keeps its connection in use.
                    response.close()
                    return@runBlocking chain.proceed(
                        buildRequest(chain, newToken.accessToken)
                            .newBuilder()
                            .header("X-Retry", "true")
                            .build()
                    )
                }
            }
        }
        return response
    }


}
