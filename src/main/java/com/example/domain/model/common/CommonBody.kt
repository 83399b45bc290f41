/*
 * Carries one mutable device language code, empty unless a caller sets it.
 */
package com.example.domain.model.common

data class CommonBody(
    var deviceLangCode: String = ""
)
