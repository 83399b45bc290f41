/*
 * Holds one saved equipment search as a mutable, Java-serializable record, with nullable category,
 * subcategory, maker, condition, keyword and save date beside non-null year and price.
 */
package com.example.domain.model.save.search

import com.example.domain.model.equip.RenbeNorPrice
import com.example.domain.model.equip.RenbeNorYear
import com.example.domain.model.equip.filter.EquipCondition
import com.example.domain.model.equip.filter.EquipMaker
import com.example.domain.model.equip.filter.EquipSubCategoryModel
import java.io.Serializable

data class SavedRenbeNor(
    var equipCategory: SingleEquipCategory?,
    var equipSubCategory: EquipSubCategoryModel?,
    var equipMaker: EquipMaker?,
    var year: RenbeNorYear,
    var price: RenbeNorPrice,
    var condition: EquipCondition?,
    var keyword: String?,
    var saveDate: String?
) : Serializable {
    /**
     * Leaves every optional field null but builds fresh year and price objects, because those two
     * properties cannot be null.
     */
    constructor() : this(null, null, null, RenbeNorYear(), RenbeNorPrice(), null, null, null)
}
