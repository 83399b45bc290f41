/*
 * Adds the Authorization header (only when a token is stored) and fixed client headers to each
 * request, then passes it on without checking the response. Token, locale and country code come
 * from use-case objects invoked on every request, so each request carries the current stored
 * values. Unlike AuthInterceptor, it has no refresh or retry logic.
 */
package app.di

import android.content.Context
import android.os.Build
import android.util.Log
import app.search.ui.AndroidCompatUtils
import com.example.domain.model.token.Token
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(
    @ApplicationContext val context: Context,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getLUDSTokenUseCase: GetLUDSTokenUseCase
) : Interceptor {

    private fun getAppVersion(): String {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName, AndroidCompatUtils.getDefaultPackageInfoFlags()
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
        // Uses "1.0.0" when the package info has no versionName; this is called twice per request.
        return packageInfo?.versionName ?: "1.0.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Logs only whether a token exists and never its value; the token use case is invoked
        // again on the next line.
        Log.d("hsh", "token : ${if (getLUDSTokenUseCase().jwtToken.isNullOrEmpty()) "" else "<hidden>"}")
        val token = Token(getLUDSTokenUseCase().jwtToken ?: "")

        // addHeader appends rather than replaces, so a header already on the incoming request is
        // sent twice with both values.
        val request = chain.request().newBuilder()
            .also {
                // An empty or null stored token leaves out the Authorization header instead of
                // sending "Bearer " with nothing after it.
                if (token.token.isNotEmpty()) {
                    it.addHeader(
                        "Authorization",
                        "Bearer %s".format(token.token)
                    )
                }

                it.addHeader(
                    "W-DEVICE-INFO",
                    "Android/%s".format(getAppVersion())
                )
                // A new random UUID on every request, including repeated calls for the same
                // screen.
                it.addHeader("wini-client-uuid", UUID.randomUUID().toString())
                it.addHeader("User-Agent", "Examplecorp-Buyer-Android-2020/" + getAppVersion())
                it.addHeader("Accept-Language", getDSLocaleUseCase())
                it.addHeader("X-Wini-Country", getDSDeviceCountryCodeUseCase())
            }.build()
        return chain.proceed(request)
    }
}
