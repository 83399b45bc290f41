/*
 * Injectable use case that forwards a TokenInfo to LoginUtilDataStoreRepository.putAccessToken.
 */
package com.example.domain.usecase.data_store.login_util

import com.example.domain.model.token.TokenInfo
import com.example.domain.repository.data_store.LoginUtilDataStoreRepository
import javax.inject.Inject

/** TokenInfo 데이터 저장 */
class SaveLUDSTokenUseCase @Inject constructor(
    private val repository: LoginUtilDataStoreRepository
) {
    /**
     * The whole TokenInfo goes through as given; suspends until putAccessToken returns.
     */
    suspend operator fun invoke(token: TokenInfo) {
        repository.putAccessToken(token)
    }
}
