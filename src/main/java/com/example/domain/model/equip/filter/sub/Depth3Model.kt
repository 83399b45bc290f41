/*
 * Serializable third-level filter entry, linked to its parent by prevCd and to Depth4Model
 * children through sub.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class Depth3Model(
    var prevCd: String = "",
    var filterCd: String = "",
    var filterNm: String? = null,
    var filterDepth: String = "3",
    var itemCnt: String = "0",
    var sub: List<Depth4Model>? = null
) : Serializable
