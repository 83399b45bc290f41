/*
 * Returns LoginUtilDataStoreRepository.loginUserInfo without suspending, and the declared return
 * type makes it a non-null UserInfo at this boundary.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.model.user.UserInfo
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class GetLUDSLoginUserInfoUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    operator fun invoke(): UserInfo = repository.loginUserInfo
}
