/*
 * Serializable vehicle history report. All sixteen string fields are nullable var properties, but
 * the nested repair record is not nullable. The primary constructor therefore needs a value for
 * every field.
 */
package com.example.domain.model.privira

import java.io.Serializable

data class PriviRaReportInfo(
    var chSeq: String?,
    var reportedDate: String?,
    var modelYear: String?,
    var manufacturer: String?,
    var carName: String?,
    var vehicleType: String?,
    var vehicleUse: String?,
    var engineVolume: String?,
    var fuelType: String?,
    var firstInsuredDate: String?,
    var hasOfficialCarRecord: String?,
    var hasTaxiRecord: String?,
    var hasRentalCarRecord: String?,
    var hasTotalLoss: String?,
    var hasFloodDamaged: String?,
    var hasTheftDamaged: String?,
    var repairInfo: PriviRaRepairInfo,
) : Serializable {

    /**
     * The no-argument constructor sets each string field to empty text, not null. It also adds a
     * default repair record, whose type code is null and whose part lists are empty.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        PriviRaRepairInfo()
    )
}
