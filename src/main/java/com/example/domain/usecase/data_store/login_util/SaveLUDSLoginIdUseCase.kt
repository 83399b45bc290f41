/*
 * Saves a login ID through LoginUtilDataStoreRepository.setLoginId, and the suspending invoke
 * returns that call's result to the caller.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class SaveLUDSLoginIdUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    suspend operator fun invoke(id: String) = repository.setLoginId(id)
}
