package com.example.domain.usecase.home

import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.repository.SignRepository

import javax.inject.Inject

import oi.g_2

import ta.c_2

/**
 * Unlike the other home use cases, this one calls the sign repository instead of the search
 * repository.
 */
class InitializeUseCase @Inject constructor(
    private val signRepository: SignRepository
) : c_2<InitializeUseCase.Params, g_2<InitializeResponse>>() {
    override fun buildUseCaseObservable(params: Params): g_2<InitializeResponse> {
        // The result comes straight from initializeCheck, with nothing added or changed.
        return signRepository.initializeCheck(params.initializeRequest)
    }

    data class Params constructor(val initializeRequest: InitializeRequest)
}
