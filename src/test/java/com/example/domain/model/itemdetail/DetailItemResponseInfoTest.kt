/*
 * Checks that Gson maps a detail body into the nested item, option, image and seller models, and
 * leaves fields that are absent from the JSON null. It also checks that an item's rate is never
 * taken from the JSON and only changes through setRate.
 */
package com.example.domain.model.itemdetail

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DetailItemResponseInfoTest {
    @Test
    fun detailBodyFillsTheVehicleAndKeepsDefaultsForMissingFields() {
        // trimMargin removes each continuation line's leading whitespace and its "|" marker, which
        // leaves one JSON string.
        val json = """{"itemStatus":"SO","isPaidSeller":"Y","itemInfo":{"listingId":"12345","makeNm":"Hyundai","bisPrice":10500.0,
            |"eventPromotionBisDiscount":500,"optionList":[{"optionCd":"O1","optionNm":"Sunroof"}]},
            |"imgList":[{"imgUrl":"https://img.example/1.jpg"}],"sellerInfo":{"userCd":"U2000000000001"}}""".trimMargin()
        val info = Gson().fromJson(json, DetailItemResponseInfo::class.java)
        assertEquals("SO", info.itemStatus)
        assertEquals("12345", info.itemInfo.listingId)
        assertEquals(10500.0, info.itemInfo.bisPrice!!, 0.0)
        assertEquals(500, info.itemInfo.eventPromotionBisDiscount)
        assertEquals("Sunroof", info.itemInfo.optionList[0].optionNm)
        assertEquals("https://img.example/1.jpg", info.imgList[0].imgUrl)
        assertEquals("U2000000000001", info.sellerInfo.userCd)
        assertNull(info.buyerMembership)
    }

    @Test
    fun theEuroRateComesFromTheUseCaseNotFromTheBody() {
        // The body carries a rate of 3.0, yet the field must stay 0.0 until setRate sets it.
        val item = Gson().fromJson("""{"listingId":"1","rate":3.0}""", DetailItemResponseItemInfo::class.java)
        assertEquals(0.0, item.rate, 0.0)
        item.setRate(0.92)
        assertEquals(0.92, item.rate, 0.0)
    }
}
