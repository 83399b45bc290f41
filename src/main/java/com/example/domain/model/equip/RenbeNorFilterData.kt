/*
 * Holds one set of equipment filter selections as mutable, nullable fields: three category levels,
 * maker, keyword, year and price ranges, conditions, and search and sort flags; being
 * Serializable, the whole set can be passed as one object.
 */
package com.example.domain.model.equip

import com.example.domain.model.car.filter.Condition
import com.example.domain.model.equip.filter.Equip3MakerModel
import com.example.domain.model.equip.filter.EquipCategoryModel
import com.example.domain.model.equip.filter.EquipMakerModel
import com.example.domain.model.equip.filter.EquipSubCategoryModel
import java.io.Serializable

/**
 * The third category level is kept both as a model and as separate code and name strings, so all
 * three need updating together.
 */
data class RenbeNorFilterData(
    var selectedEquipCategory: EquipCategoryModel?,
    var selectedEquipSubCategory: EquipSubCategoryModel?,
    var selectedEquipCategory3: Equip3MakerModel?,
    var selectedEquipCategory3Code: String?,
    var selectedEquipCategory3Name: String?,
    var selectedEquipMaker: EquipMakerModel?,
    var selectedKeyword: String?,
    var selectedYearFrom: Int?,
    var selectedYearTo: Int?,
    var selectedPriceFrom: Int?,
    var selectedPriceTo: Int?,
    var selectedCondition: List<Condition?>?,
    var selectedSearchByFlag: String?,
    var selectedSortByFlag: String?
) : Serializable {
    /**
     * Unlike the other fields, price bounds start at 0 rather than null, and the search and sort
     * flags start as "02" and "06".
     */
    constructor() : this(null, null,null,null,null,null,null, null,null,0,0,null,"02","06")
}
