/*
 * Lets one Function2 class re-run the Compose UI of many fragments, activities and helper
 * functions, chosen by an integer case. The constructor stores a target object, the change flags
 * and a caseId. invoke casts the Composer and picks the branch by caseId. It then casts target to
 * the type that branch expects and calls it with the Composer and the flags, after the flags have
 * their lowest bit set and pass through updateChangedFlags. Every branch returns Unit, so a wrong
 * pairing of caseId and target is caught only at invoke time, as a ClassCastException.
 */
package app.search.ui;

import D.N0_2;

import J.R1_2;

import J.h0_2;

import W.R2_2;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.activity.VideoPlayerActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.lti.NewLocalTradeInformation;

import app.calnoto.CalnoToFragment;
import signup.TermsTextUIKt;
import search.truck.list.CalnoToSelectedFilterKt;
import menu.MenuFragment;
import menu.NewMenuFragment;
import app.ui.chat.ChatFragment;
import compose.common.CommonCompose;
import app.myinfo.delegates.MyInfoDetailFragment;
import app.home.NewHomeFragment;
import jalrinix.MyInfoFragment;
import jalrinix.VehicleAlertsFragment;
import ui.home.dialog.MembershipReminderDialogKt;
import app.jalrinix.coupon.MyCouponFragment;
import app.home.ui.HomeLocalTradeUi;
import app.detail.ui.ItemDetailFragment;
import app.itemdetail.AllImageFragment;
import app.ui.booking.BookingFinishedFragment;
import app.ui.booking.LocalMarketStockFragment;
import app.ui.booking.BookingPaymentFragment;
import app.ui.booking.BookingStep1Fragment;
import app.ui.booking.BookingStep2Fragment;
import app.ui.booking.BookingStep3Fragment;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeUiDispatcher implements Function2 {

    /**
     * caseId is fixed at construction. Values 0 to 28 select a named branch, and any other value,
     * including a negative one, falls to the default branch, which expects a BookingStep3Fragment.
     */
    public final int caseId;
    public final Object target;
    public final int changedFlags;

    /**
     * Parameters arrive as target, changedFlags, caseId, which differs from the field order;
     * swapping the two ints compiles but routes to the wrong branch or passes wrong flags.
     */
    public ComposeUiDispatcher(Object target, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unit.INSTANCE is read once and returned from every branch to satisfy the Function2
        // contract.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int changedFlags = this.changedFlags;
        int caseId = this.caseId;
        // p1 must be the current Composer; p2 is only unboxed, so a null or non-Integer second
        // argument throws before any branch runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Each caseId re-invokes one composable with the forwarded change flags.
        switch (caseId) {
            case 0:
                // Example: changedFlags 0 becomes 1 and 6 becomes 7 before updateChangedFlags; a
                // value that already has bit 0 set, such as 5, is unchanged by the OR.
                int $changed32 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((AuctionDetailFragment) target).ComposeUi(composer, $changed32);
                // Every branch returns right after its single call, so no case falls through into
                // the next one in this colon-style switch.
                return unit;
            case 1:
                int $changed33 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SearchKeywordFragment) target).ComposeUi(composer, $changed33);
                return unit;
            case 2:
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 2 and 15 take a function object as target, a Function3 here and a
                // Function2 in case 15, and pass it into a static call rather than calling a
                // method on it.
                N0_2.LazySaveableStateHolderProvider((Function3) target, composer, $changed);
                return unit;
            case 3:
                // Example: new ComposeUiDispatcher(fragment, 0, 3) with a CalnoToFragment target
                // calls ComposeUi on that fragment with updateChangedFlags(1).
                int $changed30 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((CalnoToFragment) target).ComposeUi(composer, $changed30);
                return unit;
            case 4:
                int $changed25 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Cases 4, 5, 6, 18 and 20 also pass target as the first argument of a static
                // composable, and each needs the exact parameter type named in its cast.
                TermsTextUIKt.TermsTextUI((Za.k_2) target, composer, $changed25);
                return unit;
            case 5:
                int $changed22 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CalnoToSelectedFilterKt.CalnoToSelectedFilterUI((CalnoToViewModel) target, composer, $changed22);
                return unit;
            case 6:
                int $changed20 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                h0_2.TextFieldCursorHandle((androidx.compose.foundation.text.selection.A0_2) target, composer, $changed20);
                return unit;
            case 7:
                // Case 7 calls LinksComposables, and cases 12 and 13 call LoadingUI and
                // MemberShipChipView; every other method-call branch invokes ComposeUi on its
                // target.
                int $changed18 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((R1_2) target).LinksComposables(composer, $changed18);
                return unit;
            case 8:
                int $changed17 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MenuFragment) target).ComposeUi(composer, $changed17);
                return unit;
            case 9:
                int $changed31 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((NewMenuFragment) target).ComposeUi(composer, $changed31);
                return unit;
            case 10:
                int $changed29 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ChatFragment) target).ComposeUi(composer, $changed29);
                return unit;
            case 11:
                int $changed28 = VideoPlayerActivity.stabilityParameter;
                int $changed27 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((VideoPlayerActivity) target).ComposeUi(composer, $changed27);
                return unit;
            case 12:
                int $changed26 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((CommonCompose) target).LoadingUI(composer, $changed26);
                return unit;
            case 13:
                int $changed24 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MyInfoDetailFragment) target).MemberShipChipView(composer, $changed24);
                return unit;
            case 14:
                int $changed23 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((NewHomeFragment) target).ComposeUi(composer, $changed23);
                return unit;
            case 15:
                int $changed7 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                R2_2.c((Function2) target, composer, $changed7);
                return unit;
            case 16:
                int $changed21 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MyInfoFragment) target).ComposeUi(composer, $changed21);
                return unit;
            case 17:
                int $changed14 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((VehicleAlertsFragment) target).ComposeUi(composer, $changed14);
                return unit;
            case 18:
                int $changed13 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Case 18 needs the home view model itself as target, not a fragment.
                MembershipReminderDialogKt.HomeMembershipReminderDialog((NewHomeViewModel) target, composer, $changed13);
                return unit;
            case 19:
                int $changed4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MyCouponFragment) target).ComposeUi(composer, $changed4);
                return unit;
            case 20:
                int $changed6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Case 20 takes a NewLocalTradeInformation value, so this class also renders plain
                // data objects, not only screens.
                HomeLocalTradeUi.LocalTradeInfoUI((NewLocalTradeInformation) target, composer, $changed6);
                return unit;
            case 21:
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((ItemDetailFragment) target).ComposeUi(composer, $changed2);
                return unit;
            case 22:
                int $changed5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((AllImageFragment) target).ComposeUi(composer, $changed5);
                return unit;
            case 23:
                int $changed15 = MyWalletActivity.stabilityParameter;
                int $changed12 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((MyWalletActivity) target).ComposeUi(composer, $changed12);
                return unit;
            case 24:
                int $changed10 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((BookingFinishedFragment) target).ComposeUi(composer, $changed10);
                return unit;
            case 25:
                int $changed9 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((LocalMarketStockFragment) target).ComposeUi(composer, $changed9);
                return unit;
            case 26:
                int $changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((BookingPaymentFragment) target).ComposeUi(composer, $changed3);
                return unit;
            case 27:
                int $changed11 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((BookingStep1Fragment) target).ComposeUi(composer, $changed11);
                return unit;
            case 28:
                int $changed8 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((BookingStep2Fragment) target).ComposeUi(composer, $changed8);
                return unit;
            // The default branch also catches any caseId beyond 28, such as 29, or below 0, such
            // as -1, and then casts target to BookingStep3Fragment; add a branch before relying on
            // a new id.
            default:
                int $changed19 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((BookingStep3Fragment) target).ComposeUi(composer, $changed19);
                return unit;
        }
    }
}
