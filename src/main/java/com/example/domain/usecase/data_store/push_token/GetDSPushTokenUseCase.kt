/*
 * Injectable use case that returns the push token from DataStoreRepository.pushToken.
 */
package com.example.domain.usecase.data_store.push_token

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 푸시토큰 값 가져오기 */
class GetDSPushTokenUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Non-suspending; reads the property anew on every call.
     */
    operator fun invoke(): String = repository.pushToken
}
