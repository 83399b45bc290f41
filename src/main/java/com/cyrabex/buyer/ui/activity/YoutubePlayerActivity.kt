/*
 * Shows a thumbnail for a YouTube video ID taken from the intent, and starts the embedded player
 * when the view model signals play. The view model holds the ID as a flow, which drives the
 * thumbnail, and emits close and play events that this activity observes. The player view is
 * initialized only once, and its video loads only after the player reports it is ready.
 */
package com.cyrabex.buyer.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.ActivityYoutubePlayerBinding
import com.cyrabex.buyer.R
import com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer
import java.net.MalformedURLException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Activity class definition for handling YouTube player
class YoutubePlayerActivity : BaseActivity<ActivityYoutubePlayerBinding, YoutubePlayerViewModel>() {

    /**
     * This stays null until the first initialize callback, and it keeps initPlayer from setting
     * the view up twice.
     */
    override val viewModel: YoutubePlayerViewModel by viewModels()
    private var player: YouTubePlayer? = null

    override fun getLayoutResInfo(): Int { return R.layout.activity_youtube_player }

    override fun observerViewModel() {
        mViewModel.apply {

            viewCloseEvent.observe(this@YoutubePlayerActivity) {
                finish()
            }

            videoPlayEvent.observe(this@YoutubePlayerActivity) {
                // The ID is read again at each play event, but only the first play event reaches
                // initialization.
                initPlayer(youtubeId.value)
            }

            // Each new ID emitted while the lifecycle scope is active reloads the thumbnail.
            youtubeId.onEach { initThumbnail(it) }.launchIn(lifecycleScope)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is stored as an empty ID rather than null.
        intent.getStringExtra("youtubeId").orEmpty().let {
            mViewModel.setYoutubeId(it)
        }
    }

    private fun initPlayer(youtubeId: String) {
        if (player == null) {
            // Registering the view as a lifecycle observer lets it follow the activity's
            // lifecycle. Adding it only inside the null check keeps it from being added twice.
            lifecycle.addObserver(mBinding.playerView)
            mBinding.playerView.initialize({ initializedPlayer ->
                initializedPlayer.addListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady() {
                        // The video is loaded only in onReady, starting at 0 seconds, because the
                        // player can only take it once it reports ready.
                        initializedPlayer.loadVideo(youtubeId, 0f)
                    }
                })
                player = initializedPlayer
            }, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AP_LOG", "onDestory")
        // The player view is released here whether or not it was ever initialized.
        mBinding.playerView.release()
    }

    private fun initThumbnail(youtubeId: String) {
        Glide.with(this).load(
            try {
                "http://img.youtube.com/vi/$youtubeId/hqdefault.jpg"
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                ""
            }
        ).into(mBinding.fourthImageView)
    }

}
