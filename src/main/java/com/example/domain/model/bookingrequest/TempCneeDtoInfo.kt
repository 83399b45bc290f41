package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Every field is a mutable String defaulting to empty, so an unset value reads as "" rather than
 * null. Serializable lets instances pass through Java serialization, so all fields must stay
 * serializable.
 */
data class TempCneeDtoInfo(
    /** 수하인 코드 */
    var cneeCd: String = "",
    /** 수하인 메모 */
    var cneeMemo: String = "",
    /** 수하인 포트 코드 */
    var cneePortCd: String = "",
    /** 수하인 상호 */
    var cneeName: String = "",
    /** 수하인 이메일 */
    var cneeEmail: String = "",
    /** 수하인 주소 */
    var cneeAddress: String = "",
    /** 수하인 전화 번호 */
    var cneeTel: String = "",
    /** 수하인 핸드폰 번호 */
    var cneePhone: String = "",
    /** 수하인 국가 코드 */
    var cneeCountryCd: String = "",
    /** 수하인 국가 명 */
    var cneeCountryNm: String = "",
    /** 수하인 우편번호 */
    var cneePostalCd: String = "",
    /** 과거 구매 이력 여부 */
    var hasPurchaseHistory: String = "",
) : Serializable
