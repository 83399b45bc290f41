/*
 * Abstract base that holds the player screen's six views as public final fields, assigned once in
 * the constructor in parameter order, plus a mutable viewModel field. ActivityYoutubePlayerBinding
 * attaches click listeners to three of these image views and reads viewModel when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.buyer.viewmodel.activity.YoutubePlayerViewModel;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public abstract class YoutubePlayerBindingBase extends ViewDataBinding {

  public YoutubePlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      ,ImageView firstImageView
      ,CardView cardView
      ,ImageView secondImageView
      ,ImageView thirdImageView
      ,ImageView fourthImageView
      ,YouTubePlayerView playerView
) {
    // The view arguments are stored here rather than passed to ViewDataBinding, which receives
    // only the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.cardView = cardView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.playerView = playerView;
  }

  /**
   * This field is written by setViewModel in ActivityYoutubePlayerBinding and read when a click
   * arrives. While it is null, clicks do nothing.
   */
  public YoutubePlayerViewModel viewModel;

  public final ImageView firstImageView;
  public final CardView cardView;
  public final ImageView secondImageView;
  public final ImageView thirdImageView;
  public final ImageView fourthImageView;
  public final YouTubePlayerView playerView;
}
