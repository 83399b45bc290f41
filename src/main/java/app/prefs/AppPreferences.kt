/*
 * Keeps app-wide settings in a Preferences DataStore named "app_utils_prefs", which copies in
 * values from an older SharedPreferences file the first time it is opened. Each setting has a
 * fixed key name. Writers are suspend functions that call edit, while readers block the calling
 * thread with runBlocking and take the first snapshot the store emits, falling back to a per-key
 * default when the key is absent. The app id is created on its first read and then kept, and the
 * transaction id falls back to the app id when no usable transaction is stored.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.example.domain.model.transaction.Transaction
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** Old SharedPreferences file whose values migrate into this store. */
private const val ONLINE_CONSOLIDATION_SETTING = "ONLINE_CONSOLIDATION_SETTING"
/**
 * Only Korean is matched against the device language; any other device language makes the locale
 * getter fall back to English.
 */
private const val KOREAN_LANGUAGE = "ko"
private const val ENGLISH_LANGUAGE = "en"
/** Default list type: the gallery view code (SearchViewModeType.GALLERY). */
private const val LIST_TYPE_HORIZONTAL = "gallery"

/**
 * Built with the application context, so the Context.dataStore extension below always resolves
 * against that one context.
 */
class AppPreferences @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * The migration runs before the first read or edit completes, moving the old file's entries
     * into this store so the getters below can see them.
     */
    internal val Context.dataStore by preferencesDataStore(name = "app_utils_prefs", produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                ONLINE_CONSOLIDATION_SETTING
            )
        )
    })
    /**
     * These strings are the names stored on disk, so renaming one hides every value already saved
     * under the old name.
     */
    private val appFirstKey = "IS_APP_FIRST_EXECUTED"
    private val accessAgreedKey = "IS_ACCESS_AGREED"
    internal val appIdKey = "APP_ID"
    private val transactionKey = "TRANSACTION"
    private val pushTokenKey = "PUSH_TOKEN"
    private val localeKey = "SAVE_LOCALE"
    private val currencyKey = "SAVE_CURRENCY"
    private val countryCodeKey = "SAVE_COUNTRY_CODE"
    private val listTypeKey = "LIST_TYPE"
    private val dialogTimeKey = "DialogTime"
    private val bookingConsolidationKey = "BOOKING_CONSOLIDATION"
    private val devApiSessionKey = "DEV_API_SESSION_COUNTRY_INFO"
    private val summerCouponDialogTimeKey = "HomeSummerCouponDialogTime"

    //최초 실행 체크
    fun getIsAppFirst(): Boolean = runBlocking {
        val pref =
            context.dataStore.data.map {
                // A missing key counts as a first run, so this stays true until
                // saveIsAppFirst(false) is called.
                it[booleanPreferencesKey(appFirstKey)] ?: true
            }.first()
        return@runBlocking pref
    }

    suspend fun saveIsAppFirst(isAppFirst: Boolean) {
        context.dataStore.edit {
            it[booleanPreferencesKey(appFirstKey)] = isAppFirst
        }
    }

    ///////////////////////// 약관 동의 처리 /////////////////////////

    // 약관 동의 체크
    suspend fun saveIsAccessAgree(accessAgree: Boolean) {
        context.dataStore.edit {
            it[booleanPreferencesKey(accessAgreedKey)] = accessAgree
        }
    }

    // 약관 동의 여부
    fun getIsAccessAgree(): Boolean = runBlocking {
        val pref =
            context.dataStore.data.map {
                // A missing key means the terms were never accepted.
                it[booleanPreferencesKey(accessAgreedKey)] ?: false
            }.first()
        return@runBlocking pref
    }

    /**
     * Fixed value; it is not read from or written to the store.
     */
    val deviceOsType: String get() = "01"

    val deviceCountryCode: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // The default is only returned, never written, so deleteDeviceCountryCode
                    // makes this getter return it again.
                    it[stringPreferencesKey(countryCodeKey)] ?: "C1570"
                }.first()
            return@runBlocking pref
        }

    suspend fun putDeviceCountryCode(countryCode: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(countryCodeKey)] = countryCode
        }
    }

    suspend fun deleteDeviceCountryCode() {
        context.dataStore.edit {
            it.remove(stringPreferencesKey(countryCodeKey))
        }
    }

    val devApiSessionCode: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // An empty string means no session code has been saved.
                    it[stringPreferencesKey(devApiSessionKey)] ?: ""
                }.first()
            return@runBlocking pref
        }

    suspend fun putDevApiSessionCode(devApiSessionCode: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(devApiSessionKey)] = devApiSessionCode
        }
    }

    // UUID 처리
    internal fun generateAppId(): String = UUID.randomUUID().toString()

    /**
     * Returns the stored id or, on first access, generates and saves a UUID string; later reads
     * return that same value.
     */
    val appId: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    it[stringPreferencesKey(appIdKey)]
                }.first() ?: context.dataStore.edit {
                    // Re-checked inside the edit transaction so an id written by another caller
                    // between the read and the edit is kept rather than replaced.
                    if (it[stringPreferencesKey(appIdKey)] == null) {
                        it[stringPreferencesKey(appIdKey)] = generateAppId()
                    }
                }[stringPreferencesKey(appIdKey)]!!
            return@runBlocking pref
        }

    ///////////////////////// Transaction 처리 /////////////////////////
    suspend fun saveTransaction(appId: String) {
        val transaction = Transaction(appId)
        // Stored as a JSON string of the Transaction object, not as the bare id.
        val data = Gson().toJson(transaction)
        context.dataStore.edit {
            it[stringPreferencesKey(transactionKey)] = data
        }
    }

    val transactionId: String
        get() = runBlocking {
            val pref = context.dataStore.data.map {
                it[stringPreferencesKey(transactionKey)] ?: ""
            }.first()
            // For an empty string Gson returns null, which the null-safe check below treats the
            // same as a missing id.
            val tr = Gson().fromJson(pref, Transaction::class.java)
            // With no stored transaction, or one with an empty id, the app id is returned instead.
            if (tr?.transactionId.isNullOrEmpty()) {
                // For example, after deleteTransaction the stored value is "", tr is null, and the
                // app id, created if needed, is returned.
                return@runBlocking appId
            }
            return@runBlocking tr.transactionId
        }

    /**
     * Once removed, transactionId falls back to appId.
     */
    suspend fun deleteTransaction() {
        context.dataStore.edit {
            it.remove(stringPreferencesKey(transactionKey))
        }
    }

    ///////////////////////// Push 처리 /////////////////////////
    suspend fun putPushToken(token: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(pushTokenKey)] = token
        }
    }

    suspend fun deletePushToken() {
        context.dataStore.edit {
            it.remove(stringPreferencesKey(pushTokenKey))
        }
    }

    val pushToken: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // An empty string means no token has been saved.
                    it[stringPreferencesKey(pushTokenKey)] ?: ""
                }.first()
            return@runBlocking pref
        }

    ///////////////////////// 언어 설정 처리 /////////////////////////
    val locale: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // The device-based default is not saved: a device set to "ko" yields "ko", and
                    // one set to "fr" yields "en".
                    it[stringPreferencesKey(localeKey)]
                        ?: if (Locale.getDefault().language == KOREAN_LANGUAGE) KOREAN_LANGUAGE else ENGLISH_LANGUAGE
                }.first()
            return@runBlocking pref
        }

    fun isSelectedLocale(): Boolean = runBlocking {
        return@runBlocking context.dataStore.data.map {
            val localeValue = it[stringPreferencesKey(localeKey)]

            // True only when a non-empty locale has been saved, so the device-derived default from
            // the locale getter does not count as a choice.
            return@map !TextUtils.isEmpty(localeValue)
        }.first()
    }

    suspend fun saveLocale(language: String?) {
        // Null or empty input returns early and keeps any earlier value, which is why language is
        // non-null at the !! below.
        if (TextUtils.isEmpty(language)) {
            return
        }
        context.dataStore.edit {
            it[stringPreferencesKey(localeKey)] = language!!
        }
    }

    ///////////////////////// 통화 설정 처리 /////////////////////////
    val currency: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // "KRW" is only a fallback; checkSaveCurrency tells callers whether a currency
                    // was actually saved.
                    it[stringPreferencesKey(currencyKey)]
                        ?: "KRW"
                }.first()
            return@runBlocking pref
        }

    fun checkSaveCurrency(): Boolean = runBlocking {
        return@runBlocking context.dataStore.data.map {
            // Tests whether the key is present, not what its value is.
            it.contains(stringPreferencesKey(currencyKey))
        }.first()
    }

    suspend fun putCurrency(currency: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(currencyKey)] = currency
        }
    }

    // 여행자 상품 리스트 이전/다음 뷰 처리 여부
    val listType: String
        get() = runBlocking {
            val pref =
                context.dataStore.data.map {
                    // Falls back to the gallery view code until putListType stores another value.
                    it[stringPreferencesKey(listTypeKey)] ?: LIST_TYPE_HORIZONTAL
                }.first()
            return@runBlocking pref
        }

    suspend fun putListType(listType: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(listTypeKey)] = listType
        }
    }

    val dialogTime: String
        @Throws(InterruptedException::class)
        get() = runBlocking {
            // An empty string means nothing has been saved; the string's format is chosen by
            // whoever calls putDialogTime.
            val pref = context.dataStore.data.map {
                it[stringPreferencesKey(dialogTimeKey)] ?: ""
            }.first()
            return@runBlocking pref
        }

    suspend fun putDialogTime(dialogTime: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(dialogTimeKey)] = dialogTime
        }
    }

    val summerCouponDialogTime: String
        @Throws(InterruptedException::class)
        get() = runBlocking {
            // Stored under its own key, separate from dialogTime, so the two dialogs are tracked
            // independently.
            val pref = context.dataStore.data.map {
                it[stringPreferencesKey(summerCouponDialogTimeKey)] ?: ""
            }.first()
            return@runBlocking pref
        }

    suspend fun putSummerCouponDialogTime(dialogTime: String) {
        context.dataStore.edit {
            it[stringPreferencesKey(summerCouponDialogTimeKey)] = dialogTime
        }
    }

    //온라인 정산선 설정값
    suspend fun putBookingConsolidationTime(time: Long) {
        context.dataStore.edit {
            // Written under a long key; the getter reads it with the same name and type, so the
            // two must change together.
            it[longPreferencesKey(bookingConsolidationKey)] = time
        }
    }

    //온라인 정산선 설정값
    val bookingConsolidationTime: Long
        get() = runBlocking {
            val pref = context.dataStore.data.map {
                // Zero when no time has been saved.
                it[longPreferencesKey(bookingConsolidationKey)] ?: 0
            }.first()
            return@runBlocking pref
        }
}
