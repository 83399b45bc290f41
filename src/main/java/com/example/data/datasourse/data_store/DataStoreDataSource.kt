/*
 * Declares the preference store for the transaction id, app id, first-launch and access-consent
 * flags, locale, currency, device country code, session code, push token, list type and dialog
 * times. Getters are plain functions with non-null results, while saves, puts and deletes suspend,
 * so only writes need a coroutine.
 */
package com.example.data.datasourse.data_store

interface DataStoreDataSource {
    fun getTransactionId(): String

    suspend fun saveTransaction(transactionId: String)

    suspend fun deleteTransaction()

    fun getAppId(): String

    fun getIsAppFirst(): Boolean

    suspend fun saveIsAppFirst(isFirst: Boolean)

    fun getIsAccessAgree(): Boolean

    suspend fun saveIsAccessAgree(isAgree: Boolean)

    fun getLocale(): String

    fun isSelectedLocale(): Boolean

    /**
     * Unlike the other setters, saveLocale accepts null.
     */
    suspend fun saveLocale(locale: String?)

    suspend fun putCurrency(currency: String)

    fun getCurrency(): String

    fun checkSaveCurrency(): Boolean

    suspend fun putDeviceCountryCode(deviceCountryCode: String)

    fun getDeviceCountryCode(): String

    suspend fun deleteDeviceCountryCode()

    suspend fun putDevApiSessionCode(devApiSessionCode: String)

    fun getDevApiSessionCode(): String

    fun getDeviceOsType(): String


    suspend fun putPushToken(token: String)

    fun getPushToken(): String

    suspend fun deletePushToken()

    suspend fun putBookingConsolidationTime(time: Long)

    fun getBookingConsolidationTime(): Long

    suspend fun putListType(type: String)

    fun getListType(): String

    suspend fun putHomeCountryNoticeDialogTime(date: String)

    /**
     * The declared InterruptedException matters only to Java callers, who must catch it; Kotlin
     * callers need not.
     */
    @Throws(InterruptedException::class)
    fun getHomeCountryNoticeDialogTime(): String

    suspend fun putHomeSummerCouponDialogTime(date: String)

    @Throws(InterruptedException::class)
    fun getHomeSummerCouponDialogTime(): String
}
