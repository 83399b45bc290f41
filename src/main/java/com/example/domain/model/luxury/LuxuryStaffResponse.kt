/*
 * Wraps a list of staff entries with a code and both message strings.
 */
package com.example.domain.model.luxury

data class LuxuryStaffResponse(
    val code: String,
    val successMessage: String,
    val errorMessage: String,
    val data: List<LuxuryStaffData>
)
