/*
 * Response pairing a result string with a mutable related-parts list; both default to empty.
 */
package com.example.domain.model.itemdetail

data class GetRelatedPartsListResponse(
    var result: String = "",
    var data: MutableList<RelatedPartsInfo> = mutableListOf()
)
