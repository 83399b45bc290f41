/*
 * Saves the app login flag as a Boolean through LoginUtilDataStoreRepository.saveAppLoginInfo in a
 * suspending call.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class SaveLUDSIsLoginUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
){
    suspend operator fun invoke(isLogin: Boolean) = repository.saveAppLoginInfo(isLogin)
}
