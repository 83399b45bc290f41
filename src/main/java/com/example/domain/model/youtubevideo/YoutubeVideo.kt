/*
 * Pairs a YouTube video id with a title, both empty by default, and prints both in toString.
 */
package com.example.domain.model.youtubevideo

data class YoutubeVideo(
    var youtubeVideoId: String = "",
    var title: String = ""
) {
    override fun toString(): String {
        return "YoutubeVideo(youtubeVideoId=$youtubeVideoId, title=$title)"
    }
}
