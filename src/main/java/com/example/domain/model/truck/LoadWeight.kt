/*
 * Carries a load-weight option: a count, range text, and size name and code.
 */
package com.example.domain.model.truck

import java.io.Serializable

data class LoadWeight(
    var count: Int? = 0,
    var range: String? = null,
    var sizeNm: String? = null,
    var sizeCd: String? = null
) : Serializable
