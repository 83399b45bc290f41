/*
 * Injectable use case that passes the access-permission agreement flag to
 * DataStoreRepository.saveIsAccessAgree.
 */
package com.example.domain.usecase.data_store.splash

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 접근권한 동의 데이터 저장 */
class SaveDSIsAccessAgreeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Suspends until saveIsAccessAgree returns.
     */
    suspend operator fun invoke(isAgree: Boolean) {
        repository.saveIsAccessAgree(isAgree)
    }
}
