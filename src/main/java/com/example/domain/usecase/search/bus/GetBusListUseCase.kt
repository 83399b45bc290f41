/*
 * Fetches the bus list through the repository in a flow run on the IO dispatcher. The flow emits
 * the response only on success and reports API errors and exceptions through callbacks.
 */
package com.example.domain.usecase.search.bus

import androidx.annotation.WorkerThread
import com.example.domain.model.bus.SearchBusRequest
import com.example.domain.model.bus.SearchBusResponse
import com.example.domain.repository.SuspendRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

class GetBusListUseCase @Inject constructor(private val repository: SuspendRepository) {

	@WorkerThread
	fun invoke(
		currency: String,
		body: SearchBusRequest,
		onComplete: () -> Unit,
		onError: (String) -> Unit,
		onException: (String) -> Unit
	): Flow<SearchBusResponse> {
		return flow {
			val result = repository.getBusList(body)

			if (result is ApiResponse.Success) {
				// For EUR, every bus gets the rate sent in the response header
				if (currency == "EUR") {
					// A missing header falls back to "0.00", so each item gets a rate of 0.0.
					val rate = result.headers["wini-currency-rate"] ?: "0.00"
					// Each item is changed in place, so the emitted data carries the rates; a null
					// items list is skipped.
					result.data.items?.map {
						it.rate = rate.toDouble()
					}
				}
				emit(result.data)
			}
			if (result is ApiResponse.Failure.Error) onError(result.message())
			if (result is ApiResponse.Failure.Exception) onException("${result.exception} ${result.message}")
		}.onCompletion {
			// This sits before flowOn, so it runs on the IO dispatcher and fires after success or
			// failure alike.
			onComplete()
		}.flowOn(Dispatchers.IO)
	}
}
