/*
 * Carries app, transaction and device identifier strings plus a request date; every field is
 * mutable and defaults to empty.
 */
package com.example.domain.model.youtubevideo

import java.io.Serializable

data class YoutubeVideoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
) : Serializable {
}
