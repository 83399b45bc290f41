/*
 * Re-invokes one of eighteen composable targets when called with a Composer, using a single Object
 * captured at construction and an id that picks both the cast and the target. Ids 0, 10, 11 and
 * 16, and the default branch, pass the object to a top-level composable. The other ids call a
 * method on the object itself, covering booking steps, search, the saved and recently viewed
 * lists, login and an animation runner. Every branch adjusts the stored change mask the same way
 * and passes no default mask.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.itemdetail.CountryNoticeInfo;

import app.search.NewSearchFragment;
import app.search.SearchNoDataCompose;
import app.search.bus.SearchBusFragment;
import app.privira.PriviRaFragment;
import app.savedlist.SavedItemListFragment;
import app.ui.recentlyviewed.RecentlyViewedFragment;
import app.ui.searchbus.SearchBusSelectedFilterUiKt;
import app.itemdetail2.ItemDetailCountryNoticeKt;
import app.searchcar.NewSearchCarFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import animation.AnimationRunner;
import search_list.RenbeNorSelectedFilterUIKt;
import renbenor.RenbeNorFragment;
import dialog.DialogHostScreen;
import dialog.DialogState;

public final class ComposeUiDispatcher implements Function2 {
    public final int $r8$classId;
    /**
     * Holds whatever type the chosen id casts to, such as a fragment, a view model,
     * CountryNoticeInfo, DialogState or AnimationRunner.
     */
    public final Object $createFragment;
    public final int $$changed;

    /**
     * The id and the object must match. A mismatched pair is accepted at construction and only
     * fails with ClassCastException when invoked.
     */
    public ComposeUiDispatcher(Object obj, int i, int i2) {
        this.$r8$classId = i2;
        this.$createFragment = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$createFragment;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and ignored. Every branch sets the low bit of the
        // stored mask, runs it through updateChangedFlags, and returns Unit.
        switch (this.$r8$classId) {
            case 0:
                // couponUi takes the BookingStep3ViewModel directly, so no fragment is involved
                // for id 0.
                BookingStep3Composables.couponUi((BookingStep3ViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Ids 1 to 3 draw the BookingStep2, 5 and 6 fragment screens by calling each
            // fragment's own ComposeUi.
            case 1:
                ((BookingStep2Fragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
                ((BookingStep5Fragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 3:
                ((BookingStep6Fragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 4:
                ((RecentlyViewedFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 5:
                ((PriviRaFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 6:
                ((SavedItemListFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 7:
                ((SearchNoDataCompose) obj3).SearchNoDataUI(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 8:
                ((NewSearchFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 9:
                ((SearchBusFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Ids 10, 11 and 16 pass the object as an argument to a top-level composable rather
            // than calling a method on it.
            case 10:
                SearchBusSelectedFilterUiKt.SearchBusSelectedFilterUI((SearchBusViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 11:
                ItemDetailCountryNoticeKt.ItemDetailCountryNotice((CountryNoticeInfo) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Id 12 calls run$animation_core on an AnimationRunner with the same adjusted mask.
            case 12:
                ((AnimationRunner) obj3).run$animation_core(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 13:
                ((NewSearchCarFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 14:
                int i2 = NewLoginActivity.$stable;
                ((NewLoginActivity) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 15:
                ((RenbeNorFragment) obj3).ComposeUi(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 16:
                DialogHostScreen.DialogHost((DialogState) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            // Ids 17 and above reach this branch and need a RenbeNorViewModel.
            default:
                RenbeNorSelectedFilterUIKt.RenbeNorSelectedFilterUI((RenbeNorViewModel) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
