/*
 * Carries a lang value and two text fields, all empty by default.
 */
package com.example.domain.model.app.remoteconfig

import java.io.Serializable

data class RemoteConfigDataInfo(
    var lang: String = "",
    var timeContent1: String = "",
    var timeContent2: String = ""
) : Serializable
