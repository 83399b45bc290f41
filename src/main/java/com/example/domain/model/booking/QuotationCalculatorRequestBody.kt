/*
 * Groups five string inputs for a quotation request; each defaults to empty, and the class is
 * Serializable.
 */
package com.example.domain.model.booking

import java.io.Serializable

data class QuotationCalculatorRequestBody(
    var listingId: String = "",
    var toCountry: String = "",
    var toPort: String = "",
    var size: String = "",
    var incoterms: String = ""
) : Serializable
