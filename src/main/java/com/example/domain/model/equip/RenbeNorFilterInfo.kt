/*
 * Carries filter parameters as codes and ranges, Serializable so the set can be passed as one
 * object.
 */
package com.example.domain.model.equip

import java.io.Serializable

data class RenbeNorFilterInfo(
    var type: String?,
    var categoryType: String?,
    var category: String?,
    var category2: String?,
    var makeCd: String?,
    var modelCd: String?,
    var year: RenbeNorYear?,
    var price: RenbeNorPrice?,
    var typeCd: Array<String>?,
    var keyword: String?
) : Serializable {
    /**
     * Year and price get fresh empty instances, so they start non-null while every other field
     * starts null.
     */
    constructor() : this(null, null,null,null,null,null,
        RenbeNorYear(),
        RenbeNorPrice(),null,  null)
}
