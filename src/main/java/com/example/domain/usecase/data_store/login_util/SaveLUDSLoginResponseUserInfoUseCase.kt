/*
 * Injectable use case that forwards a whole LoginResponse, unchanged, to
 * LoginUtilDataStoreRepository.saveLoginUserInfo.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import javax.inject.Inject

/** 로그인 응답 받은 데이터 중, 사용자 정보 저장 */
class SaveLUDSLoginResponseUserInfoUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    /**
     * Passes the full response rather than extracted fields, and suspends until saveLoginUserInfo
     * returns.
     */
    suspend operator fun invoke(response: LoginResponse) {
        repository.saveLoginUserInfo(response)
    }
}
