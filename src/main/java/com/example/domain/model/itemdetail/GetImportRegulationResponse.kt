/*
 * Wraps a result string and a GetImportRegulationInfo; data has no default, so callers must supply
 * it.
 */
package com.example.domain.model.itemdetail

data class GetImportRegulationResponse(
    var result: String = "",
    var data: GetImportRegulationInfo
)
