/*
 * Injectable use case returning the first-run flag from DataStoreRepository.getIsAppFirst.
 */
package com.example.domain.usecase.data_store.splash

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

/** 최초 실행 여부 데이터 가져오기 */
class GetDSIsAppFirstUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    /**
     * Non-suspending, unlike its save counterpart.
     */
    operator fun invoke(): Boolean = repository.getIsAppFirst()
}
