/*
 * Carries the cnee name, email, address, tel, phone, country and postal fields plus
 * hasPurchaseHistory. Every field is a non-null String defaulting to empty, so a no-argument
 * instance can be filled in later.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class BookingRequestStep2BasicInfo(
    var cneeName: String = "",
    var cneeEmail: String = "",
    var cneeAddress: String = "",
    var cneeTel: String = "",
    var cneePhone: String = "",
    var cneeCountryCd: String = "",
    var cneeCountryNm: String = "",
    var cneePostalCd: String = "",
    var hasPurchaseHistory: String = ""
) : Serializable
