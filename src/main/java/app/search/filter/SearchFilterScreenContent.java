/*
 * Packs up to four arguments for one of nineteen different composables and, when invoked with a
 * Composer, calls the one picked by the variant and returns Unit. The four Object fields are
 * untyped and each branch casts them to what its target needs, so a field filled with the wrong
 * type fails with a ClassCastException only when invoke runs. Five constructors write the fields
 * in different orders and each branch reads them back in its own order, so a constructor and a
 * variant must be paired to match.
 */
package app.search.filter;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.home.ui.HomeSearchByMakesKt;

import couponmodel.CouponAction;
import app.jalrinix.coupon.CouponItemViewKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;
import com.example.domain.model.countrylist.CountryInfo;
import com.example.domain.model.coupon.CouponDetailInfo;
import com.example.domain.model.search.keyword.SearchVehicleItem;
import com.example.domain.model.topmakers.TopMaker;

import app.ui.booking.BookingStep4ComposablesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.state.i1_2;

import androidx.compose.ui.text.input.TextFieldValue;

import app.ui.depositcharge.RefundScreen;

import app.savedlist.SavedItemListKt;

import app.itemdetail2.ItemDetailHowToBuy;
import app.itemdetail2.ItemDetailRelatedVideos;

import app.searchcar.NewSearchCarUiKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ui.menu.MenuContentKt;

import chat.ui.ChatAppBarKt;

import compose.common.CommonCompose;

import ui.home.dialog.HomeSummerCouponDialogKt;

import ui.login.common.CountryUiKt;

import app.login.findid2.FindIdScreenKt;

import searchfilter.FilterEquipUiKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class SearchFilterScreenContent implements Function2 {
    /**
     * 0 to 17 pick the numbered branches; 18 and any other unlisted value fall to the
     * FilterEquipUI branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Stores its four arguments in field order, suiting branches that read first to fourth
     * positionally, as case 0 does for SearchFilterInputUI's Modifier, TextFieldValue, String and
     * Function1.
     */
    public SearchFilterScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int changedFlags, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = changedFlags;
    }

    /**
     * The String goes to third, not second, so new SearchFilterScreenContent(m, "label", x, y, f,
     * v) leaves first=m, second=x, third="label", fourth=y, which fits branches that cast third to
     * String.
     */
    public SearchFilterScreenContent(Object obj, String str, Object obj2, Object obj3, int changedFlags, int i) {
        this.variant = i;
        this.first = obj;
        this.third = str;
        this.second = obj2;
        this.fourth = obj3;
        this.flags = changedFlags;
    }

    /**
     * Fixes variant 18, which reaches the default branch; that branch reads third, second, first,
     * fourth, so FilterEquipUI gets the String, LazyListState, Modifier and view model in this
     * constructor's order.
     */
    public SearchFilterScreenContent(String str, LazyListState listState, Modifier modifier, RenbeNorViewModel renbeNorViewModel, int changedFlags) {
        this.variant = 18;
        this.third = str;
        this.second = listState;
        this.first = modifier;
        this.fourth = renbeNorViewModel;
        this.flags = changedFlags;
    }

    /**
     * Puts the String in third and the Function in fourth, matching branches such as 6, 8 and 13
     * that pass third first and fourth last.
     */
    public SearchFilterScreenContent(String str, Object obj, Object obj2, Function function, int changedFlags, int i) {
        this.variant = i;
        this.third = str;
        this.first = obj;
        this.second = obj2;
        this.fourth = function;
        this.flags = changedFlags;
    }

    /**
     * Fixes variant 9 and scatters its arguments so that case 9, reading third, first, fourth,
     * second, hands EmailAuthenticationDialog str, str2, function1 and function12 in the order
     * given here.
     */
    public SearchFilterScreenContent(String str, String str2, Function1 function1, Function1 function12, int changedFlags) {
        this.variant = 9;
        this.third = str;
        this.first = str2;
        this.fourth = function1;
        this.second = function12;
        this.flags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch takes the Composer from obj, discards the Integer in obj2 and builds the
        // mask from flags; only the field order and the target change.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags makes the target see a forced change and
                // recompose instead of skipping.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchFilterInputNumberKt.SearchFilterInputUI((Modifier) this.first, (TextFieldValue) this.second, (String) this.third, (Function1) this.fourth, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The only branch that casts second to Integer; third is the String and fourth a
                // Function0.
                MenuContentKt.MenuCategoryItemUI((Modifier) this.first, (Integer) this.second, (String) this.third, (Function0) this.fourth, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Passes the four fields in order as Modifier, i1_2, Function5 and Function2.
                Q.g_2.ProvideBasicTextContextMenu((Modifier) this.first, (i1_2) this.second, (Function5) this.third, (Function2) this.fourth, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // third, first and second are the three Strings, in that order, and fourth a
                // Function1.
                ChatAppBarKt.ChatAppBarView((String) this.third, (String) this.first, (String) this.second, (Function1) this.fourth, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // first holds the CommonCompose receiver whose method is called, and the three
                // Strings come from third, second and fourth in that order.
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ((CommonCompose) this.first).VehicleAlertsDialogContentUI((String) this.third, (String) this.second, (String) this.fourth, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Three Function0 fields, first, second and fourth, follow the String in third.
                HomeSummerCouponDialogKt.HomeSummerCouponDialog((String) this.third, (Function0) this.first, (Function0) this.second, (Function0) this.fourth, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CouponItemViewKt.CouponItemView((String) this.third, (CouponAction) this.first, (CouponDetailInfo) this.second, (Function0) this.fourth, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeSearchByMakesKt.MakerUI((TopMaker) this.first, (String) this.third, (String) this.second, (Function0) this.fourth, composer8, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BookingStep4ComposablesKt.chooseTypeContentUI((String) this.third, (String) this.first, (BookingStep4ViewModel) this.second, (Function0) this.fourth, composer9, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RefundScreen.EmailAuthenticationDialog((String) this.third, (String) this.first, (Function1) this.fourth, (Function1) this.second, composer10, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // fourth is a two-argument callback here, unlike the Function0 or Function1 most
                // other branches take.
                SavedItemListKt.carUI((SearchVehicleItem) this.first, (String) this.third, (String) this.second, (Function2) this.fourth, composer11, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // first is the view model, second a Function2, and third and fourth two Function0
                // callbacks; no String field is read.
                SavedItemListKt.SavedItemListUI((SavedItemListViewModel) this.first, (Function2) this.second, (Function0) this.third, (Function0) this.fourth, composer12, iUpdateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, bit 0 is ORed in after updateChangedFlags, so the
                // lambda gets the normalized mask with the low bit set; second, third and fourth
                // become its three arguments.
                int iUpdateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, composer13, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ItemDetailHowToBuy.ExpandableUI((String) this.third, (String) this.first, (String) this.second, (Function0) this.fourth, composer14, iUpdateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Both first and second are Modifiers, and the two Strings come from third and
                // fourth.
                ItemDetailRelatedVideos.ThumbnailWithCaption((Modifier) this.first, (Modifier) this.second, (String) this.third, (String) this.fourth, composer15, iUpdateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reads first as the data item, third as the String and second as the view model,
                // so a variant 15 object built with the second constructor puts the String where
                // this branch expects it.
                NewSearchCarUiKt.rentalBannerUI((NewSearchCarDataItems) this.first, (String) this.third, (NewSearchCarViewModel) this.second, (Function1) this.fourth, composer16, iUpdateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CountryUiKt.CountryUI((String) this.third, (CountryInfo) this.first, (String) this.second, (Function0) this.fourth, composer17, iUpdateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // No String field is read: second and third are both Function0 and fourth a
                // Function1.
                FindIdScreenKt.FindIdCountryScreen((FindIdScreenViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, composer18, iUpdateChangedFlags18);
                return Unit.INSTANCE;
            default:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FilterEquipUiKt.FilterEquipUI((String) this.third, (LazyListState) this.second, (Modifier) this.first, (RenbeNorViewModel) this.fourth, composer19, iUpdateChangedFlags19);
                return Unit.INSTANCE;
        }
    }
}
