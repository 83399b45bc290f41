/*
 * Mutable data holder of five strings; equality compares all five.
 */
package com.example.domain.model.itemdetail

data class DetailItemPortInfo(
    var portCd : String = "",
    var portNm : String = "",
    var langCd : String = "",
    var countryCd : String = "",
    var sizePortCd : String = "",
)
