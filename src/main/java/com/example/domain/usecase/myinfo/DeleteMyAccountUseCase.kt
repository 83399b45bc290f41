/*
 * Requests account deletion by handing the request to the repository and returning its response
 * unchanged.
 */
package com.example.domain.usecase.myinfo

import com.example.domain.model.myinfo.DeleteMyAccountRequest
import com.example.domain.model.myinfo.DeleteMyAccountResponse
import com.example.domain.repository.MyInfoRepository

import javax.inject.Inject

class DeleteMyAccountUseCase @Inject constructor(private val myInfoRepository: MyInfoRepository) {
    /**
     * Repository failures are not caught here and reach the calling coroutine.
     */
    suspend fun execute(deleteMyAccountRequest: DeleteMyAccountRequest): DeleteMyAccountResponse =
        myInfoRepository.deleteMyAccount(deleteMyAccountRequest)
}
