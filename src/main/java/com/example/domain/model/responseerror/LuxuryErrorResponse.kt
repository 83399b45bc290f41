/*
 * Carries an error message and a result, both nullable, so either may be absent.
 */
package com.example.domain.model.responseerror

data class LuxuryErrorResponse(
    var errorMessage: String?,
    var result: String?
)
