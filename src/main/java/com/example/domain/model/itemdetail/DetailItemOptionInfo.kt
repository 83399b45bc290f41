/*
 * Mutable data holder of three strings, all defaulting to empty.
 */
package com.example.domain.model.itemdetail

data class DetailItemOptionInfo(
    var optionCd : String = "",
    var optionNm : String = "",
    var optionTypeNm : String = "",
)
