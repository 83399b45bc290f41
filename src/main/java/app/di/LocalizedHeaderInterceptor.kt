/*
 * Works like the auth header interceptor but also sends Accept-Language from the stored locale. On
 * each request it reads the token, locale and currency through use cases and builds the new
 * request from the original. Auth headers are added only when a non-empty token exists. It also
 * writes debug log lines before proceeding.
 */
package app.di

import android.content.Context
import android.os.Build
import android.util.Log
import app.search.ui.AndroidCompatUtils
import com.example.domain.model.token.Token
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.dev.GetDevApiSessionCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * devApiSessionCodeUseCase is read only for the debug log in intercept.
 */
class LocalizedHeaderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val currencyUseCase: GetDSCurrencyUseCase,
    private val tokenUseCase: GetLUDSTokenUseCase,
    private val localeUseCase: GetDSLocaleUseCase,
    private val devApiSessionCodeUseCase: GetDevApiSessionCodeUseCase
): Interceptor {

    /**
     * Same lookup as the auth interceptor. It runs three times per request here: twice for headers
     * and once for the log.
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
        // Null jwtToken maps to "", which skips both auth headers below.
        val token = Token(
            tokenUseCase().jwtToken ?: ""
        )
        val request = chain.request().newBuilder()
        if(token.token.isNotEmpty()){
            request
                .addHeader("aw-auth-token", token.token)
            request
                .addHeader("Authorization", "Bearer ${token.token}")
        }
        request
            .addHeader("W-DEVICE-INFO", "Android/${getAppVersionName()}")

        request
            .addHeader("Accept-Language", localeUseCase())
            .addHeader("accept-currency", currencyUseCase())
            .addHeader("wini-client-uuid", UUID.randomUUID().toString())
            .addHeader("User-Agent", "Cyrabex-Buyer-Android-2020/${getAppVersionName()}")


        // These log calls run the use cases again, so currency is read twice per request and the
        // dev session code is read only here.
        Log.d("hsh" , "getAppVersionName() : ${getAppVersionName()}")
        Log.d("hsh" , "getCurrencyInfo() : ${currencyUseCase()}")
        Log.d("hsh" , "getDevApiSessionCode() : ${devApiSessionCodeUseCase()}")

        return chain.proceed(request.build())
    }
}
