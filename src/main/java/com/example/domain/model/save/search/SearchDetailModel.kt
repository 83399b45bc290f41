/*
 * Serializable detail-model code and description; the no-argument constructor sets both to empty
 * strings.
 */
package com.example.domain.model.save.search

import java.io.Serializable

data class SearchDetailModel(
    var detailModelCd: String ?,
    var detailModelDescription: String ?
):Serializable{
    constructor():this("","")
}
