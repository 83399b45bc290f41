/*
 * Carries the fields of a membership reminder check request, all held as strings.
 */
package com.example.domain.model.membership

import java.io.Serializable

/**
 * This is a plain class rather than a data class, so equality is by identity; every field defaults
 * to empty.
 */
class CheckMembershipReminderRequest (
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
) : Serializable
