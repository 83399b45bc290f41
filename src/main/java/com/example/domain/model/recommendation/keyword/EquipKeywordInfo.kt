/*
 * Groups equipment search criteria (category levels, maker, model code, year, price, conditions
 * and free text) into one Serializable value; every field is nullable, mutable and defaults to
 * null, so any subset can be set.
 */
package com.example.domain.model.recommendation.keyword

import com.example.domain.model.car.filter.Condition
import com.example.domain.model.equip.filter.Equip3MakerModel
import com.example.domain.model.equip.filter.EquipCategoryModel
import com.example.domain.model.equip.filter.EquipMakerModel
import com.example.domain.model.equip.filter.EquipSubCategoryModel
import java.io.Serializable
import com.example.domain.model.equip.RenbeNorPrice
import com.example.domain.model.equip.RenbeNorYear

/**
 * Java serialization of an instance succeeds only if each non-null field's type is itself
 * Serializable.
 */
data class EquipKeywordInfo(
    var type: String? = null, // 검색 종류
    var categoryType: EquipCategoryModel? = null, // 장비 타입
    var category: EquipSubCategoryModel? = null,
    var category2: Equip3MakerModel? = null,
    var maker: EquipMakerModel? = null,
    var modelCd: String? = null,
    var year: RenbeNorYear? = null, // 연식
    var price: RenbeNorPrice? = null, // 가격
    var condition: Array<Condition>? = null,
    var keyword: String? = null
) : Serializable
