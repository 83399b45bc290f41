/*
 * Mutable make and sub-model identifiers, each defaulting to an empty string.
 */
package com.example.domain.model.home

data class CarItem(
    var makeCode: String = "",
    var makeName: String = "",
    var subModelCode: String = "",
) {
}
