/*
 * Wraps one ExoPlayer, possibly null, as the result a DisposableEffect hands back to Compose.
 */
package app.itemdetail2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

// Releases the player when the effect leaves the composition.
public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;

    public ExoPlayerDisposable(final ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    @Override
    public void dispose() {
        ExoPlayer player = this.player;
        // A null player is accepted, and dispose then does nothing.
        if (player != null) {
            player.release();
        }
    }
}
