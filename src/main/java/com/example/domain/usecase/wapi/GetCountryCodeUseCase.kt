package com.example.domain.usecase.wapi

import com.example.domain.model.common.GetCountryCodeResponse
import com.example.domain.repository.newrespository.WapiRepository
import base.UseCase
import javax.inject.Inject
import reactive.Observable

/**
 * Use case that exposes the repository's country-code lookup as an Observable, taking no input
 * parameters.
 */
class GetCountryCodeUseCase @Inject constructor(private val wapiRepository: WapiRepository) :
    UseCase() {

    override fun buildUseCaseObservable(): Observable<GetCountryCodeResponse> {
        // Delegates directly to the repository without mapping, filtering or error handling.
        return wapiRepository.getCountryCode()
    }
}
