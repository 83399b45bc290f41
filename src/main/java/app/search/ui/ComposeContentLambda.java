/*
 * Restart lambdas for Compose. Each instance stores up to three captured values and a
 * changed-flags mask. When the runtime calls it with a Composer, it re-invokes one composable
 * chosen by kind, passing the stored values back with recomputed flags. The three constructors
 * differ in argument order, so a caller must put each value in the slot that its kind's branch
 * reads. Every branch returns Unit, and the integer passed in by the runtime never affects the
 * flags.
 */
package app.search.ui;

import D.L0_2;

import J.R1_2;

import W.D2_2;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.booking.BookingStepInfo;
import com.example.domain.model.lti.NewLocalTradeInformation;
import com.example.domain.model.membership.MembershipInfo;
import com.example.domain.model.reviews.Review;
import com.example.domain.model.search.auction.AuctionItem;
import com.example.domain.model.search.keyword.SearchVehicleItem;
import com.example.domain.model.user.UserInfo;

import app.ui.booking.BookingStep6UiKt;
import app.ui.booking.BookingStep3Composables;

import calnoto.FilterTruckUiKt;
import signup.SignUpCompleteScreenKt;
import app.search.ui2.SelectedFilterUiKt;
import ui.menu.TopPopularMenuViewKt;
import app.buyer.compose.ComposeUiKt;
import jalrinix.MyInfoScreens;
import ui.home.dialog.HomeCountryNoticeDialogKt;
import ui.dialog.winibonusresult.HomeWiniBonusResultDialogKt;
import coupon.expired.CouponExpiredViewKt;
import app.home.ui.HomeLocalTradeUi;
import app.home.ui.HomeReviewUi;
import app.home.ui.MenuCategoryUIKt;
import app.detail.ui.VideoPlayerHost;
import app.ui.recentlyviewed.RecentlyViewedListUIKt;
import app.savedlist.SavedItemListFragment;
import search.bus.filter.FilterBusKt;
import app.ui.searchbus.BusUiKt;
import app.itemdetail2.ItemDetailLuxuryUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback shared by many composables; kind selects which one is re-invoked.
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * The value that each branch casts first. It is a receiver in cases 2, 7, 20, 24, 27 and the
     * default, and a parameter of the called composable otherwise.
     */
    public final Object target;
    /**
     * Often a callback or composable content. In some branches it is plain data instead, such as a
     * String, a List, a view model or a LazyListState, and each branch casts it to its own type.
     */
    public final Object content;
    /**
     * The remaining captured value. In case 7 it must be an Object array, and in cases 2, 27 and
     * the default it is passed on without a cast.
     */
    public final Object arg;
    /**
     * The changed bits the composable received on its original call. They are reused as the base
     * of the flags for every restart.
     */
    public final int changedFlags;

    /**
     * Fills each field from the parameter of the same name. The trailing boolean is not kept in
     * any field.
     */
    public ComposeContentLambda(int changedFlags, int kind, Object target, Object content, Object arg, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.arg = arg;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes arg before content, the reverse of the first overload, so callers must match this
     * order or the two values land in each other's slots.
     */
    public ComposeContentLambda(Object target, Object arg, Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the same five fields, but with a String first that goes into arg. The static type
     * narrows only what this overload accepts, not what the field can hold.
     */
    public ComposeContentLambda(String arg, Object target, Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Called by the Compose runtime with the current Composer and a boxed Int. Each branch casts
     * the stored values to the parameter types of the composable it re-invokes. A value stored
     * under the wrong kind therefore fails with ClassCastException at restart, not at
     * construction.
     */
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // In most branches, mask | 1 sets the lowest changed bit, which Compose reads as a forced
        // recomposition, so the restarted body runs even if no parameter changed.
        // updateChangedFlags then adjusts the remaining per-parameter bits for the new call.
        int mask = changedFlags;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Re-invokes the auction detail screen with target as the item, arg as a String
                // and content as its no-argument callback.
                AuctionDetailComposables.AuctionDetailUI((AuctionItem) target, (String) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Same order as case 0, but the item is a search result and content is a
                // two-argument callback.
                SearchKeywordUiKt.auctionItemUI((SearchVehicleItem) target, (String) arg, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                ((L0_2) target).SaveableStateProvider(arg, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // All three stored values are plain data in this branch: a Modifier and two
                // Strings, with the second String held in content.
                ComposeUiKt.GlideRoundedImageUI((Modifier) target, (String) arg, (String) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // target holds a LazyListState and content holds the truck filter's view model,
                // not a lambda.
                FilterTruckUiKt.FilterTruckUI((androidx.compose.foundation.lazy.LazyListState) target, (Modifier) arg, (CalnoToViewModel) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // arg and content are both callbacks here, taking one argument and no arguments
                // respectively.
                SignUpCompleteScreenKt.SignUpCompleteScreen((SignUpScreenViewModel) target, (Function1) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content must be a ComposableLambda specifically; any other Function2 fails the
                // cast.
                J.h0_2.a((Modifier) target, (androidx.compose.foundation.text.selection.A0_2) arg, (ComposableLambda) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                ((R1_2) target).a((Object[]) arg, (Function1) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // arg carries a List and content a two-argument callback, after the Modifier in
                // target.
                SelectedFilterUiKt.SelectedFilterUI((Modifier) target, (List) arg, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                TopPopularMenuViewKt.TopItemView((G0.e_2) target, (String) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                O.x_2.c((TextContextMenuSession) target, (TextContextMenuDataProvider) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content is a three-argument function; no other branch casts to Function3.
                D2_2.a((SnackbarData) target, (Modifier) arg, (Function3) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content holds the view model, while target and arg hold the user and membership
                // data.
                MyInfoScreens.buyerUserUI((UserInfo) target, (MembershipInfo) arg, (MyInfoViewModel) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Both arg and content are one-argument callbacks, passed in that order after the
                // home view model.
                HomeCountryNoticeDialogKt.HomeCountryNoticeDialog((NewHomeViewModel) target, (Function1) arg, (Function1) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content is passed before arg here, so content is the first of the two
                // no-argument callbacks and arg is the second.
                HomeWiniBonusResultDialogKt.HomeWiniBonusResultDialog((NewHomeViewModel) target, (Function0) content, (Function0) arg, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content is a List, passed last after the Modifier in target and the String in
                // arg.
                CouponExpiredViewKt.CouponExpiredView((Modifier) target, (String) arg, (List) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                androidx.compose.foundation.text.selection.h_2.HandlePopup((OffsetProvider) target, (Alignment) arg, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                HomeLocalTradeUi.CountryTitleUI((NewLocalTradeInformation) target, (String) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                HomeReviewUi.ReviewUI((Review) target, (String) arg, (Function1) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // target must be a boxed Integer, since the cast is to Integer and not to Number.
                MenuCategoryUIKt.MenuCategoryItemUI((Integer) target, (String) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                ((VideoPlayerHost) target).VideoPlayerUI((String) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Passes the booking step info, a String and the step's view model, in that order.
                BookingStep3Composables.discountUi((BookingStepInfo) target, (String) arg, (BookingStep3ViewModel) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Here arg, the String, goes first and target second, unlike most branches.
                BookingStep6UiKt.QuotationUI((String) arg, (BookingStepInfo) target, (BookingStep6ViewModel) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // arg goes first again. target is the recently viewed model and content is a
                // one-argument callback.
                RecentlyViewedListUIKt.RecentlyViewedListUI((String) arg, (RecentlyViewedModel) target, (Function1) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObj;
                // This branch skips the unboxing step that the others perform; the Int is not read
                // at all.
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                ((SavedItemListFragment) target).composeSaveList((SavedItemListViewModel) arg, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // Same shape as case 4, with the bus search view model held in content.
                FilterBusKt.FilterBusUI((androidx.compose.foundation.lazy.LazyListState) target, (Modifier) arg, (SearchBusViewModel) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // arg goes first. The bus view model is in target and the LazyListState is in
                // content, the reverse of their places in case 25.
                BusUiKt.BusUI((String) arg, (SearchBusViewModel) target, (androidx.compose.foundation.lazy.LazyListState) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                // Unlike the other branches, the 1 is ORed in after updateChangedFlags, so the
                // lowest bit is set on the result rather than on the input.
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask) | 1;
                ((p0.n_2) target).invoke(arg, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                // content, a G0.e_2 value, is passed before arg, the String.
                ItemDetailLuxuryUiKt.ImageUI((Modifier) target, (G0.e_2) content, (String) arg, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for every kind not listed above, including negatives. target must cast to
            // q0.g_2 or the call throws.
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) intObj).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                ((q0.g_2) target).SaveableStateProvider(arg, (Function2) content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
