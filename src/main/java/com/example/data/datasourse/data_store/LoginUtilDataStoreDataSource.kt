/*
 * Declares the storage contract for the signed-in session: the login response and user info, a
 * logged-in flag, the access token, and the saved login id and password. Reads of user fields and
 * the token are synchronous, while saves, deletes and the id and password getters suspend.
 */
package com.example.data.datasourse.data_store

import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo

/**
 * LoginUtil DataStore 데이터 소스 인터페이스
 */
interface LoginUtilDataStoreDataSource {
    
    // 로그인 관련
    suspend fun saveLoginUserInfo(loginResponse: LoginResponse)
    fun getLoginUserInfo(): UserInfo
    suspend fun saveAppLoginInfo(isLoggedIn: Boolean)
    suspend fun deleteAppLoginInfo()
    fun checkAppLogin(): Boolean
    suspend fun saveUserInfo(userInfo: UserInfo?)
    suspend fun deleteLoginUserInfo()
    fun getUserId(): String
    fun getUserCd(): String
    fun getUserNm(): String
    
    // Access Token 관련
    suspend fun putAccessToken(token: TokenInfo)
    fun getAccessToken(): TokenInfo
    suspend fun deleteAccessToken()
    
    // 로그인 ID/PWD 관련
    suspend fun setLoginId(id: String)
    suspend fun getLoginId(): String
    suspend fun setLoginPwd(pwd: String)
    suspend fun getLoginPwd(): String
}
