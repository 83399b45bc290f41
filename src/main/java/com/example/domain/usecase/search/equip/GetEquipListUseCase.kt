package com.example.domain.usecase.search.equip

import android.support.v4.media.e_2
import androidx.annotation.WorkerThread
import com.example.domain.model.equip.RenbeNorRequest
import com.example.domain.model.equip.RenbeNorResponse
import com.example.domain.repository.SuspendRepository
import javax.inject.Inject
import km.t0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import th.a_2
import th.b_2
import th.c_2
import th.message

class GetEquipListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    operator fun invoke(
        currency: String,
        body: RenbeNorRequest,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<RenbeNorResponse> =
        flow {
            // The request runs only when the flow is collected. Error and exception results call
            // their callback and emit nothing, so the flow completes empty.
            when (val response = repository.getEquipList(body)) {
                is a_2.b_2 -> {
                    val data = response.data
                    // EUR prices carry their conversion rate in a response header
                    if (currency == "EUR") {
                        val rate = response.headers["wini-currency-rate"] ?: "0.00"
                        data.items?.forEach { it.rate = rate.toDouble() }
                    }
                    emit(data)
                }
                is b_2 -> onError(response.message())
                is c_2 -> e_2.v(response, StringBuilder(), ' ', onException)
            }
        }.onCompletion {
            // This runs after success, failure, a thrown exception or cancellation, so onComplete
            // fires exactly once per collection.
            onComplete()
        }.flowOn(t0_2.IO)

}
