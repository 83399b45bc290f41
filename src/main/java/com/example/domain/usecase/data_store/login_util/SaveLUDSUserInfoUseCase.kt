/*
 * Injectable use case that forwards a UserInfo object to
 * LoginUtilDataStoreRepository.saveUserInfo.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.model.user.UserInfo
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import javax.inject.Inject

/** 사용자 정보 저장 */
class SaveLUDSUserInfoUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    /**
     * Unlike the LoginResponse variant, this takes a UserInfo directly; suspends until
     * saveUserInfo returns.
     */
    suspend operator fun invoke(userInfo: UserInfo) {
        repository.saveUserInfo(userInfo)
    }
}
