/*
 * Serializable filter entry nested under Depth3Model; its sub is typed Any?, so its children have
 * no declared type.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class Depth4Model(
    var prevCd: String = "",
    var filterCd: String = "",
    var filterNm: String? = null,
    var filterDepth: String = "3",
    var itemCnt: String = "0",
    var sub: Any? = null
) : Serializable
