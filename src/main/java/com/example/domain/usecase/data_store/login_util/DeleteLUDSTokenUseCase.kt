/*
 * Deletes the stored access token through LoginUtilDataStoreRepository in a suspending invoke that
 * takes no arguments.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.repository.data_store.LoginUtilDataStoreRepository

import javax.inject.Inject

class DeleteLUDSTokenUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
){
    suspend operator fun invoke() = repository.deleteAccessToken()
}
