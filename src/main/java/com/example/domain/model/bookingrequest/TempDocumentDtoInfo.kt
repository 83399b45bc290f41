package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Only docCountryCd and docPostalCd are nullable, so callers must null-check those two, while the
 * rest default to empty.
 */
data class TempDocumentDtoInfo(

    /** 서류 발송지 주소 */
    var docAddress: String = "",
    /** 서류 발송지 국가 코드 */
    var docCountryCd: String? = "",

    /** 서류 발송지 국가 명 */
    var docCountryNm: String = "",
    /** 서류 발송지 명 */
    var docName: String = "",
    /** 서류 발송지 우편번호 */
    var docPostalCd: String? = "",
    /** 서류 발송지 전화번호 */
    var docTel: String = "",
): Serializable
