/*
 * Holds a sold-item count and an optional array of reviews as mutable, serializable data, with
 * valueCopy methods that build new instances field by field.
 */
package com.example.domain.model.reviews

import java.io.Serializable

data class ReviewInfo(
    var totalSoldItemCount : Int = 0,
    var reviews : Array<Review>? = null
) : Serializable {
    data class Review(
        var no : String = "",
        var title : String = "",
        var imgSrcUrl : String = "",
        var postUrl : String = "",
        var likedCount : String = "",
        var countryCd : String = "",
        var countryNm : String = "",
        var flagImgUrl : String = "",
        var hasMovie : String? = "",
        var movieUrl : String? = "",
    ) : Serializable {
        /**
         * Builds a new Review with the defaults and then overwrites every field.
         */
        fun valueCopy() : Review {
            val vReview : Review = Review()
            vReview.no = no
            vReview.title = title
            vReview.imgSrcUrl = imgSrcUrl
            vReview.postUrl = postUrl
            vReview.likedCount = likedCount
            vReview.countryCd = countryCd
            vReview.countryNm = countryNm
            vReview.flagImgUrl = flagImgUrl
            vReview.hasMovie = hasMovie
            vReview.movieUrl = movieUrl
            return vReview
        }
    }

    fun valueCopy() : ReviewInfo {
        val vReviewInfo = ReviewInfo()
        vReviewInfo.totalSoldItemCount = totalSoldItemCount
        // Copies the array reference, so the copy and the original share one array and the same
        // Review objects.
        vReviewInfo.reviews = reviews
        return vReviewInfo
    }
}
