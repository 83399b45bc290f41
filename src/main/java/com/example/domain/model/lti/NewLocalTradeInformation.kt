package com.example.domain.model.lti

/**
 * hasLocalTradeInformation defaults to false independently of the other fields, so a populated
 * instance still reports false unless set.
 */
data class NewLocalTradeInformation(
    val countryCode: String? = null,
    val countryName: String = "",
    val destination: Destination? = null,
    val transitTime: TransitTime? = null,
    val importRegulation: ImportRegulation?= null,
    val hasLocalTradeInformation: Boolean = false
)
