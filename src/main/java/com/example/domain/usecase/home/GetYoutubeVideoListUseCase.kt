package com.example.domain.usecase.home

import com.example.domain.model.youtubevideo.YoutubeVideoRequest
import com.example.domain.model.youtubevideo.YoutubeVideoResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import oi.g_2

import ta.c_2

/**
 * Hands a video-list request to the search repository and returns its result as is.
 */
class GetYoutubeVideoListUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : c_2<GetYoutubeVideoListUseCase.Params, g_2<YoutubeVideoResponse>>() {

    override fun buildUseCaseObservable(params: Params): g_2<YoutubeVideoResponse> {
        // The request is passed along as given, with no paging or filtering added here.
        return searchRepository.getYoutubeVideoList(params.getYoutubeVideoRequest)
    }

    data class Params constructor(val getYoutubeVideoRequest: YoutubeVideoRequest)
}
