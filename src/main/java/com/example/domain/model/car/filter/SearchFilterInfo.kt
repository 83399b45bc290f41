/*
 * Mutable title and tag pair, both null by default; unlike the other models here it does not
 * implement Serializable.
 */
package com.example.domain.model.car.filter

data class SearchFilterInfo(
    var title: String? = null,
    var tag: String? = null
)
