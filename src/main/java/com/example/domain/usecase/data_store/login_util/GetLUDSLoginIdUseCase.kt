/*
 * Fetches the stored login ID from LoginUtilDataStoreRepository through getLoginId, so invoke must
 * run inside a coroutine.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class GetLUDSLoginIdUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    suspend operator fun invoke() = repository.getLoginId()
}
