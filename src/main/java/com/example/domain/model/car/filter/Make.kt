package com.example.domain.model.car.filter

/**
 * Fields are non-null and default to empty strings, unlike the nullable Hotmark.
 */
data class Make (
    var code: String = "",
    var name: String = ""
)
