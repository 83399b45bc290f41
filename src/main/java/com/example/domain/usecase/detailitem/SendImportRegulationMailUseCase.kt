/*
 * Fits import-regulation mail sending into the UseCase base pattern. Params holds the request, and
 * buildUseCaseObservable turns it into the repository's Single.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.SendImportRegulationMailRequest
import com.example.domain.model.itemdetail.SendImportRegulationMailResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

/**
 * Forwards the mail request to SearchRepository unchanged and returns its Single result as it is.
 */
class SendImportRegulationMailUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<SendImportRegulationMailUseCase.Params, Single<SendImportRegulationMailResponse>>() {
    override fun buildUseCaseObservable(params: Params): Single<SendImportRegulationMailResponse> {
        // No retry or error mapping is added here, so any failure reaches the caller through the
        // returned Single.
        return searchRepository.importRegulationSendMail(params.sendImportRegulationMailRequest)
    }

    /**
     * As a data class, two Params holding equal requests compare equal.
     */
    data class Params(val sendImportRegulationMailRequest: SendImportRegulationMailRequest)
}
