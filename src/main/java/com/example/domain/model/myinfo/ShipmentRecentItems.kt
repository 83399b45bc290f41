package com.example.domain.model.myinfo

/**
 * Every field has a default, so a no-argument instance can be built. Note imgSrcUrl defaults to a
 * single space, not empty, and overBookingStatus defaults to "Y" rather than blank.
 */
data class ShipmentRecentItems (
    var bookingCd : String = "",                            //예약번호
    var repBookingCd : String = "",                         //상위 예약번호
    var listingId : String = "",                            //산품번호
    var itemName : String = "",                             //산품명
    var imgSrcUrl : String = " ",                           //산품 이미지 URL
    var shippingCd : String? = null,                        //V/V code
    var etd : String? = null,                               //E.T.D Date
    var eta : String? = null,                               //E.T.A Date
    var shipmentStatus : String = "",                       //예약 진행상태
    var shipmentStatusCode : String = "",                   //예약 진행상태 코드
    var hasInspectionFile : Boolean = false,                //검수사진 있는지
    var overBookingStatus : String = "Y",				    //관리자처리프라우즈
)
