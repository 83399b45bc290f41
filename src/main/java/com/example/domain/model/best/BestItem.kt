/*
 * Holds one serializable, mutable item record with an optional nested search filter, both of which
 * can be built with no arguments from default values. The `valueCopy` method builds a fresh record
 * from these defaults and then overwrites every field. Only the top-level fields become
 * independent: both records point to the same filter object.
 */
package com.example.domain.model.best

import java.io.Serializable

data class BestItem(
    var no: String,
    var title: String,
    var imgSrcUrl: String?,
    var postUrl: String?,
    var lowestPrice: Int?,
    var yearFrom: String?,
    var yearTo: String?,
    var isFobItem: String?,
    var rankStatus: String?,
    var searchFilter: BestItemSearchFilter?,
    var isLastItem: Boolean,
    var rate: Double
): Serializable {
    data class BestItemSearchFilter(
        var type: String?,
        var categoryCd: String?,
        var categoryName: String?,
        var makeCd: String?,
        var makeName: String?,
        var seriesCd: String?,
        var seriesName: String?,
        var modelCd: String?,
        var modelName: String?
    ): Serializable {
        /**
         * Every one of the nine filter fields starts as null.
         */
        constructor(): this(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Defaults are empty strings for `no` and `title`, false for `isLastItem` and 0.0 for `rate`.
     * `searchFilter` gets a fresh empty filter rather than null.
     */
    constructor(): this(
        "",
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        BestItemSearchFilter(),
        false,
        0.0
    )

    /**
     * 필드 값 복사 (searchFilter는 같은 객체를 공유)
     */
    fun valueCopy(): BestItem {
        // The empty filter made by the no-argument constructor is thrown away when `searchFilter`
        // is reassigned below.
        return BestItem().apply {
            no = this@BestItem.no
            title = this@BestItem.title
            imgSrcUrl = this@BestItem.imgSrcUrl
            postUrl = this@BestItem.postUrl
            lowestPrice = this@BestItem.lowestPrice
            yearFrom = this@BestItem.yearFrom
            yearTo = this@BestItem.yearTo
            isFobItem = this@BestItem.isFobItem
            rankStatus = this@BestItem.rankStatus
            // Changing a field inside the copy's filter also changes the original's filter.
            // Assigning a new filter to the copy leaves the original untouched.
            searchFilter = this@BestItem.searchFilter
            isLastItem = this@BestItem.isLastItem
            rate = this@BestItem.rate
        }
    }
}
