/*
 * Redraws one of thirteen composables that take five arguments each, using one class for all of
 * them. The arguments sit in five untyped slots. Kind picks the target, and that target casts each
 * slot back to the type it expects. Which argument lands in which slot depends on the constructor
 * that built the instance. A kind and its constructor must agree, or a cast in invoke fails with
 * ClassCastException at draw time. Every branch except one passes the stored flags with bit 0 set
 * through updateChangedFlags.
 */
package app.ui.findpassword;

import androidx.compose.foundation.lazy.LazyListState;

import signup.SignUpSecondScreenKt;

import app.search.filter.SearchFilterInputNumberKt;

import ui.menu.MenuContentsListViewKt;

import search.tab.SearchTabBrandSubModelUiKt;

import ui.home.dialog.HomeDevCountryDialogKt;

import app.ui.coupon.CouponAvailableViewKt;

import app.ui.booking.BookingPaymentUI;

import app.itemdetail2.CustomerSupportUI;

import ui.search.common.SearchAppBarKt;

import r.M0_2;
import r.Q0_2;
import r.Y0_2;

import kotlin.Unit;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;
import com.example.domain.model.country.NewGetCountryListResponse;
import com.example.domain.model.itemdetail.GetAgencyResponse;
import com.example.domain.model.search.route.SearchViewModeType;
import com.example.domain.model.searchfilter.FilterResInfo;

import g1.k0_2;

import h0.RecomposeScopeImplKt;

import java.util.List;

import androidx.compose.ui.text.input.TextFieldValue;

import coupon.CouponAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenRenderer implements Function2 {
    // Selects which composable the stored arguments are passed to
    public final int kind;
    /**
     * The primary, secondary, tertiary and quaternary slots, together with callback, hold the five
     * arguments. Their meaning changes per kind; for example, callback is a String for kind 8 and
     * an M0_2 for kind 11.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object callback;
    /**
     * Change flags captured at construction and reused unchanged on each redraw.
     */
    public final int changedFlags;

    /**
     * General constructor used by kinds with no dedicated constructor. Its arguments go to
     * primary, callback, secondary, tertiary and quaternary in that order, so for kind 0 the
     * FindPasswordScreen parameters arrive in the order they were passed.
     */
    public ComposeScreenRenderer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.callback = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
        this.quaternary = obj5;
        this.changedFlags = i;
    }

    /**
     * Differs from the general constructor in where the Function0 goes. The third and fourth
     * arguments go to tertiary and quaternary, and the Function0 goes to secondary. Built this
     * way, kind 0 hands the Function0, passed fifth, to FindPasswordScreen as its third parameter.
     */
    public ComposeScreenRenderer(Object obj, Object obj2, Object obj3, Object obj4, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.callback = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.secondary = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For example, kind 12 or any value outside 0 to 11 reaches SearchAppBar.
        switch (this.kind) {
            case 0:
                // Kind 0 reads quaternary into a local and passes primary, callback, secondary,
                // tertiary, then quaternary.
                Object obj3 = this.quaternary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FindPasswordScreenKt.FindPasswordScreen((FindPasswordScreenViewModel) this.primary, (Function1) this.callback, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Slot order here follows the kind 1 constructor: primary, tertiary, callback,
                // secondary, then quaternary. This branch does not unbox the second argument.
                SignUpSecondScreenKt.MobileInputUI((String) this.primary, (String) this.tertiary, (Function1) this.callback, (kotlin.jvm.functions.Function0) this.secondary, (String) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both the kind 2 branch and the kind 0 branch read callback as a Function1, so
                // the general constructor must receive a Function1 second.
                SignUpSecondScreenKt.SignUpSecondScreen((SignUpScreenViewModel) this.primary, (Function1) this.callback, (Function1) this.tertiary, (Function1) this.quaternary, (kotlin.jvm.functions.Function0) this.secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                SearchFilterInputNumberKt.InputNumberUI((TextFieldValue) this.primary, (TextFieldValue) this.secondary, (Function1) this.callback, (Function1) this.tertiary, (Function2) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                MenuContentsListViewKt.MenuContentsListView((Modifier) this.primary, (List) this.secondary, (LazyListState) this.tertiary, (Function1) this.callback, (Function1) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                // The two FilterResInfo values sit in primary and quaternary, with the List
                // between them in tertiary, as the kind 5 constructor stores them.
                SearchTabBrandSubModelUiKt.SearchTabBrandSubModelUI((FilterResInfo) this.primary, (List) this.tertiary, (FilterResInfo) this.quaternary, (kotlin.jvm.functions.Function0) this.secondary, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                // The kind 6 constructor puts the country response in quaternary and the second
                // Function0 in tertiary. The dialog receives them in the order they were passed to
                // that constructor.
                HomeDevCountryDialogKt.HomeDevCountryDialog((List) this.primary, (NewGetCountryListResponse) this.quaternary, (kotlin.jvm.functions.Function0) this.secondary, (Function1) this.callback, (kotlin.jvm.functions.Function0) this.tertiary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                CouponAvailableViewKt.CouponAvailableView((Modifier) this.primary, (String) this.secondary, (CouponAction) this.tertiary, (List) this.quaternary, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // Here callback holds a String, not a function; only the general constructors can
                // fill it that way.
                BookingPaymentUI.goToEventUI((Modifier) this.primary, (String) this.callback, (k0_2) this.tertiary, (String) this.quaternary, (kotlin.jvm.functions.Function0) this.secondary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((p0.n_2) this.primary).invoke(this.callback, this.secondary, this.tertiary, this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 10:
                CustomerSupportUI.AgencyUI((GetAgencyResponse) this.primary, (Function1) this.callback, (Function1) this.secondary, (Function1) this.tertiary, (Function1) this.quaternary, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Animation spec in quaternary; callback is cast to M0_2, so it must have been
                // built through a general constructor.
                Y0_2.a((Q0_2) this.primary, (M0_2) this.callback, this.secondary, this.tertiary, (FiniteAnimationSpec) this.quaternary, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached for kind 12 and every other value outside 0 to 11.
                SearchAppBarKt.SearchAppBar((String) this.primary, (SearchViewModeType) this.callback, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1; the second string is stored in tertiary and the Function0 in secondary,
     * matching the read order in the kind 1 branch.
     */
    public ComposeScreenRenderer(String str, String str2, Function1 function1, kotlin.jvm.functions.Function0 function0, String str3, int i) {
        this.kind = 1;
        this.primary = str;
        this.tertiary = str2;
        this.callback = function1;
        this.secondary = function0;
        this.quaternary = str3;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 7; the slots are filled in the same order the kind 7 branch reads them.
     */
    public ComposeScreenRenderer(Modifier modifier, String str, CouponAction couponAction, List list, Function1 function1, int i) {
        this.kind = 7;
        this.primary = modifier;
        this.secondary = str;
        this.tertiary = couponAction;
        this.quaternary = list;
        this.callback = function1;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 6; the response goes to quaternary and the Function1 to callback.
     */
    public ComposeScreenRenderer(List list, NewGetCountryListResponse newGetCountryListResponse, kotlin.jvm.functions.Function0 function0, Function1 function1, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 6;
        this.primary = list;
        this.quaternary = newGetCountryListResponse;
        this.secondary = function0;
        this.callback = function1;
        this.tertiary = function02;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 4; the first Function1 goes to callback and the second to quaternary.
     */
    public ComposeScreenRenderer(Modifier modifier, List list, LazyListState lazyListState, Function1 function1, Function1 function12, int i) {
        this.kind = 4;
        this.primary = modifier;
        this.secondary = list;
        this.tertiary = lazyListState;
        this.callback = function1;
        this.quaternary = function12;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 5; the Function0 goes to secondary and the Function1 to callback.
     */
    public ComposeScreenRenderer(FilterResInfo filterResInfo, List list, FilterResInfo filterResInfo2, kotlin.jvm.functions.Function0 function0, Function1 function1, int i) {
        this.kind = 5;
        this.primary = filterResInfo;
        this.tertiary = list;
        this.quaternary = filterResInfo2;
        this.secondary = function0;
        this.callback = function1;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 3; the two text values go to primary and secondary, and the Function2 goes to
     * quaternary.
     */
    public ComposeScreenRenderer(TextFieldValue textFieldState, TextFieldValue textFieldState2, Function1 function1, Function1 function12, Function2 function2, int i) {
        this.kind = 3;
        this.primary = textFieldState;
        this.secondary = textFieldState2;
        this.callback = function1;
        this.tertiary = function12;
        this.quaternary = function2;
        this.changedFlags = i;
    }
}
