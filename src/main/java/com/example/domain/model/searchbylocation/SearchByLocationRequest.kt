/*
 * Four mutable request strings for app, version, date and transaction, made Serializable.
 */
package com.example.domain.model.searchbylocation

import java.io.Serializable

data class SearchByLocationRequest(
    var appId: String = "",
    var appVersion: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
) : Serializable
