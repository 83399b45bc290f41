/*
 * Deletes the stored login user info through LoginUtilDataStoreRepository, suspending and
 * returning whatever the repository call returns.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class DeleteLUDSLoginUserInfoUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    suspend operator fun invoke() = repository.deleteLoginUserInfo()
}
