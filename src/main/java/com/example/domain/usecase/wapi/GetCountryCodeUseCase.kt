package com.example.domain.usecase.wapi

import com.example.domain.model.common.GetCountryCodeResponse
import com.example.domain.repository.newrespository.WapiRepository
import base.NoParamUseCase
import javax.inject.Inject
import io.reactivex.Single

/**
 * Use case that exposes the repository's country-code lookup as a Single, taking no input
 * parameters.
 */
class GetCountryCodeUseCase @Inject constructor(private val wapiRepository: WapiRepository) :
    NoParamUseCase<Single<GetCountryCodeResponse>>() {

    override fun buildUseCaseObservable(): Single<GetCountryCodeResponse> {
        // Delegates directly to the repository without mapping, filtering or error handling.
        return wapiRepository.getCountryCode()
    }
}
