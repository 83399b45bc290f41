/*
 * Cleanup handle returned from a Compose DisposableEffect. When the effect leaves composition,
 * dispose() removes the stored PlayerEventListener from the ExoPlayer, so the listener gets no
 * more player events.
 */
package app.injection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerListenerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final PlayerEventListener listener;

    public ExoPlayerListenerDisposable(ExoPlayer player, PlayerEventListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        player.removeListener(listener);
    }
}
