/*
 * Holds the app, transaction, result and error fields of a response, and can be written by Java
 * serialization.
 */
package com.example.domain.model.save.saved

import java.io.Serializable

data class SaveItemResponse (
    var appId : String,
    var appVersion : String,
    var transactionId : String,
    var responseDate : String,
    var result : String,
    var errorCode : String,
    var errorDescription : String
): Serializable {
        /**
         * The no-argument constructor sets all seven fields to empty strings.
         */
        constructor() : this("", "", "", "", "", "", "")
}
