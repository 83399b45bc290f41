/*
 * Carries reply identifiers, a result with error code and description, and a YoutubeVideo list
 * that defaults to empty but may be null.
 */
package com.example.domain.model.youtubevideo

import java.io.Serializable

data class YoutubeVideoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var list: List<YoutubeVideo>? = listOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable {
}
