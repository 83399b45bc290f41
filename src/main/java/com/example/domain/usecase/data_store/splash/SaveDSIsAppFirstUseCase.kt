/*
 * Injectable use case that passes the first-run flag to DataStoreRepository.saveIsAppFirst.
 */
package com.example.domain.usecase.data_store.splash

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 최초 실행 여부 데이터 저장 */
class SaveDSIsAppFirstUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Both true and false are forwarded; suspends until saveIsAppFirst returns.
     */
    suspend operator fun invoke(isFirst: Boolean) {
        repository.saveIsAppFirst(isFirst)
    }
}
