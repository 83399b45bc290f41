package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.SendImportRegulationMailRequest
import com.example.domain.model.itemdetail.SendImportRegulationMailResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import oi.g_2
import ta.c_2

/**
 * Forwards the mail request to SearchRepository unchanged and returns its g_2 result as it is.
 */
class SendImportRegulationMailUseCase @Inject constructor(private val searchRepository: SearchRepository) : c_2<SendImportRegulationMailUseCase.Params, g_2<SendImportRegulationMailResponse>>() {
    override fun buildUseCaseObservable(params: Params): g_2<SendImportRegulationMailResponse> {
        return searchRepository.importRegulationSendMail(params.sendImportRegulationMailRequest)
    }

    /**
     * Wraps the request so the use case fits the single-parameter base type.
     */
    data class Params(val sendImportRegulationMailRequest: SendImportRegulationMailRequest)
}
