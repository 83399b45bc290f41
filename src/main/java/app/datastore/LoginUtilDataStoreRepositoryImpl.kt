/*
 * Implements LoginUtilDataStoreRepository by forwarding each call to the injected
 * LoginUtilDataStoreDataSource, with no added logic or state. It covers the login id and password,
 * the login flag, user info and the access token. Their save, set, put, get and delete calls go
 * straight through, so what is stored and how it is read back is decided entirely by the data
 * source.
 */
package app.datastore

import com.example.data.datasourse.data_store.LoginUtilDataStoreDataSource
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import javax.inject.Inject

class LoginUtilDataStoreRepositoryImpl @Inject constructor(
    private val dataSource: LoginUtilDataStoreDataSource
) : LoginUtilDataStoreRepository {

    override suspend fun setLoginId(id: String) {
        dataSource.setLoginId(id)
    }

    /**
     * Unlike the user and token properties below, the login id and password reads are suspend
     * functions, so callers must await them inside a coroutine.
     */
    override suspend fun getLoginId(): String {
        return dataSource.getLoginId()
    }

    override suspend fun setLoginPwd(pwd: String) {
        dataSource.setLoginPwd(pwd)
    }

    override  suspend fun getLoginPwd(): String {
        return dataSource.getLoginPwd()
    }

    override suspend fun deleteAppLoginInfo() {
        dataSource.deleteAppLoginInfo()
    }

    override fun checkAppLogin(): Boolean {
        return dataSource.checkAppLogin()
    }

    override suspend fun saveAppLoginInfo(isLogin: Boolean) {
        dataSource.saveAppLoginInfo(isLogin)
    }

    override suspend fun saveLoginUserInfo(response: LoginResponse) {
        dataSource.saveLoginUserInfo(response)
    }

    override suspend fun deleteLoginUserInfo() {
        dataSource.deleteLoginUserInfo()
    }

    /**
     * Accepts a nullable UserInfo and passes null straight through, whereas saveLoginUserInfo
     * takes the whole LoginResponse.
     */
    override suspend fun saveUserInfo(userInfo: UserInfo?) {
        dataSource.saveUserInfo(userInfo)
    }

    /**
     * Each of these getters calls the data source on every access, and nothing is cached here.
     */
    override val userId: String
        get() = dataSource.getUserId()
    override val userNm: String
        get() = dataSource.getUserNm()
    override val userCd: String
        get() = dataSource.getUserCd()
    override val loginUserInfo: UserInfo
        get() = dataSource.getLoginUserInfo()
    override val accessToken: TokenInfo
        get() = dataSource.getAccessToken()

    override suspend fun putAccessToken(tokenInfo: TokenInfo) {
        dataSource.putAccessToken(tokenInfo)
    }

    override suspend fun deleteAccessToken() {
        dataSource.deleteAccessToken()
    }

}
