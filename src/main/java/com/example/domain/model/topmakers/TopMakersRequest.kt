/*
 * Carries the fields of a top makers request as mutable strings, serializable through Java
 * serialization.
 */
package com.example.domain.model.topmakers

import java.io.Serializable

 data class TopMakersRequest(
     var appId: String,
     var appVersion: String,
     var transactionId: String,
     var deviceOSType: String,
     var deviceCountryCode: String,
     var deviceLangCode: String,
     var requestDate: String,
     var i_sStatusCd: String
) : Serializable{
    /**
     * Builds a blank request with every field set to an empty string.
     */
    constructor() : this("","","","","","","","")
}
