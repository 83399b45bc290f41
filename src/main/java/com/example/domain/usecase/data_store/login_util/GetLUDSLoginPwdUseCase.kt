/*
 * Fetches the stored login password from LoginUtilDataStoreRepository through getLoginPwd, so
 * invoke must be called from a coroutine.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class GetLUDSLoginPwdUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
){
    suspend operator fun invoke() = repository.getLoginPwd()
}
