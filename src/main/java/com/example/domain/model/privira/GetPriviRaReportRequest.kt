/*
 * Holds the fields of a PriviRa report request as mutable strings, each empty by default, and is
 * Java-serializable.
 */
package com.example.domain.model.privira

import java.io.Serializable

data class GetPriviRaReportRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var userCd: String = "",
) : Serializable
