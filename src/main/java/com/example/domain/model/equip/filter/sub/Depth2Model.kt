/*
 * One second-level node of the filter tree, with Depth3Model children; prevCd is non-null here.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class Depth2Model(
    var prevCd: String,
    var filterCd: String,
    var filterNm: String?,
    var filterDepth: String,
    var itemCnt: String,
    var sub: List<Depth3Model>?

) : Serializable {
    /**
     * Empty node at depth "2" with count "0" and no children.
     */
    constructor() : this("", "", null, "2", "0", listOf())
}
