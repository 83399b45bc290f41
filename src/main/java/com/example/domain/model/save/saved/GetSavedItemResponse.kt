/*
 * Holds a saved-item reply with app and transaction identifiers, a nullable list of SavedItem that
 * defaults to empty, and result and error strings.
 */
package com.example.domain.model.save.saved

data class GetSavedItemResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var items: List<SavedItem>? = listOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
)
