/*
 * Pairs a result string with a QuotationCalculatorData payload, which has no default and must
 * always be supplied.
 */
package com.example.domain.model.booking

data class QuotationCalculatorResponse(
    var result: String = "",
    var data: QuotationCalculatorData,
)
