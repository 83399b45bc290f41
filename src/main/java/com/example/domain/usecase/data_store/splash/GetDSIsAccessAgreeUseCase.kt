/*
 * Injectable use case returning the access-permission agreement flag from
 * DataStoreRepository.getIsAccessAgree.
 */
package com.example.domain.usecase.data_store.splash

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 접근권한 동의 데이터 가져오기 */
class GetDSIsAccessAgreeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Synchronous, non-suspending read, unlike SaveDSIsAccessAgreeUseCase.
     */
    operator fun invoke(): Boolean = repository.getIsAccessAgree()
}
