/*
 * Holds serializable request metadata for the app, transaction, device locale, date and user, plus
 * an array of integers.
 */
package com.example.domain.model.notification.read

import java.io.Serializable

/**
 * The generated equals and hashCode compare noArr by reference, not by its elements.
 */
data class ReadNotificationsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
    var userCd: String = "",
    var noArr: Array<Int> = emptyArray()
) : Serializable
