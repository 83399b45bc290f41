/*
 * Fetches the car search filter options from the repository and emits them as a single value on a
 * cold Flow. Each option list is re-sorted so entries with the highest count come first. Failures
 * are reported through the callbacks instead of being emitted. The repository call and all
 * reordering happen only when the flow is collected, and run on the IO dispatcher.
 */
package com.example.domain.usecase.search.car

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar
import com.example.domain.model.searchfilter.car.NewFilterCar
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Holds no state of its own; every call to invoke builds an independent flow over the injected
 * repository.
 */
class GetCarFilterUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) :
    BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        filterCarRequest: FilterCarRequest,
        onComplete: () -> Unit,
        onError: (result: String) -> Unit,
        onException: (result: String) -> Unit
    ): Flow<NewFilterCar> {
        // Nothing here runs until collection. Because onCompletion is applied before flowOn,
        // onComplete also runs on IO, and it fires after success, after an error branch that
        // emitted nothing, and on cancellation.
        return flow {
            // Each ApiResponse case is handled separately, so an unsuccessful call ends the flow
            // without emitting; the collector learns of it only through onError or onException.
            when (val response = repository.getFilterCar(filterCarRequest)) {
                is ApiResponse.Success -> {
                    // The result flag is compared case-insensitively, so "success" and "Success"
                    // both pass; any other value goes to onError with that raw text.
                    if (response.data.result.uppercase() == "SUCCESS") {
                        // The response object is changed in place: each list property is replaced
                        // by a sorted copy before the same object is emitted.
                        var carInfo = response.data.data
                        // Entries are ordered by count, highest first, with ties broken by code
                        // ascending. For example, (A,12), (C,5), (B,12) becomes (A,12), (B,12),
                        // (C,5).
                        carInfo.carMake = carInfo.carMake.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.carSubModel = carInfo.carSubModel.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.carModel = carInfo.carModel.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.fuelType = carInfo.fuelType.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.vehicleType = carInfo.vehicleType.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.transmission = carInfo.transmission.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.driveType = carInfo.driveType.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.condition = carInfo.condition.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        // Ties are broken by the numeric value of the code, so "10" sorts after
                        // "9" rather than before "2". This requires every passenger code to parse
                        // as an integer, or toInt throws during collection.
                        carInfo.numberOfPassenger =
                            carInfo.numberOfPassenger.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code.toInt() }).toMutableList()

                        carInfo.odometerReading = carInfo.odometerReading.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        // Sorting must happen before the "All" entry is inserted at index 0;
                        // otherwise the sort would move it away from the head of the list.
                        carInfo.exteriorColor = carInfo.exteriorColor.sortedWith(
                            compareByDescending<FilterColorCar> { it.count }
                                .thenBy { it.code }).toMutableList()
                        // Put the requested "All" color first, or a default "All" entry if none was requested
                        carInfo.exteriorColor.add(
                            0,
                            filterCarRequest.color?.firstOrNull { it.code == "All" }
                                ?: FilterColorCar("All", "All")
                        )

                        carInfo.steering =
                            carInfo.steering.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }).toMutableList()
                        // Each name is cut at its first "(", so "Left (x)" becomes "Left " with
                        // the trailing space kept. A name with no "(" is left as is.
                        carInfo.steering.forEach {
                            it.name = it.name.substringBefore("(")
                        }

                        carInfo.location = carInfo.location.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        carInfo.carOption = carInfo.carOption.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }
                                .thenBy { it.code }).toMutableList()

                        // Unlike the other lists, engine numbers ignore count and are ordered by
                        // code alone.
                        carInfo.engineNumber = carInfo.engineNumber.sortedBy{it.code}.toMutableList()

                        // The sorted hotmark lists are not stored back
                        carInfo.hotmark = carInfo.hotmark.apply {
                            safetyConvenienceMultimedia.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }).toMutableList()

                            otherOptions.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }).toMutableList()

                            exteriorInteriorOption.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }).toMutableList()

                            vehicleFeatures.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }).toMutableList()
                        }

                        // At most one value is emitted per collection, and only on the success
                        // path.
                        emit(carInfo)
                    } else {
                        // The server's non-success result string is passed on as the error text.
                        onError(response.data.result)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    // When the error body cannot be read into a CommonErrorInfo, the message from
                    // a default CommonErrorInfo is used instead.
                    onError(
                        "${
                            (getCommonErrorBody(response.errorBody)
                                ?: CommonErrorInfo()).errorMessage
                        }"
                    )
                }
                is ApiResponse.Failure.Exception -> {
                    // Transport or parsing exceptions are sent to a separate callback, so callers
                    // can tell them apart from server-reported errors.
                    onException("${response.message}")
                }
            }
        }.onCompletion { onComplete.invoke() }
            .flowOn(Dispatchers.IO)
    }
}
