/*
 * Injectable use case that hands the login password string straight to
 * LoginUtilDataStoreRepository.setLoginPwd.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import javax.inject.Inject

/** 로그인 시, 사용자가 입력한 비밀번호 데이터 저장 */
class SaveLUDSLoginPwdUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    /**
     * Suspends until setLoginPwd returns, so callers need a coroutine.
     */
    suspend operator fun invoke(pwd: String) {
        repository.setLoginPwd(pwd)
    }
}
