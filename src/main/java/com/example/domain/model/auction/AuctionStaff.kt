/*
 * Holds one staff member's details; every property has a non-null default, so a no-argument
 * instance is possible.
 */
package com.example.domain.model.auction

data class AuctionStaff(
    var USERNM: String = "Jane Doe",
    var PHONE: String = "010-0000-00",
    var LANG: List<String> = ArrayList(),
    var VIBERYN: String = "",
    var IMAGEURL: String = "https://image.example/IMG/COMMON/member/"
)
