/*
 * Starts the app process: after base setup it initializes the Facebook and Yandex analytics SDKs,
 * then loads the stored language on a background coroutine and applies it to the app's resources.
 * A companion object keeps one process-wide visibility flag that other code changes through its
 * created, resumed and paused calls.
 */
package com.cyrabex.buyer

import com.example.domain.repository.UseCaseEntryPoint
import com.facebook.FacebookSdk
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import com.facebook.appevents.AppEventsLogger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class WiniBuyerApplication : WiniBuyerApplicationBase() {

    override fun onCreate() {
        // super.onCreate() runs first so that base and Hilt setup finish before the SDKs start and
        // before updateLanguage asks Hilt for an entry point.
        super.onCreate()

        // Facebook
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        // Yandex
        val config = YandexMetricaConfig
            .newConfigBuilder("YOUR_YANDEX_API_KEY")
            .build()
        // The built config is activated here, before auto-tracking is switched on.
        YandexMetrica
            .activate(applicationContext, config)
        YandexMetrica
            .enableActivityAutoTracking(this)

        updateLanguage()
    }

    fun updateLanguage() {
        // Gets the use case from the application-level Hilt component through an entry point
        // instead of by injection.
        val entryPoint = EntryPointAccessors
            .fromApplication(this, UseCaseEntryPoint::class.java)
        val dataStoreUseCase = entryPoint.dsLocaleUseCase
        // The use case returns the stored language code once (a String), so the locale is applied
        // once at start.
        CoroutineScope(Dispatchers.IO).launch {
            // Apply the stored language to the app's resources
            dataStoreUseCase().let { languageCode ->
                val locale = Locale(languageCode)
                Locale.setDefault(locale)
                val configuration = resources.configuration
                configuration.setLocale(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

    companion object ActivityVisibility {
        /**
         * One value for the whole process: both created and resumed set it to true, and paused
         * sets it to false.
         */
        private var activityVisible = false

        fun isActivityVisible(): Boolean {
            return activityVisible
        }

        fun activityResumed() {
            activityVisible = true
        }

        fun activityPaused() {
            activityVisible = false
        }

        fun activityCreated() {
            activityVisible = true
        }
    }

}
