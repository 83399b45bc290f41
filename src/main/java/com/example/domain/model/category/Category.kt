/*
 * Holds a mutable, Serializable category record with an optional nested search filter. The no-arg
 * constructor fills empty strings and a default filter. valueCopy builds a new Category field by
 * field.
 */
package com.example.domain.model.category

import com.example.domain.model.car.filter.FuelType
import com.example.domain.model.truck.LoadWeight
import com.example.domain.model.truck.filter.TruckCategory
import java.io.Serializable

data class Category(
    var no: String,
    var title: String,
    var count: String,
    var imgSrcUrl: String,
    var searchFilter: CategorySearchFilter?
) : Serializable {
    constructor() : this("", "", "", "", CategorySearchFilter())

    fun valueCopy(): Category {
        var category = Category()
        category.no = this.no
        category.title = this.title
        category.count = this.count
        category.imgSrcUrl = this.imgSrcUrl
        // The copy gets the same CategorySearchFilter instance, not a new one, so changing the
        // filter through either Category shows in both.
        category.searchFilter = this.searchFilter
        return category
    }

    data class CategorySearchFilter(
        var type: String,
        var category: TruckCategory?,
        var boxType: String?,
        var vehicleType: Array<String>?,
        var fuelType: FuelType?,
        var loadingWeight: LoadWeight?,
        var keyword: String?
    ) : Serializable {
        /**
         * Only loadingWeight gets a default object; the other optional fields start as null and
         * type as empty.
         */
        constructor() : this("", null, null, null, null, LoadWeight(), null)
    }
}
