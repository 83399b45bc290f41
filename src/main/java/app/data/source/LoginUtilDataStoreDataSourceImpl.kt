/*
 * Stores and retrieves login credentials, the access token and user details through the injected
 * LoginPreferences helper. Most calls pass straight through. The access token is the exception: it
 * is turned into JSON by TokenJsonMapper on write and parsed back on read.
 */
package app.data.source

import app.prefs.LoginPreferences
import com.example.data.datasourse.data_store.LoginUtilDataStoreDataSource
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import javax.inject.Inject

class LoginUtilDataStoreDataSourceImpl @Inject internal constructor(
    private val helper: LoginPreferences,
) : LoginUtilDataStoreDataSource {
    override suspend fun putAccessToken(value: TokenInfo) {
        // getAccessToken must be able to parse this format back, so both directions go through
        // TokenJsonMapper.
        val json = TokenJsonMapper.toJson(value)
        helper.putAccessToken(json)
    }

    override suspend fun setLoginId(loginId: String) {
        helper.setLoginId(loginId)
    }

    override suspend fun setLoginPwd(loginPwd: String) {
        helper.setLoginPwd(loginPwd)
    }

    override suspend fun getLoginId(): String {
        // Callers never see null here, because a missing id comes back as an empty string;
        // getLoginPwd does the same.
        return helper.getLoginId() ?: ""
    }

    override suspend fun getLoginPwd(): String {
        return helper.getLoginPwd() ?: ""
    }

    override suspend fun deleteAccessToken() {
        return helper.deleteAccessToken()
    }

    override suspend fun deleteLoginUserInfo() {
        return helper.deleteLoginUserInfo()
    }

    override suspend fun saveLoginUserInfo(response: LoginResponse) {
        helper.saveLoginUserInfo(response)
    }

    override suspend fun saveUserInfo(response: UserInfo?) {
        helper.saveUserInfo(response)
    }

    override suspend fun saveAppLoginInfo(appLogin: Boolean) {
        helper.saveAppLoginInfo(appLogin)
    }

    override fun checkAppLogin(): Boolean {
        return helper.checkAppLogin()
    }

    override fun getAccessToken(): TokenInfo {
        val json = helper.getAccessToken()
        // Stored value may be a bare token rather than JSON
        val tokenInfo = try {
            // If parsing throws any exception, the catch below treats the stored value as a raw
            // token string.
            TokenJsonMapper.fromJson(json)
        } catch (e: Exception) {
            // The whole stored string becomes the token, so a stored value of abc yields
            // TokenInfo(abc).
            TokenInfo(json)
        }
        return tokenInfo
    }

    override fun getLoginUserInfo(): UserInfo {
        return helper.getLoginUserInfo()
    }

    override fun getUserCd(): String {
        return helper.getUserCd()
    }

    override fun getUserId(): String {
        return helper.getUserId()
    }

    override fun getUserNm(): String {
        return helper.getUserNm()
    }

    override suspend fun deleteAppLoginInfo() {
        return helper.deleteAppLoginInfo()
    }
}
