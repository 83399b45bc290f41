/*
 * Serializable holder for a count, a range, and a size name and code.
 */
package com.example.domain.model.recommendation.keyword

import java.io.Serializable

data class LoadWeight(
    var count: Int?,
    var range: String?,
    var sizeNm: String?,
    var sizeCd: String?
) : Serializable {
    /**
     * The no-arg form starts count at 0 rather than null; the three strings stay null.
     */
    constructor() : this(0, null, null, null)
}
