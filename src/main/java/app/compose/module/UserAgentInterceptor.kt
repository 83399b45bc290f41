/*
 * Replaces the User-Agent header on every outgoing OkHttp request with the value that
 * ApiUrlProvider.getUserAgent builds from the constructor argument.
 */
package app.compose.module

import app.urls.ServerConfig.ApiUrlProvider
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().header(
                "User-Agent",
                ApiUrlProvider.getUserAgent(userAgent)
            ).build()
        )
    }
}
