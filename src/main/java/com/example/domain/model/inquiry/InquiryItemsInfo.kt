/*
 * Holds one inquiry entry's fields as mutable strings, and is java.io.Serializable so an instance
 * can be serialized whole.
 */
package com.example.domain.model.inquiry

import java.io.Serializable

data class InquiryItemsInfo (
    var imgUrl: String,
    var date: String,
    var country: String,
    var state: String,
    var title: String,
    var state2: String,
    var listingId: String,
    var option: String,
    var comment: String
) : Serializable {
    /**
     * Empty instance: every field is blank except state, which starts as "0".
     */
    constructor() : this("", "", "", "0", "", "","", "", "")
}
