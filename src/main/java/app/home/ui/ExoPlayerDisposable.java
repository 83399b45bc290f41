/*
 * Releases the held ExoPlayer when Compose disposes the effect that returned this result; a null
 * player is skipped, so nothing is released.
 */
package app.home.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;

    public ExoPlayerDisposable(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void dispose() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }
}
