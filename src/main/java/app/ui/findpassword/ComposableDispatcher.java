/*
 * Redraws one of twenty composables that take no arguments beyond the composer and flags. Each
 * instance fixes its target through screenId. The second invoke argument is unboxed and otherwise
 * ignored. Every branch passes the stored flags with bit 0 set through updateChangedFlags. Ids 0
 * to 18 each pick a named composable, and every other value falls to the last one.
 */
package app.ui.findpassword;

import app.search.ui.AuctionDetailComposables;
import app.search.ui.SearchKeywordUiKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.home.ui.HomeShippingInfoUiKt;

import app.ui.booking.BookingFinishedComposablesKt;
import app.ui.booking.BookingLocalMarketStockUi;
import app.ui.booking.BookingPaymentUI;
import app.ui.booking.BookingStep1UiKt;
import app.ui.booking.BookingStep5Ui;

import app.privira.PriviRaUiKt;

import app.jalrinix.coupon.CouponNoDataViewKt;

import app.compose.itemdetail.ItemDetailScreenActKt;

import h0.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.itemdetail2.ItemDetailDisclaimerComposables;
import app.itemdetail2.ItemDetailPriceGuideKt;
import app.itemdetail2.ItemDetailScreen;
import app.itemdetail2.LocalMarketStockUIKt;

public final class ComposableDispatcher implements Function2 {
    // Selects which parameterless composable is rendered
    public final int screenId;
    /**
     * Change flags captured when the instance was built; they are reused, never modified, on every
     * redraw.
     */
    public final int changedFlags;

    /**
     * Flags come first and the screen id second, the reverse of the field order. Swapping them
     * would draw whatever screen the flag value maps to.
     */
    public ComposableDispatcher(int i, int i2) {
        this.screenId = i2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set before every call, so flags of 6 become 7 before updateChangedFlags is
        // applied. The same value feeds every branch.
        int emptyAlert = this.changedFlags | 1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, screenId 13 draws SpacerLine, and 19 or -1 both reach the default branch.
        switch (this.screenId) {
            case 0:
                FindPasswordResultComposablesKt.FindPasswordResultDescriptionUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 1:
                AuctionDetailComposables.AuctionHeaderUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 2:
                AuctionDetailComposables.AuctionNoticeUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 3:
                SearchKeywordUiKt.searchKeywordFilterUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 4:
                ItemDetailScreenActKt.ItemDetailActScreen(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 5:
                CouponNoDataViewKt.CouponNoDataView(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 6:
                HomeShippingInfoUiKt.HomeShippingInfoUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 7:
                BookingFinishedComposablesKt.FullPaymentNextStepUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 8:
                BookingFinishedComposablesKt.TitleUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 9:
                BookingLocalMarketStockUi.LocalMarketStockUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 10:
                BookingPaymentUI.depositFullPaymentCommentUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 11:
                BookingStep1UiKt.CostaRicaCalderaPortInfoUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 12:
                BookingStep5Ui.titleUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 13:
                PriviRaUiKt.SpacerLine(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 14:
                PriviRaUiKt.PriviRaComment(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 15:
                PriviRaUiKt.ServiceSection(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 16:
                ItemDetailDisclaimerComposables.ItemDetailDisclaimerUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 17:
                ItemDetailPriceGuideKt.noDataUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            case 18:
                ItemDetailScreen.HeightSpacer(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
            // Reached for any id outside 0 to 18, including negative ones, so a mistyped id still
            // draws this composable rather than failing.
            default:
                LocalMarketStockUIKt.LocalMarketStockUI(composer, RecomposeScopeImplKt.updateChangedFlags(emptyAlert));
                return Unit.INSTANCE;
        }
    }
}
