/*
 * Adapts the AppPreferences store to the DataStoreDataSource interface by forwarding every call to
 * the injected helper without adding any logic. Reads are plain, non-suspending calls that return
 * the helper's property or method result as is. Every write and delete is a suspend function, so
 * callers must run those from a coroutine. Nothing is held here beyond the helper reference, so
 * any caching, defaults or storage format is decided by AppPreferences.
 */
package app.data.source

import app.prefs.AppPreferences
import com.example.data.datasourse.data_store.DataStoreDataSource
import javax.inject.Inject

/**
 * The AppPreferences instance comes from the dependency graph through constructor injection; this
 * class never creates or replaces it.
 */
class DataStoreDataSourceImpl @Inject constructor(
    private val dataStoreHelper: AppPreferences
) : DataStoreDataSource {
    override fun checkSaveCurrency(): Boolean {
        return dataStoreHelper.checkSaveCurrency()
    }

    override suspend fun deleteDeviceCountryCode() {
        return dataStoreHelper.deleteDeviceCountryCode()
    }

    override suspend fun deletePushToken() {
        return dataStoreHelper.deletePushToken()
    }

    override suspend fun deleteTransaction() {
        return dataStoreHelper.deleteTransaction()
    }

    override fun getAppId(): String {
        return dataStoreHelper.appId
    }

    /**
     * Unlike the dialog times, the booking consolidation time is a Long, and
     * putBookingConsolidationTime writes it back.
     */
    override fun getBookingConsolidationTime(): Long {
        return dataStoreHelper.bookingConsolidationTime
    }

    override fun getCurrency(): String {
        return dataStoreHelper.currency
    }

    override fun getDevApiSessionCode(): String {
        return dataStoreHelper.devApiSessionCode
    }

    /**
     * putDeviceCountryCode sets this value and deleteDeviceCountryCode clears it, both suspending.
     */
    override fun getDeviceCountryCode(): String {
        return dataStoreHelper.deviceCountryCode
    }

    override fun getDeviceOsType(): String {
        return dataStoreHelper.deviceOsType
    }

    /**
     * The home country notice time is kept in the helper's generic dialogTime property, not one
     * named after this method, and putHomeCountryNoticeDialogTime writes it through putDialogTime.
     */
    override fun getHomeCountryNoticeDialogTime(): String {
        return dataStoreHelper.dialogTime
    }

    /**
     * putHomeSummerCouponDialogTime writes this value through putSummerCouponDialogTime; it is
     * kept as a String, so callers do any parsing or comparison themselves.
     */
    override fun getHomeSummerCouponDialogTime(): String {
        return dataStoreHelper.summerCouponDialogTime
    }

    override fun getIsAccessAgree(): Boolean {
        return dataStoreHelper.getIsAccessAgree()
    }

    override fun getIsAppFirst(): Boolean {
        return dataStoreHelper.getIsAppFirst()
    }

    override fun getListType(): String {
        return dataStoreHelper.listType
    }

    override fun getLocale(): String {
        return dataStoreHelper.locale
    }

    override fun getPushToken(): String {
        return dataStoreHelper.pushToken
    }

    /**
     * saveTransaction writes this value and deleteTransaction clears it; what comes back after a
     * delete is up to the helper.
     */
    override fun getTransactionId(): String {
        return dataStoreHelper.transactionId
    }

    override fun isSelectedLocale(): Boolean {
        return dataStoreHelper.isSelectedLocale()
    }

    override suspend fun putBookingConsolidationTime(time: Long) {
        return dataStoreHelper.putBookingConsolidationTime(time)
    }

    override suspend fun putCurrency(currency: String) {
        return dataStoreHelper.putCurrency(currency)
    }

    override suspend fun putDevApiSessionCode(sessionCode: String) {
        return dataStoreHelper.putDevApiSessionCode(sessionCode)
    }

    override suspend fun putDeviceCountryCode(countryCode: String) {
        return dataStoreHelper.putDeviceCountryCode(countryCode)
    }

    override suspend fun putHomeCountryNoticeDialogTime(time: String) {
        return dataStoreHelper.putDialogTime(time)
    }

    override suspend fun putHomeSummerCouponDialogTime(time: String) {
        return dataStoreHelper.putSummerCouponDialogTime(time)
    }

    override suspend fun putListType(listType: String) {
        return dataStoreHelper.putListType(listType)
    }

    override suspend fun putPushToken(token: String) {
        return dataStoreHelper.putPushToken(token)
    }

    override suspend fun saveIsAccessAgree(agree: Boolean) {
        return dataStoreHelper.saveIsAccessAgree(agree)
    }

    override suspend fun saveIsAppFirst(isFirst: Boolean) {
        return dataStoreHelper.saveIsAppFirst(isFirst)
    }

    /**
     * This is the only write that accepts null; the nullable locale is passed on unchanged, so the
     * helper decides how null is stored.
     */
    override suspend fun saveLocale(locale: String?) {
        return dataStoreHelper.saveLocale(locale)
    }

    override suspend fun saveTransaction(transactionId: String) {
        return dataStoreHelper.saveTransaction(transactionId)
    }
}
