// Stand-in for the AppMetrica (Yandex Metrica) analytics SDK: its reporting host can't be had here, and the
// served SDK refuses the app's placeholder key at start. Holds the key; nothing is sent.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String) {
    /**
     * Only build(); the SDK's builder also has withLogs.
     */
    class Builder internal constructor(private val apiKey: String) {
        fun build(): YandexMetricaConfig = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String): Builder = Builder(apiKey)
    }
}
