/*
 * Holds the app, device and transaction identifiers for a best-items fetch; every field defaults
 * to an empty string.
 */
package com.example.domain.model.best

import java.io.Serializable

data class GetBestItemsRequest(
    var appId:String="",
    var appVersion:String="",
    var transactionId:String="",
    var deviceOSType:String="",
    var deviceCountryCode:String="",
    var deviceLangCode:String="",
    var requestDate:String=""
) : Serializable
