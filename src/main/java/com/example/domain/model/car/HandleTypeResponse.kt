/*
 * Read-only response fields for the result, error code and description, handleType, and the app,
 * transaction and date values, each defaulting to an empty string.
 */
package com.example.domain.model.car

data class HandleTypeResponse(
    val result: String = "",
    val appVersion: String = "",
    val errorDescription: String = "",
    val handleType: String = "",
    val appId: String = "",
    val errorCode: String = "",
    val responseDate: String = "",
    val transactionId: String = ""
)
