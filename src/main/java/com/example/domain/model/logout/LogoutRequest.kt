/*
 * Carries the logout request fields; every string defaults to empty and the JWT token to null, so
 * a no-argument instance can be built.
 */
package com.example.domain.model.logout

data class LogoutRequest(
    var appId: String = "",

    var appVersion: String = "",

    var deviceOSType: String = "",

    var transactionId: String = "",

    var requestDate: String = "",

    var jwtToken: String? = null
)
