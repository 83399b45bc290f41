/*
 * Holds serializable response fields: app, transaction, date, result, and an error code with its
 * description.
 */
package com.example.domain.model.notification.read

import java.io.Serializable

/**
 * Every property defaults to an empty string, so an instance can be built with no arguments.
 */
data class ReadNotificationsResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
) : Serializable
