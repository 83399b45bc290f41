/*
 * Adds authentication and client headers to each outgoing OkHttp request, then passes it down the
 * chain. Each intercept call reads the stored token and currency through the injected use cases,
 * so headers follow the current stored values. Token headers are added only when a token exists;
 * the device, currency, client UUID and User-Agent headers are always added.
 */
package app.di

import android.content.Context
import android.os.Build
import app.search.ui.AndroidCompatUtils
import com.example.domain.model.token.Token
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.dev.GetDevApiSessionCodeUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currencyUseCase: GetDSCurrencyUseCase,
    private val tokenUseCase: GetLUDSTokenUseCase,
    devApiSessionCodeUseCase: GetDevApiSessionCodeUseCase
): Interceptor {

    /**
     * Uses the getPackageInfo overload that suits the running API level and falls back to "1.0.0"
     * when versionName is null. It is called twice per request.
     */
    fun getAppVersionName(): String {
        val packageManager = context.packageManager
        val packageName = context.packageName

        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 이상
            packageManager.getPackageInfo(packageName, AndroidCompatUtils.getDefaultPackageInfoFlags())
        } else {
            // Android 12 이하
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }

        return packageInfo?.versionName ?: "1.0.0"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // A null jwtToken becomes "", which the check below treats as no token.
        val token = Token(
            tokenUseCase().jwtToken ?: ""
        )
        val request = chain.request().newBuilder()
        // Without a token both auth headers are left out, so no request carries a bare "Bearer "
        // value.
        if(token.token.isNotEmpty()){
            request
                .addHeader("aw-auth-token", token.token)
            request
                .addHeader("Authorization", "Bearer ${token.token}")
        }
        request
            .addHeader("W-DEVICE-INFO", "Android/${getAppVersionName()}")

        // The UUID is newly generated per request, so it never repeats across calls.
        request
            .addHeader("accept-currency", currencyUseCase())
            .addHeader("wini-client-uuid", UUID.randomUUID().toString())
            .addHeader("User-Agent", "Cyrabex-Buyer-Android-2020/${getAppVersionName()}")


        return chain.proceed(request.build())
    }
}
