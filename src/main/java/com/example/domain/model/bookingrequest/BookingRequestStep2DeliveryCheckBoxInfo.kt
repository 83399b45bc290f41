/*
 * Groups name, tel, address and country for a delivery check box. country defaults to a
 * CountryInfo built with its no-argument constructor.
 */
package com.example.domain.model.bookingrequest

import com.example.domain.model.countrylist.CountryInfo
import java.io.Serializable

data class BookingRequestStep2DeliveryCheckBoxInfo(
    var name: String = "",
    var tel: String = "",
    var address: String = "",
    var country: CountryInfo = CountryInfo()
) : Serializable
