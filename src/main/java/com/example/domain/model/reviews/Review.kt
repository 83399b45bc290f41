/*
 * Holds one review, and every field has a default, so it can be built without arguments.
 */
package com.example.domain.model.reviews

data class Review(
    var recordId: String = "",
    var title: String = "",
    var countryCode: String = "",
    var countryName: String = "",
    var imgSrcUrl: String = "",
    var youtubeUrl: String? = null,
    var likeCount: String = ""
)
