/*
 * Returns the userCd value from LoginUtilDataStoreRepository as it is, without suspending.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class GetLUDSUserCdUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    operator fun invoke() = repository.userCd
}
