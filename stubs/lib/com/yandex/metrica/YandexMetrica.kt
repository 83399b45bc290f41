// Stand-in for the AppMetrica (Yandex Metrica) analytics SDK (see YandexMetricaConfig): activation is kept,
// no event leaves the app.
package com.yandex.metrica

import android.app.Application
import android.content.Context

object YandexMetrica {
    var config: YandexMetricaConfig? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}
}
