/*
 * Holds an inspected flag plus a nullable type and URL list, both null by default.
 */
package com.example.domain.model.itemdetail

data class GetInspectionDataInfo(
    var isInspected: Boolean = false,
    var type: String? = null,
    var urlList: List<String>? = null
)
