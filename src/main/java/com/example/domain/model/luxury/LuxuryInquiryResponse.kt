/*
 * Inquiry reply with nullable result, error, user message and code, and data.
 */
package com.example.domain.model.luxury

data class LuxuryInquiryResponse(
    val result: String?,
    val errorMessage: String?,
    val errorCode: String?,
    val userMessage: String?,
    val userCode: String?,
    val data: String?
)
