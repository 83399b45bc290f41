/*
 * Injectable use case that asks DataStoreRepository to delete the push token.
 */
package com.example.domain.usecase.data_store.push_token

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 푸시토큰 삭제 */
class DeleteDSPushTokenUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Takes no input and suspends until deletePushToken returns.
     */
    suspend operator fun invoke() {
        repository.deletePushToken()
    }
}
