/*
 * Holds one record's fields in a data class whose properties are all mutable and have defaults, so
 * it can be created empty and filled in later.
 */
package com.example.domain.model.topviewsbyuser

data class TopViewsByUserDataInfo(

	var manufacturerCd: String = "",
	var seriesModelCd: String = "",
	var modelCd: String = "",
	var modelYear: Int = 0,
	var rn: Int = 0,
	var hasFreshStockPermission: Boolean = false,
	var listingId: String = "",
	var eventPromotionId: String = "",
	var eventPromotionItemDiscount: Int = 0,
	var eventPromotionBisDiscount: Int = 0,
	var steeringNm: String = "",
	var fuelTypeNm: String = "",
	var transmissionNm: String = "",
	var locationNm: String = "",
	var locationCd: String = "",
	var youtubeFlag: String = "",
	var postUrl: String = "",
	var imgSrcUrl: String = "",
	var price: Int? = null,
	var itemCd: String = "",
	var itemNm: String = "",
	var rate: Double = 0.0

)
