/*
 * Injectable use case that passes a push token string to DataStoreRepository.putPushToken.
 */
package com.example.domain.usecase.data_store.push_token

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 푸시토큰 값을 로컬 dataStore에 저장하기 */
class PutDSPushTokenUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Suspends until putPushToken returns.
     */
    suspend operator fun invoke(token: String) {
        repository.putPushToken(token)
    }
}
