/*
 * Restart callback for four composables. Each instance stores a variant, two arguments, a function
 * and the caller's changed flags. When Compose calls it with a Composer, it casts the stored
 * values back and calls the matching composable again: 0 VehicleAlertToast, 1 ColorItemUI, 2
 * SortListDialogUI, any other value LocalOwnersProvider.
 */
package app.search.ui3;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;

import com.example.domain.model.search.route.SearchSortType;
import com.example.domain.model.searchfilter.car.FilterColorCar;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.search.filter3.SearchFilterColorListKt;

import ui.search.common.SortListDialogUIKt;

import androidx.navigation.compose.NavBackStackEntryProviderKt;

import androidx.navigation.NavBackStackEntry;

/* Recompose callback shared by several composables; the variant picks which one is restarted. */
public final class ComposeDispatchLambda implements Function2 {
    public final int variant;
    /**
     * Stored as Object; each branch casts it to the type its composable needs, so a mismatch shows
     * up as ClassCastException at recomposition, not at construction.
     */
    public final Object firstArg;
    public final Function block;
    public final Object secondArg;
    /**
     * The caller's changed flags, reused on every call.
     */
    public final int changedFlags;

    /**
     * Builds only variant 2: the sort type as first argument, the Function0 as block and the
     * Function1 as second argument, matching the casts in that branch.
     */
    public ComposeDispatchLambda(SearchSortType searchSortType, Function0 function0, Function1 function1, int i) {
        this.variant = 2;
        this.firstArg = searchSortType;
        this.block = function0;
        this.secondArg = function1;
        this.changedFlags = i;
    }

    /**
     * General form: i is the changed flags and i2 the variant, so the two ints must not be
     * swapped.
     */
    public ComposeDispatchLambda(Object obj, Object list, Function function2, int i, int i2) {
        this.variant = i2;
        this.firstArg = obj;
        this.secondArg = list;
        this.block = function2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs the lowest bit into the stored flags before updateChangedFlags, so flags 6
                // become 7. The Integer argument is unboxed but otherwise unused, so a null there
                // throws.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VehicleAlertToastKt.VehicleAlertToast((Modifier) this.firstArg, (String) this.secondArg, (Function0) this.block, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchFilterColorListKt.ColorItemUI((FilterColorCar) this.firstArg, (FilterColorCar) this.secondArg, (Function1) this.block, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SortListDialogUIKt.SortListDialogUI((SearchSortType) this.firstArg, (Function0) this.block, (Function1) this.secondArg, composer3, updatedFlags3);
                return Unit.INSTANCE;
            // The default serves variant 3 and any other value, passing the back stack entry,
            // state holder and content function.
            default:
                Composer it = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) this.firstArg, (SaveableStateHolder) this.secondArg, (Function2) this.block, it, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
