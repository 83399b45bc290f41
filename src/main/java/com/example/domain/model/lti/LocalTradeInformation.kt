/*
 * Mutable record of a country code, flag URL, message and post URL, all nullable.
 */
package com.example.domain.model.lti

data class LocalTradeInformation(
    var countryCd: String? = null,
    var flagUrl: String? = null,
    var message: String? = null,
    var postUrl: String? = null
)
