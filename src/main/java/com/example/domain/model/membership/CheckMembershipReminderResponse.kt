/*
 * Carries the reply to a membership reminder check, including result and error fields.
 */
package com.example.domain.model.membership

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a value absent from a reply stays null.
 */
data class CheckMembershipReminderResponse(
    var appId: String? = null,
    var appVersion: String? = null,
    var transactionId: String? = null,
    var responseDate: String? = null,
    var result: String? = null,
    var errorCode: String? = null,
    var errorDescription:String? = null
) : Serializable
