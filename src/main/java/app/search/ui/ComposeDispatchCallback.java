/*
 * Re-invokes one of many composables with two captured arguments and a captured changed mask,
 * acting as a two-argument callback that receives a Composer and a boxed changed Integer. The
 * constructor stores both arguments, the mask and a kind. invoke switches on kind, casts the
 * stored arguments to the parameter types of the chosen target, and calls it with the supplied
 * Composer. The incoming Integer is only dereferenced and then dropped; the mask passed on is
 * rebuilt from the captured bits. Every branch returns Unit, so the callback's result carries no
 * data.
 */
package app.search.ui;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

import app.compose.screens.ChangePasswordScreensKt;
import app.search.filter.SearchFilterFeaturedKt;
import app.search.filter3.SearchFilterColorListKt;
import app.itemdetail2.ItemDetailBookingUiKt;
import app.itemdetail2.ItemDetailOptionKt;
import app.ui.booking.BookingStep2Composables;
import app.ui.booking.BookingStep3Composables;
import app.ui.booking.BookingFinishedComposablesKt;
import app.ui.depositcharge.DepositChargeUiKt;
import chat.dialog.ChatFileDownloadDialogKt;
import jalrinix.MyInfoScreens;
import search_list.EquipUIKt;
import search.truck.list.TruckListUiKt;
import ui.search.common.TopIconUIKt;
import navigation.DialogHostScreen;
import navigation.BackStackEntryProvider;
import lambda.ComposableFunction;
import text.AnnotatedString;
import text.TextStyle;
import animation.Transition;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.CompositionLocals;
import basictext.CoreText;
import basictext.ContextMenu;
import app.compose.module.InfiniteListScrollHandlerKt;
import androidx.compose.foundation.lazy.LazyListState;
import menu.SessionMenu;
import menu.DrawableImage;
import menumodel.MenuData;
import guide.VideoGuideScreen;
import contenthost.ContentHost;
import contenthost.ContentState;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.chat.ChatContentFileInfo;
import com.example.domain.model.myinfo.ShipmentRecentItems;
import com.example.domain.model.searchfilter.FilterResInfo;
import com.example.domain.model.searchfilter.car.FilterColorCar;
import com.example.domain.model.shipping.ShippingOption;
import com.example.domain.model.user.UserInfo;

import runtime.ProvidedValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchCallback implements Function2 {
    /**
     * Captured first argument. Its runtime type must match what the selected kind casts it to, for
     * example LazyListState for kind 5 or UserInfo for kind 10, or invoke fails with
     * ClassCastException.
     */
    public final Object firstArg;
    /**
     * Captured second argument, cast per kind like firstArg. Kind 23 is the exception: it passes
     * this value on with no cast, as the transition's target state.
     */
    public final Object secondArg;
    /**
     * Changed mask captured from the original call. invoke never uses the incoming changed value
     * and derives the mask it passes on from these bits instead.
     */
    public final int changedBits;
    // Selects which composable this callback re-invokes.
    public final int kind;

    /**
     * Stores values without validation. A kind above 28 or below 0 is not rejected here and later
     * falls through to the default branch. Arguments of the wrong type surface only when invoke
     * runs and a cast fails.
     */
    public ComposeDispatchCallback(Object first, Object second, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Dispatch on kind. For example, kind 6 calls filterItem with firstArg as FilterResInfo
        // and secondArg as Function0, while kind 40 matches no case and reaches the default
        // branch, which calls EquipUI.
        switch (this.kind) {
            case 0:
                // The Composer cast throws ClassCastException if the caller passes anything else.
                // The boxed changed argument that follows is only dereferenced, so a null throws
                // NullPointerException and a non-Integer throws ClassCastException before the
                // target runs. Its numeric value is then discarded.
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets bit 0 with 1 | changedBits before normalising through updateChangedFlags;
                // for changedBits 6 the input is 7. Every branch except kind 19 builds the mask in
                // this same order.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 0 passes firstArg as a String array and secondArg as the keyword search
                // view model.
                SearchKeywordUiKt.searchFilterDropdownMenuUI((String[]) this.firstArg, (NewSearchKeywordViewModel) this.secondArg, composer2, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 1 pairs the login view model with a no-argument callback.
                ChangePasswordScreensKt.ChangePasswordUI((LoginScreenViewModel) this.firstArg, (Function0) this.secondArg, composer3, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 2 pairs a truck list view model with the LazyListState that drives its
                // scrolling.
                TruckListUiKt.TruckUI((CalnoToViewModel) this.firstArg, (LazyListState) this.secondArg, composer4, updatedChanged3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 3 hands an AnnotatedString and a List of inline content to InlineChildren.
                CoreText.InlineChildren((AnnotatedString) this.firstArg, (List) this.secondArg, composer5, updatedChanged4);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged5 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 4 casts firstArg to the selection type A0_2 and secondArg to a two-argument
                // content lambda.
                ContextMenu.ContextMenuArea((androidx.compose.foundation.text.selection.A0_2) this.firstArg, (Function2) this.secondArg, composer6, updatedChanged5);
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged6 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 5 pairs a LazyListState with a one-argument callback for the scroll
                // handler.
                InfiniteListScrollHandlerKt.InfiniteListScrollHandler((LazyListState) this.firstArg, (Function1) this.secondArg, composer7, updatedChanged6);
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged7 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 6 renders one filter entry from a FilterResInfo, with a no-argument click
                // callback.
                SearchFilterFeaturedKt.filterItem((FilterResInfo) this.firstArg, (Function0) this.secondArg, composer8, updatedChanged7);
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged8 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 7 passes a TextContextMenuSession and the MenuData to render in it.
                SessionMenu.MenuContent((TextContextMenuSession) this.firstArg, (MenuData) this.secondArg, composer9, updatedChanged8);
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) composer;
                ((Integer) changed).intValue();
                // Kinds 8, 12, 23 and 25 call an instance method on firstArg rather than a static
                // function. In those kinds firstArg is the receiver and secondArg is the only data
                // argument.
                int updatedChanged9 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                ((DrawableImage) this.firstArg).Content((Drawable) this.secondArg, composer10, updatedChanged9);
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged10 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 9 shows the download dialog for a ChatContentFileInfo, with a one-argument
                // result callback.
                ChatFileDownloadDialogKt.ChatFileDownloadDialog((ChatContentFileInfo) this.firstArg, (Function1) this.secondArg, composer11, updatedChanged10);
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedChanged11 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kinds 10 and 11 both take MyInfoViewModel as secondArg but differ in firstArg:
                // UserInfo for kind 10 and ShipmentRecentItems for kind 11.
                MyInfoScreens.sellerUserUI((UserInfo) this.firstArg, (MyInfoViewModel) this.secondArg, composer12, updatedChanged11);
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedChanged12 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                MyInfoScreens.shipmentUpdatesItemUI((ShipmentRecentItems) this.firstArg, (MyInfoViewModel) this.secondArg, composer13, updatedChanged12);
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) composer;
                ((Integer) changed).intValue();
                // Kind 12 calls VideoGuideUI on a VideoGuideScreen receiver, with secondArg as its
                // no-argument callback.
                int updatedChanged13 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                ((VideoGuideScreen) this.firstArg).VideoGuideUI((Function0) this.secondArg, composer14, updatedChanged13);
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged14 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 13 pairs a String with the booking-finished view model.
                BookingFinishedComposablesKt.ContentUI((String) this.firstArg, (BookingFinishedViewModel) this.secondArg, composer15, updatedChanged14);
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedChanged15 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 14 pairs a String with the step-2 booking view model for the next button.
                BookingStep2Composables.NextBtnUI((String) this.firstArg, (BookingStep2ViewModel) this.secondArg, composer16, updatedChanged15);
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged16 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 15 takes a ShippingOption first and a String second, the reverse of the
                // String-first order used by kinds 13, 14 and 16.
                BookingStep3Composables.shippingCostUi((ShippingOption) this.firstArg, (String) this.secondArg, composer17, updatedChanged16);
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged17 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 16 renders a String with the given TextStyle.
                DepositChargeUiKt.depositComment((String) this.firstArg, (TextStyle) this.secondArg, composer18, updatedChanged17);
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged18 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 17 takes a single ProvidedValue, while kind 18 takes an array of them.
                // Storing one shape where the other is expected throws ClassCastException on
                // invoke.
                CompositionLocals.CompositionLocalProvider((ProvidedValue) this.firstArg, (Function2) this.secondArg, composer19, updatedChanged18);
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged19 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                CompositionLocals.CompositionLocalProvider((ProvidedValue[]) this.firstArg, (Function2) this.secondArg, composer20, updatedChanged19);
                return Unit.INSTANCE;
            case 19:
                // Kind 19 orders the mask steps differently: it normalises changedBits first and
                // ORs in 1 afterwards. Bit 0 is therefore set in the final value whatever
                // updateChangedFlags returns. secondArg is passed on as a plain Object.
                Composer composer21 = (Composer) composer;
                ((Integer) changed).intValue();
                ((ComposableFunction) this.firstArg).invoke((Object) this.secondArg, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged20 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kinds 20 and 21 both use NewItemDetailViewModel, as secondArg in kind 20 and as
                // firstArg in kind 21.
                ItemDetailBookingUiKt.CalculatorPriceUI((ShippingOption) this.firstArg, (NewItemDetailViewModel) this.secondArg, composer22, updatedChanged20);
                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged21 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                ItemDetailBookingUiKt.CalculatorUI((NewItemDetailViewModel) this.firstArg, (Function1) this.secondArg, composer23, updatedChanged21);
                return Unit.INSTANCE;
            case 22:
                Composer composer24 = (Composer) composer;
                ((Integer) changed).getClass();
                int updatedChanged22 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 22 requires an ArrayList specifically; any other List implementation fails
                // the cast.
                ItemDetailOptionKt.OptionItemUI((String) this.firstArg, (ArrayList) this.secondArg, composer24, updatedChanged22);
                return Unit.INSTANCE;
            case 23:
                Composer composer25 = (Composer) composer;
                ((Integer) changed).intValue();
                // Kind 23 hands secondArg to animateTo on a Transition receiver without a cast, so
                // the value's type is not checked here.
                int updatedChanged23 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                ((Transition) this.firstArg).animateTo$animation_core(this.secondArg, composer25, updatedChanged23);
                return Unit.INSTANCE;
            case 24:
                Composer composer26 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged24 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 24 renders one FilterColorCar entry, with a one-argument selection
                // callback.
                SearchFilterColorListKt.ColorItemDetailUI((FilterColorCar) this.firstArg, (Function1) this.secondArg, composer26, updatedChanged24);
                return Unit.INSTANCE;
            case 25:
                Composer composer27 = (Composer) composer;
                ((Integer) changed).intValue();
                // Kind 25 calls Content on a ContentHost receiver with a ContentState.
                int updatedChanged25 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                ((ContentHost) this.firstArg).Content$foundation_release((ContentState) this.secondArg, composer27, updatedChanged25);
                return Unit.INSTANCE;
            case 26:
                Composer composer28 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged26 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                TopIconUIKt.TopIconUI((Modifier) this.firstArg, (Function0) this.secondArg, composer28, updatedChanged26);
                return Unit.INSTANCE;
            case 27:
                Composer composer29 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged27 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 27 passes a List and a Collection to PopulateVisibleList.
                DialogHostScreen.PopulateVisibleList((List) this.firstArg, (Collection) this.secondArg, composer29, updatedChanged27);
                return Unit.INSTANCE;
            case 28:
                Composer composer30 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged28 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 28 wraps a two-argument content lambda with the given SaveableStateHolder.
                BackStackEntryProvider.SaveableStateProvider((SaveableStateHolder) this.firstArg, (Function2) this.secondArg, composer30, updatedChanged28);
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values, lands here. It expects a
            // RenbeNorViewModel and a LazyListState.
            default:
                Composer composer31 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged29 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                EquipUIKt.EquipUI((RenbeNorViewModel) this.firstArg, (LazyListState) this.secondArg, composer31, updatedChanged29);
                return Unit.INSTANCE;
        }
    }
}
