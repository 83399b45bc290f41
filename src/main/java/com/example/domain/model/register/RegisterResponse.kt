/*
 * Holds a registration response as mutable string fields, and is Serializable for Java
 * serialization.
 */
package com.example.domain.model.register

import java.io.Serializable

data class RegisterResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String
): Serializable {
    /**
     * No-argument constructor that sets all seven fields to empty strings.
     */
    constructor() : this("", "", "", "", "", "", "")
}
