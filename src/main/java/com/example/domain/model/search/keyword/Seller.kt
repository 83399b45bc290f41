/*
 * Holds five mutable seller flags, each false unless set, so Seller() sets none.
 */
package com.example.domain.model.search.keyword

data class Seller(
    var superPhotoRight: Boolean = false,
    var superMember: Boolean = false,
    var expertMember: Boolean = false,
    var powerMember: Boolean = false,
    var primeMember : Boolean = false,
)
