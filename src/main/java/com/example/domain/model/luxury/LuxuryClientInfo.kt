package com.example.domain.model.luxury

// Request
data class LuxuryClientInfo(
    var name: String = "",
    var email: String = "",
    var mobilePhoneNumber: String = "",
    var countryCode: String = ""
)
