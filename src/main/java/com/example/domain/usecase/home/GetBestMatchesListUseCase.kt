/*
 * Fetches the user's top-viewed car models and turns the result into a cold Flow plus callbacks.
 * The request runs on Dispatchers.IO when the flow is collected. A success emits the response body
 * once, with each model's rate set from the response header when the currency is EUR. A failure
 * emits nothing and reports through onError or onException. onComplete runs after every run,
 * whether it ends normally, with an error or by cancellation.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.topviewsbyuser.TopViewsByUserData
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetBestMatchesListUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) {
  @WorkerThread
  operator fun invoke(
    currency: String,
    onComplete: () -> Unit,
    onError: (String) -> Unit,
    onException: (String) -> Unit,
  ): Flow<CommonV2ApiResponse<TopViewsByUserData>> = flow {
      val response = repository.getTopViewsByUser()
      if (response is ApiResponse.Success) {
        val data = response.data
        if (currency == "EUR") {
          val rate = response.headers["wini-currency-rate"]
          rate?.let {
            data.data?.carModelWithHighViewsByUser?.forEach {
              it.rate = rate.toDouble()
            }          }

        }
        emit(data)
      }
      // ApiResponse is exactly one of Success, Failure.Error or Failure.Exception, so only one of
      // these three blocks runs for a response.
      if (response is ApiResponse.Failure.Error) {
        onError(response.message())
      }
      if (response is ApiResponse.Failure.Exception) {
        onException("${response.exception} ${response.message}")
      }
    }.onCompletion {
      onComplete()
    }.flowOn(Dispatchers.IO)
}
