/*
 * Wraps one mutable token string with no default, so every caller must supply it.
 */
package com.example.domain.model.token

data class Token(
    var token : String
)
