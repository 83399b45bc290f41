/*
 * Calls the repository for membership reminder info once each time the flow is collected, and
 * turns the result into an emitted, possibly null, NewMembershipRemind or a callback. A successful
 * response whose result reads "SUCCESS" in any letter case emits its data, even when that data is
 * null. Any other result calls onError with null, so onError never receives a CommonErrorInfo
 * here. API error responses and exceptions both go to onException as text. onComplete runs when
 * the flow ends, and the work runs on Dispatchers.IO.
 */
package com.example.domain.usecase.membership

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.membership.NewMembershipRemind
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetMembershipRemindUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    /**
     * 회원 알림 정보 조회
     */
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (errorInfo: CommonErrorInfo?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<NewMembershipRemind?> {
        return flow {
            when (val response = repository.newGetMembershipRemind()) {
                is ApiResponse.Success -> {
                    response.data.run {
                        when (result.uppercase(Locale.ROOT)) {
                            "SUCCESS" -> {
                                emit(data)
                            }
                            else -> {
                                onError(null)
                            }
                        }
                    }
                }
                is ApiResponse.Failure.Error -> {
                    // Error responses are passed to onException with the response message, not to
                    // onError.
                    onException(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    onException(response.exception.message + " " + response.message)
                }
            }
        }
            .onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
