/*
 * Restart lambda for composables that take a single Function0 argument. screen picks one of
 * nineteen targets: cases 0 to 17 plus the default. The targets include the change-password
 * success layout, privacy policy, terms of use, notification mark-all button, home banners,
 * shipping-schedule dialogs, refund dialog, weekend booking content, recently-viewed app bar,
 * several item-detail sections, and the guarantee and VCR dialogs. Every branch passes the stored
 * content and the captured flags with bit 0 set, then returns Unit.
 */
package app.compose.screens;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.home.ui.HomeLocalTradeUi;
import app.home.ui.HomeLogisBannerKt;
import app.home.ui.ShippingScheduleUiKt;
import app.itemdetail2.ItemDetailInfoUiKt;
import app.itemdetail2.ItemDetailInspectionServiceUiKt;
import app.itemdetail2.ItemDetailLuxuryUiKt;
import app.itemdetail2.ItemDetailNeedMoreInfoUi;
import notifications.NotificationsUiKt;
import app.ui.consolidationdialog.GuaranteeDialogUIKt;
import app.ui.consolidationdialog.VcrDialogContent;
import app.ui.depositcharge.RefundFinishKt;
import app.ui.recentlyviewed.RecentlyViewedAppBarKt;

import weekendbooking.WeekendBookingContentUiKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import signup.PrivacyPolicyKt;
import signup.TermsOfUseScreenKt;

public final class ScreenDispatchLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int screen;
    /**
     * Passed unchanged to whichever composable is chosen; what it does depends on that target.
     */
    public final Function0 content;
    /**
     * Change flags of the original call; for example, 6 is restored as updateChangedFlags(7) when
     * the lambda restarts.
     */
    public final int changed;

    /**
     * Argument order differs from field order: changed comes first, then screen, then content.
     */
    public ScreenDispatchLambda(int changed, int screen, Function0 content) {
        this.screen = screen;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screen = this.screen;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // These numbers must match the code that builds these lambdas; renumbering one side alone
        // makes the restart draw a different composable.
        switch (screen) {
            case 0:
                ChangePasswordSuccessLayoutKt.ChangePasswordSuccessLayout(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                PrivacyPolicyKt.PrivacyPolicyScreen(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                TermsOfUseScreenKt.TermsOfUseScreen(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                NotificationsUiKt.MarkAllButtonUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                HomeLocalTradeUi.LocalTradeDefaultBannerUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                HomeLogisBannerKt.HomeLogisBannerUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ShippingScheduleUiKt.ShippingScheduleDialogUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                // This is the shipping-schedule DialogContentUI; case 16 and the default call two
                // other functions that share the same name.
                ShippingScheduleUiKt.DialogContentUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                RefundFinishKt.showRefundCompleteDialog(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                WeekendBookingContentUiKt.WeekendBookingContentUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                RecentlyViewedAppBarKt.RecentlyViewedAppBar(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ItemDetailInfoUiKt.vinCheckMarkUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                ItemDetailInspectionServiceUiKt.ItemDetailInspectionServiceUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                ItemDetailLuxuryUiKt.ItemDetailLuxuryUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                ItemDetailNeedMoreInfoUi.NeedMoreInfoUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                GuaranteeDialogUIKt.GuaranteeDialogUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                GuaranteeDialogUIKt.DialogContentUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                VcrDialogContent.VCRDialogUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any value outside 0 to 17, negatives included, draws the VCR dialog content, so an
            // unexpected number shows that dialog instead of failing.
            default:
                VcrDialogContent.DialogContentUI(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
