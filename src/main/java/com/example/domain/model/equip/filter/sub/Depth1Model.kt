/*
 * One first-level node of a filter tree, whose sub list holds its Depth2Model children.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class Depth1Model(
    var prevCd: String?,
    var filterCd: String,
    var filterNm: String?,
    var filterDepth: String,
    var itemCnt: String,
    var sub: List<Depth2Model>?
) : Serializable {
    /**
     * Empty node at depth "1" with count "0" and no children.
     */
    constructor() : this(null, "", null, "1", "0", listOf())
}
