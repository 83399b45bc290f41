/*
 * Calls LoginUtilDataStoreRepository.deleteAppLoginInfo in a suspending invoke that takes no
 * arguments and returns the repository's result.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class DeleteLUDSIsLoginUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    suspend operator fun invoke() = repository.deleteAppLoginInfo()
}
