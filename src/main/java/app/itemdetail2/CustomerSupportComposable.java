/*
 * Captures the arguments of ItemDetailCustomerSupportUI so the call can be replayed as a Function2
 * taking a Composer and an Integer. Both switch branches make the same call with the same captured
 * values, so the variant does not change what is drawn. Each replay derives fresh changed flags
 * from the stored seed before calling the UI function.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerSupportComposable implements Function2 {

    /**
     * Selects a switch branch, but 0 and every other value lead to the same call.
     */
    public final int variant;
    public final NewItemDetailViewModel viewModel;
    public final Function1 onItemClick;
    public final Function1 onSeeMore;
    public final Function1 onShare;
    public final Function1 onVideo;
    public final Function0 onBack;
    /**
     * Never modified after construction, so every replay starts from the same bits whatever
     * happened in earlier replays.
     */
    public final int changedFlagsSeed;

    public CustomerSupportComposable(NewItemDetailViewModel viewModel, Function1 onItemClick, Function1 onSeeMore, Function1 onShare, Function1 onVideo, Function0 onBack, int changedFlagsSeed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onSeeMore = onSeeMore;
        this.onShare = onShare;
        this.onVideo = onVideo;
        this.onBack = onBack;
        this.changedFlagsSeed = changedFlagsSeed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Sets bit 0 of the seed before updateChangedFlags. For example, a seed of 6
                // becomes 7 and a seed of 7 stays 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlagsSeed | 1);
                // Forwards the callbacks in constructor order: item click, see more, share, video,
                // then back. Reordering the constructor parameters would swap which handler
                // receives which event.
                CustomerSupportUIKt.ItemDetailCustomerSupportUI(viewModel, onItemClick, onSeeMore, onShare, onVideo, onBack, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlagsSeed | 1);
                CustomerSupportUIKt.ItemDetailCustomerSupportUI(viewModel, onItemClick, onSeeMore, onShare, onVideo, onBack, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
