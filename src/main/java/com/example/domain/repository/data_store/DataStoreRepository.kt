package com.example.domain.repository.data_store

/**
 * Stored app settings and device values, read synchronously through properties and written through
 * suspend functions.
 */
interface DataStoreRepository {

    // Login
    fun getIsAppFirst(): Boolean     // 신규유저 확인
    val listType: String             // 리스트 형태
    fun checkSaveCurrency(): Boolean // 환율 저장 유무
    val currency: String             // 환율 정보
    val transactionId: String        // 슈퍼앱 트랜젝션 아이디
    val pushToken: String            // 푸시 토큰
    val devApiSessionCode: String    // 개발서버 세션 아이디
    val deviceOsType: String         // 장치 OS 타입
    val deviceCountryCode: String    // 장치 CountryCode
    /**
     * Stored as a Long and written only through putBookingConsolidationTime.
     */
    val bookingConsolidationTime: Long
    val locale: String
    fun getIsAccessAgree(): Boolean
    val appId: String

    fun isSelectedLocale(): Boolean
    // Put
    suspend fun putListType(type: String)                       // 리스트 형태 저장
    /**
     * The parameter is nullable, unlike the other setters in this interface.
     */
    suspend fun saveLocale(locale: String?)
    suspend fun putCurrency(currency: String)                   // 환율 정보 저장
    suspend fun putPushToken(token: String)                     // 푸시 토큰 저장
    suspend fun putDevApiSessionCode(devApiSessionCode: String) // 개발 서버 세션 아이디 저장
    suspend fun putDeviceCountryCode(deviceCountryCode: String) // 장치 국가 코드 저장
    suspend fun deletePushToken()                               // 푸시 토큰 삭제
    suspend fun deleteDeviceCountryCode()                       // 장치 국가 코드 삭제

    suspend fun putBookingConsolidationTime(time: Long)
    suspend fun saveIsAppFirst(isFirst: Boolean)
    suspend fun saveIsAccessAgree(isAgree: Boolean)

    suspend fun saveTransaction(transactionId: String)
    suspend fun deleteTransaction()

    /**
     * The date is passed and read back as a String, not a parsed date type.
     */
    suspend fun putHomeCountryNoticeDialogTime(date: String)
    suspend fun putHomeSummerCouponDialogTime(date: String)

    /**
     * The getter is declared as able to throw InterruptedException, so Java callers must handle
     * it.
     */
    @get:Throws(InterruptedException::class)
    val homeCountryNoticeDialogTime: String

    @get:Throws(InterruptedException::class)
    val homeSummerCouponDialogTime: String
}
