/*
 * Replays ItemDetailImageUI with the item info, the image list, three display flags and an
 * image-click callback captured at construction. The Composer is taken from p1 on each call.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageComposable implements Function2 {

    public final DetailItemResponseItemInfo info;
    public final List images;
    public final boolean showPlay;
    public final boolean showCounter;
    public final boolean autoPlay;
    public final Function1 onImageClick;
    /**
     * Changed flags from the original call. Each replay passes flags | 1 through
     * updateChangedFlags; for example, 0 becomes 1 first.
     */
    public final int flags;

    public ImageComposable(DetailItemResponseItemInfo info, List images, boolean showPlay, boolean showCounter, boolean autoPlay, Function1 onImageClick, int flags) {
        this.info = info;
        this.images = images;
        this.showPlay = showPlay;
        this.showCounter = showCounter;
        this.autoPlay = autoPlay;
        this.onImageClick = onImageClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The three booleans are passed by position as showPlay, showCounter and autoPlay.
        // Swapping them in a constructor call would silently swap their effects.
        ItemDetailImageKtKt.ItemDetailImageUI(info, images, showPlay, showCounter, autoPlay, onImageClick, composer, changed);
        return Unit.INSTANCE;
    }
}
