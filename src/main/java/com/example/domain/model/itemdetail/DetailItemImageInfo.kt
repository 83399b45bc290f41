/*
 * Holds five mutable string fields, all empty unless given at construction.
 */
package com.example.domain.model.itemdetail

data class DetailItemImageInfo(
    var recordId: String = "",
    var seqNo: String = "",
    var sortSeq: String = "",
    var imgUrl: String = "",
    var flagOriginal: String = ""
)
