/*
 * Requests the video list from the search repository by forwarding the YoutubeVideoRequest held in
 * Params and returning the repository's Single unchanged.
 */
package com.example.domain.usecase.home

import com.example.domain.model.youtubevideo.YoutubeVideoRequest
import com.example.domain.model.youtubevideo.YoutubeVideoResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class GetYoutubeVideoListUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetYoutubeVideoListUseCase.Params, Single<YoutubeVideoResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<YoutubeVideoResponse> {
        return searchRepository.getYoutubeVideoList(params.getYoutubeVideoRequest)
    }

    /**
     * The request is a val, so the repository receives the request given when Params was built.
     */
    data class Params constructor(val getYoutubeVideoRequest: YoutubeVideoRequest)
}
