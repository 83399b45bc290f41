/*
 * Holds one maker's link, image, code, name and count, with every field defaulted; implementing
 * Serializable lets it go through java.io serialization.
 */
package com.example.domain.model.topmakers

import java.io.Serializable

/**
 * linkUrl, imgUrl and makeCode can be reassigned, but makeName and count are fixed once the object
 * is built.
 */
data class TopMaker(
    var linkUrl: String = "",
    var imgUrl: String = "",
    var makeCode: String = "",
    val makeName: String = "",
    val count: Int = 0,
) : Serializable
