/*
 * Holds app, device and transaction metadata for a might-like request; every field is mutable and
 * defaults to an empty string.
 */
package com.example.domain.model.mightlike

import java.io.Serializable

data class GetMightLikeRequest(
    var appId : String="",
    var appVersion : String="",
    var transactionId : String="",
    var deviceOSType : String="",
    var deviceCountryCode : String="",
    var deviceLangCode : String="",
    var requestDate : String=""
):Serializable
