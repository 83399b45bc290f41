/*
 * Bundles a client's contact details with an inquiry message.
 */
package com.example.domain.model.luxury

/**
 * Each new request gets its own empty LuxuryClientInfo unless one is passed.
 */
data class LuxuryInquiryRequest(
    var user: LuxuryClientInfo = LuxuryClientInfo(),
    var message: String = ""
)
