/*
 * Holds mutable, Java-serializable search filter criteria, where every field may be null.
 */
package com.example.domain.model.bus

import java.io.Serializable

data class SearchBusFilterInfo(
    var makeCd: String?,
    var modelCd: String?,
    var year: SearchBusYear?,
    var price: SearchBusPrice?,
    var typeCd: Array<String>?,
    var engineVolume: SearchBusVolume?,
    var passenger: String?,
    var keyword: String?,
    var location: String?
) : Serializable {
    /**
     * The no-argument form starts year, price and engine volume as default objects and leaves the
     * rest null.
     */
    constructor() : this(null, null, SearchBusYear(), SearchBusPrice(), null, SearchBusVolume(), null, null, null)
}
