/*
 * Carries a notification-deletion reply as Serializable string fields, each defaulting to empty so
 * an instance can be built without arguments.
 */
package com.example.domain.model.notification.delete

import java.io.Serializable

data class DeleteNotificationsResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String= "",
    var errorDescription: String = "",
) : Serializable
