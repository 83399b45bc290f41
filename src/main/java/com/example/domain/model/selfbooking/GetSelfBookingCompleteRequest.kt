package com.example.domain.model.selfbooking

import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built and then filled field by field.
 * Nothing here keeps totalCharge in step with the separate fees and discounts, so whoever fills it
 * must set it. Only itemPhotoPath and couponId accept null; couponId starts at 0 rather than null,
 * so reading code must handle both. The class implements java.io.Serializable without a
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or retyping
 * a property changes it, which makes data serialized earlier fail to deserialize. Because the
 * properties are var and take part in the generated equals and hashCode, changing one after the
 * object is placed in a hash-based collection stops it from being found there.
 */
data class GetSelfBookingCompleteRequest (
    /**BIS 배송 요청 화물 정보 Entity*/
    var actualExpenses:Int = 0,  //실비금액
    var appId: String = "",
    var appVersion: String = "",
    var bisCharge: Int = 0,  //BIS 배송요청 금액
    var bisCountryCd: String = "",  //BIS 국가코드
    var bisCountryNm: String = "",  //BIS 국가명
    var bisDiscount: Int = 0,  //BIS 할인 금액
    var bisFlag: String = "",  //BIS 삽입 여부
    var bisPortCd: String = "",  //BIS 항만 코드
    var bisPortNm: String = "",  //BIS 항만 명
    var bisSizeCd: String = "",  //BIS 컨테이너 사이즈 코드
    var bisSizeNm: String = "",  //BIS 컨테이너 사이즈 명
    var bookingFee: Int = 0,  //Booking Fee
    var carrierCharge: Int = 0,  //캐리어 수수료
    var cbm: Double = 0.0,  //cbm
    var cneeAddress: String = "",  //CNEE 상세 주소
    var cneeCountryCd: String = "",  //CNEE 국가 코드
    var cneeEmail: String = "",  //CNEE E-MAIL
    var cneeName: String = "",  //CNEE 명
    var cneePhone: String = "",  //CNEE Phone
    var cneePostalCd: String = "",  //CNEE 우편번호
    var cneeTel: String = "",  //CNEE Tel
    var cneePortCd: String = "",  //CNEE 항만 코드
    /**웹데이터 정보 Entity*/
    var additionalInfo: String = "",  //기타 정보
    var comment: String = "",  //요청사항
    /**기타 Entity*/
    var deviceCountryCode: String = "", //디바이스 국가
    var deviceLangCode: String = "", //디바이스 언어
    var deviceOSType: String = "", //디바이스 OS 타입
    var docAddress: String = "",  //DOC 상세 주소
    var docCountryCd: String = "",  //DOC 국가 코드
    var docName: String = "",  //DOC 명
    var docPhone: String = "",  //DOC Phone
    var docPostalCd: String = "",  //DOC 우편번호
    var documentFee: Int = 0,  //Document Fee
    var eventBisDiscount: Int = 0,  //이벤트 per BL 할인
    var eventFlag: String = "",  //이벤트할인 여부
    /**아이템마스터(차량) Entity*/
    var inspectionFlag: String = "",  //검수센터 차량 인수 유무
    var itemCd: String = "",  //아이템 고유 번호
    var itemDetailUrl: String = "",  //아이템 상세 URL
    var itemDiscount: Int = 0,  //아이템 할인 금액
    var itemNm: String = "",  //아이템 명
    var itemPhotoPath: String? = "",  //아이템 사진 URL
    var itemPrice: Int = 0,  //아이템 가격
    var itemType: String = "",  //아이템 타입
    var listingId: String = "",  //매물 고유 번호
    var loadingFee: Int = 0,  //Loading Fee
    var membershipBisDiscount: Int = 0, //멤버쉽 BIS 할인
    var oceanFreight: Int = 0,  //Ocean Freight
    var overAllHeight: Int = 0,  //아이템 전체 높이
    var overAllLength: Int = 0,  //아이템 전체 length
    var overAllWidth: Int = 0,  //아이템 전체 width
    var requestDate: String = "",  //요청 일자
    var sellerCd: String = "",  //판매자 고유 번호
    var shippingCharge: Int = 0,  //Shipping Fee
    var surcharge: Int = 0,  //Surcharge
    var totalCharge: Int = 0,  //Total 금액
    var tradeConditionCd: String = "",  //거래 조건 코드
    var tradeConditionNm: String = "",  //거래 조건 명칭
    var transactionId: String = "",  //거래 고유 번호
    var userAgent: String = "", //유저 Agent
    var userCd: String = "",  //유저 고유 번호
    var userNm: String = "",  //유저 명
    var wharfageFee: Int = 0  //Wharfage
    , var vinNum: String = "" //VIN 번호
    , var eventItemDiscount: Int = 0 // 이벤트 아이템 할인 금액
    , var shippingTypeCd: String = "" // 차량 배송 형태 코드
    , var couponId: Long? = 0 // 쿠폰 고유 번호
    , var reqCurrency: String = "" // 요청 화폐 단위
) : Serializable
