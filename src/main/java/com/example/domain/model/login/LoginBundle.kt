/*
 * Serializable holder of a type string plus two optional URLs.
 */
package com.example.domain.model.login

import java.io.Serializable

data class LoginBundle(
    var type: String = "",
    var reqUrl: String? = null,
    var redUrl: String? = null
): Serializable
