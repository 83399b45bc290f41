/*
 * Returns the result of LoginUtilDataStoreRepository.checkAppLogin from a non-suspending invoke,
 * so callers do not need a coroutine.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class GetLUDSIsLoginUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
){
    operator fun invoke() = repository.checkAppLogin()
}
