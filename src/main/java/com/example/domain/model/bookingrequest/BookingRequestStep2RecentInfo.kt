/*
 * Carries one consignee's contact, address and country details, all as mutable strings.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Every field defaults to empty text, so a no-argument instance can be built; hasPurchaseHistory
 * is held as text, not a boolean.
 */
data class BookingRequestStep2RecentInfo(
    var cneeCd: String = "",
    var cneeMemo: String = "",
    var cneeStatus: String = "",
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
