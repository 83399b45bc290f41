/*
 * Pairs a result string with GetInspectionDataInfo; both have defaults, so a no-argument
 * construction is possible.
 */
package com.example.domain.model.itemdetail

data class GetInspectionResponse(
    var result: String = "",
    var data: GetInspectionDataInfo = GetInspectionDataInfo()
)
