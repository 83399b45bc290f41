package com.example.domain.model.app

import java.io.Serializable

//설정  AppSettings
data class AppSettings(
    var appLanguageCode: String = "EN",
    var appLanguageName: String = "English",
    var pushReceiveOn: Boolean = true,
    var pushLanguageCode: String = "EN",
    var pushLanguageName: String = "English"
) : Serializable
