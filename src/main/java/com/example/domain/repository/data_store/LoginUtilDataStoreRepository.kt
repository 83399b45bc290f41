/*
 * Declares storage for login state: a logged-in flag, the user's details, an access token and a
 * saved login id and password. Writes and deletes are suspend functions, while most reads are
 * plain getters; only getLoginId and getLoginPwd suspend, so they must be called from a coroutine.
 */
package com.example.domain.repository.data_store

import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo

interface LoginUtilDataStoreRepository {
    // Login
    // 로그인 정보
    fun checkAppLogin(): Boolean                        // 로그인 유무 확인
    suspend fun saveAppLoginInfo(isLoggedIn: Boolean)
    suspend fun deleteAppLoginInfo()
    // 유저 정보
    suspend fun saveUserInfo(userInfo: UserInfo?)
    suspend fun deleteLoginUserInfo()
    // 유저 정보
    val userId: String
    val userCd: String
    val userNm: String
    val loginUserInfo: UserInfo
    // 토큰 정보
    val accessToken: TokenInfo
    suspend fun putAccessToken(token: TokenInfo)
    suspend fun deleteAccessToken()
    // 로그인 정보 저장
    suspend fun saveLoginUserInfo(loginResponse: LoginResponse)
    suspend fun getLoginId(): String
    suspend fun getLoginPwd(): String
    suspend fun setLoginId(id: String)
    suspend fun setLoginPwd(pwd: String)
}
