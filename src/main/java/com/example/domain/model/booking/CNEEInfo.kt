package com.example.domain.model.booking

import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo

/**
 * CNEE Info
 */
data class CNEEInfo(
    var cneeName: String = "", // CNEE Name
    var cneeTel: String = "", // CNEE Tel
    var cneePhone: String = "", // CNEE Phone
    var cneeEmail: String = "", // CNEE Email
    var cneeAddress: String = "", // CNEE Address
    var cneePostalCd: String = "", // CNEE Postal Code
    var cneeCountryInfo: CountryInfo = CountryInfo(), // Country Info
    var cneePortInfo: DetailItemPortInfo = DetailItemPortInfo(), // Port Info
    var cneeAdditionalInfo: String = "", // CNEE Additional Information
    var cneeAdditionalRequest: String = "", // CNEE Additional Request
)
