/*
 * Menu entry data, visible by default, with an optional image id and CarItem.
 */
package com.example.domain.model.home

data class MenuCategoryInfo(
    val menuNm : String = "",
    var isVisible: Boolean = true,
    val menuImg: Int? = null,
    val carItem : CarItem? = null
) {
}
