/*
 * Holds a mutable shipping schedule with its destinations; Java serialization fails at runtime
 * unless each Destination is also serializable.
 */
package com.example.domain.model.shipping

import java.io.Serializable

data class ShippingScheduleInfo(
    var noticeId: Int = 0,
    var estimateTimeOfDeparture: String = "",
    var depositExpirationDate: String = "",
    var shippingScheduleCode: String = "",
    var destinations: List<Destination> = listOf(),
) : Serializable
