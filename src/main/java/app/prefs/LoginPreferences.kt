/*
 * Persists login state, the signed-in user's profile as JSON, an access token and saved login
 * credentials in one Preferences DataStore, copying entries over from the "login"
 * SharedPreferences file when the store is first used. Suspend methods write through edit, while
 * the non-suspend getters block the calling thread with runBlocking until the first snapshot of
 * data arrives. getUserId, getUserCd and getUserNm decode the whole stored profile through
 * getLoginUserInfo, so they reflect whatever saveLoginUserInfo or saveUserInfo wrote last. Absent
 * keys give false, "" or a default UserInfo, except in getLoginId and getLoginPwd, which return
 * null.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 로그인 관련 정보를 DataStore로 관리 하는 클래스
 */
class LoginPreferences @Inject constructor(@ApplicationContext private val appContext: Context) {

    /**
     * The delegate keeps one DataStore per file name for the process, and
     * SharedPreferencesMigration runs before the first data is delivered, so older values appear
     * in the first read.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "login_utils_prefs",
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "login"
                )
            )
        }
    )


    /**
     * 로그인 유저 정보
     * UserInfo 객체를 JSON 문자열로 저장하는 키
     */
    private val userInfoKey = "USER_INFO"

    private val isAppLoggedInKey = "IS_APP_LOGGED_IN"
    /**
     * Holds the login id passed to setLoginId, kept apart from the userId inside the stored
     * profile JSON.
     */
    private val userIdKey = "USER_ID"


    // Login Pwd
    private val userPwKey = "USER_PW"

    // Access Token
    private val accessTokenKey = "ACCESS_TOKEN"

    /**
     * 앱 로그인 정보 가져오기
     */
    fun checkAppLogin(): Boolean = runBlocking {
        // A missing key reads as logged out, so the value is false until saveAppLoginInfo(true)
        // runs and false again after deleteAppLoginInfo.
        appContext.dataStore.data.first()[booleanPreferencesKey(isAppLoggedInKey)] ?: false
    }

    /**
     * AppLogin 정보 저장
     */
    suspend fun saveAppLoginInfo(isLogin: Boolean) {
        appContext.dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(isAppLoggedInKey)] = isLogin
        }
    }

    /**
     * App 로그인 정보 없애기
     */
    suspend fun deleteAppLoginInfo() {
        appContext.dataStore.edit { preferences ->
            preferences.remove(booleanPreferencesKey(isAppLoggedInKey))
        }
    }

    /**
     * 유저 정보 가져오기.
     */
    fun getLoginUserInfo(): UserInfo = runBlocking {
        val userInfoStr =
            appContext.dataStore.data.first()[stringPreferencesKey(userInfoKey)] ?: ""

        // Covers both a missing key (mapped to "") and a blank stored string, returning a default
        // UserInfo instead of handing that text to Gson.
        if (userInfoStr.isBlank()) {
            UserInfo()
        } else {
            Gson().fromJson(userInfoStr, UserInfo::class.java)
        }
    }

    /**
     * 로그인 Response로 유저 정보 저장
     * DataStore에 유저 정보 문자열을 저장.
     * @param userInfoVO - 로그인 Response
     */
    suspend fun saveLoginUserInfo(userInfoVO: LoginResponse) {
        // Nullable strings are defaulted: userName, ctn, email and city become "unknown", the
        // others "". Flags become true only for exactly "Y", so "N", "y" or null give false;
        // tokens, isSeller and isCouponTooltipExpose are copied unchanged.
        val userInfo = UserInfo(
            userCd = userInfoVO.userCd.toNonNullString(),
            userId = userInfoVO.userId.toNonNullString(),
            userName = userInfoVO.userName.toNonNullString("unknown"),
            isPaidUser = userInfoVO.isPaidUser == "Y",
            ctn = userInfoVO.ctn.toNonNullString("unknown"),
            email = userInfoVO.email.toNonNullString("unknown"),
            countryCode = userInfoVO.countryCode.toNonNullString(),
            jwtToken = userInfoVO.jwtToken,
            city = userInfoVO.city.toNonNullString("unknown"),
            pushMsgLangCode = userInfoVO.pushMsgLangCode.toNonNullString(),
            isAgreedPushMsg = userInfoVO.isAgreedPushMsg == "Y",
            isSeller = userInfoVO.isSeller,
            isAgrmntTermsOfUse = userInfoVO.isAgrmntTermsOfUse == "Y",
            isCouponTooltipExpose = userInfoVO.isCouponTooltipExpose,
            isAgreedPrivacy = userInfoVO.isAgreedPrivacy == "Y",
            appPushToken = userInfoVO.appPushToken,
            membership = userInfoVO.membership.toNonNullString(),
            refreshToken = userInfoVO.refreshToken,
        )

        // The whole profile goes under one key, so each save replaces the previous profile
        // entirely rather than merging fields.
        val userInfoStr: String = Gson().toJson(userInfo)
        appContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(userInfoKey)] = userInfoStr
        }
    }

    /**
     * UserInfo 객체를 DataStore에 저장 (null이면 아무 것도 하지 않음)
     */
    suspend fun saveUserInfo(userInfo: UserInfo?) {
        // A null argument leaves the stored profile unchanged; deleteLoginUserInfo is the way to
        // clear it.
        userInfo?.let {
            val userInfoStr: String = Gson().toJson(it)
            appContext.dataStore.edit { preferences ->
                preferences[stringPreferencesKey(userInfoKey)] = userInfoStr
            }
        }
    }

    /**
     * 기존에 저장된 유저 정보 데이터 삭제
     */
    suspend fun deleteLoginUserInfo() {
        // After this removal getLoginUserInfo and the getters built on it return the default
        // UserInfo's values.
        appContext.dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(userInfoKey))
        }
    }


    /**
     * accessToken 문자열을 저장
     * @param accessToken - 저장할 token 값
     */
    suspend fun putAccessToken(accessToken: String) {
        appContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(accessTokenKey)] = accessToken
        }
    }


    /**
     * 저장된 accessToken 삭제
     */
    suspend fun deleteAccessToken() {
        appContext.dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(accessTokenKey))
        }
    }

    /**
     * 저장된 accessToken 가져오기
     */
    fun getAccessToken(): String = runBlocking {
        // Returns "" when no token was saved or after deleteAccessToken.
        appContext.dataStore.data.first()[stringPreferencesKey(accessTokenKey)] ?: ""
    }


    /**
     * 사용자의 Id
     */
    fun getUserId(): String = runBlocking {
        // Decodes the full profile JSON on every call, so repeated reads each parse the stored
        // string again.
        getLoginUserInfo().userId
    }

    /**
     * 사용자의 userCd
     */
    fun getUserCd(): String = runBlocking {
        getLoginUserInfo().userCd
    }


    /**
     * 사용자의 이름
     */
    fun getUserNm(): String = runBlocking {
        getLoginUserInfo().userName
    }


    suspend fun setLoginId(loginId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(userIdKey)] = loginId
        }
    }

    /**
     * Yields null, not "", when setLoginId has never been called.
     */
    suspend fun getLoginId(): String? = appContext.dataStore.data.map { prefs ->
        prefs[stringPreferencesKey(userIdKey)]
    }.first()


    suspend fun setLoginPwd(loginId: String) {
        appContext.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(userPwKey)] = loginId
        }
    }

    /**
     * Like getLoginId, yields null when nothing has been stored under this key.
     */
    suspend fun getLoginPwd(): String? = appContext.dataStore.data.map { prefs ->
        prefs[stringPreferencesKey(userPwKey)]
    }.first()
}

/**
 * Replaces only null; an empty string in the response is stored as "" and does not become the
 * default.
 */
private fun String?.toNonNullString(default: String = ""): String = this ?: default
