/*
 * Holds the app, device, transaction and user fields sent to look up import regulations for an
 * item; each field is a mutable string that defaults to empty.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class GetItemDetailImportRegulationRequest (
    var appId: String = "",
    var appVersion: String = "",
    var deviceOSType: String = "",
    var deviceLangCode: String = "",
    var deviceCountryCode: String = "",
    var transactionId: String = "",
    var requestDate: String = "",
    var bisCountryCd: String = "",
    var userCd: String = "",

    ) : Serializable
