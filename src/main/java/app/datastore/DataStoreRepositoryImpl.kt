/*
 * Implements DataStoreRepository by forwarding each call unchanged to the injected
 * DataStoreDataSource. It adds no logic, caching or threading of its own. Each stored setting has
 * a getter, and most also have a put, save or delete method. Those write methods are suspend and
 * go straight to the matching data source method, so what is kept and how it is read back is
 * decided entirely by the data source.
 */
package app.datastore

import com.example.data.datasourse.data_store.DataStoreDataSource
import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class DataStoreRepositoryImpl @Inject constructor(
    private val dataSource: DataStoreDataSource
) : DataStoreRepository {

    /**
     * Plain, non-suspending reads like this one can be called outside a coroutine, while every
     * put, save and delete in this class is suspend and needs a coroutine.
     */
    override fun isSelectedLocale(): Boolean {
        return dataSource.isSelectedLocale()
    }

    /**
     * This is a custom getter with no backing field, so every read of locale calls the data source
     * again rather than returning a stored copy; the same holds for each val below.
     */
    override val locale: String
        get() = dataSource.getLocale()

    /**
     * Takes a nullable locale and passes null through unchanged, leaving it to the data source to
     * decide what storing null means.
     */
    override suspend fun saveLocale(locale: String?) {
        dataSource.saveLocale(locale)
    }

    override val currency: String
        get() = dataSource.getCurrency()

    override suspend fun putCurrency(value: String) {
        dataSource.putCurrency(value)
    }

    override val deviceCountryCode: String
        get() = dataSource.getDeviceCountryCode()

    override suspend fun putDeviceCountryCode(value: String) {
        dataSource.putDeviceCountryCode(value)
    }

    override suspend fun deleteDeviceCountryCode() {
        dataSource.deleteDeviceCountryCode()
    }

    override val bookingConsolidationTime: Long
        get() = dataSource.getBookingConsolidationTime()

    override suspend fun putBookingConsolidationTime(time: Long) {
        dataSource.putBookingConsolidationTime(time)
    }

    override val homeCountryNoticeDialogTime: String
        get() = dataSource.getHomeCountryNoticeDialogTime()

    override suspend fun putHomeCountryNoticeDialogTime(value: String) {
        dataSource.putHomeCountryNoticeDialogTime(value)
    }

    override val homeSummerCouponDialogTime: String
        get() = dataSource.getHomeSummerCouponDialogTime()

    override suspend fun putHomeSummerCouponDialogTime(value: String) {
        dataSource.putHomeSummerCouponDialogTime(value)
    }

    override val devApiSessionCode: String
        get() = dataSource.getDevApiSessionCode()

    override suspend fun putDevApiSessionCode(value: String) {
        dataSource.putDevApiSessionCode(value)
    }

    override suspend fun deletePushToken() {
        dataSource.deletePushToken()
    }

    override val pushToken: String
        get() = dataSource.getPushToken()

    override suspend fun putPushToken(value: String) {
        dataSource.putPushToken(value)
    }

    override val deviceOsType: String
        get() = dataSource.getDeviceOsType()

    override val appId: String
        get() = dataSource.getAppId()

    override suspend fun saveTransaction(transactionId: String) {
        dataSource.saveTransaction(transactionId)
    }

    override fun checkSaveCurrency(): Boolean {
        return dataSource.checkSaveCurrency()
    }

    override val listType: String
        get() = dataSource.getListType()

    override suspend fun putListType(listType: String) {
        dataSource.putListType(listType)
    }

    override fun getIsAppFirst(): Boolean {
        return dataSource.getIsAppFirst()
    }

    override suspend fun saveIsAppFirst(isFirst: Boolean) {
        dataSource.saveIsAppFirst(isFirst)
    }

    override suspend fun deleteTransaction() {
        dataSource.deleteTransaction()
    }

    override val transactionId: String
        get() = dataSource.getTransactionId()

    override suspend fun saveIsAccessAgree(isAgree: Boolean) {
        dataSource.saveIsAccessAgree(isAgree)
    }

    override fun getIsAccessAgree(): Boolean {
        return dataSource.getIsAccessAgree()
    }

}
