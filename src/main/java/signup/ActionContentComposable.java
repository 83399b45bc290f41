/*
 * Holds the arguments of one composable call so that Compose can run that call again as a
 * two-argument function of a Composer and an int. invoke picks one of twelve composable functions
 * by variant. Each of them takes the same string and no-argument callback, and invoke passes these
 * on together with the Composer it receives. All four fields are set once in the constructor and
 * never change, so every rerun repeats the same call with the same arguments.
 */
package signup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.ui.TotalItemCountUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.itemdetail2.ItemDetailMessageUi;

import app.savedlist.SavedItemListKt;

import ui.menu.MenuContentTextItemKt;

import app.appbar.SimpleOkDialogViewKt;

import app.ui.consolidationdialog.ConsolidationDialogKt;

import app.ui.consolidationdialog.ItemDetailBadgeDialogKt;

import app.searchcar.NewSearchCarUiKt;

import ui.login.common.TermsAppBarUiKt;

import ui.search.common.FilterButtonUiKt;

public final class ActionContentComposable implements Function2 {

    // selects which composable is rendered
    public final int variant;

    /**
     * Passed unchanged as the first argument of whichever composable the variant selects.
     */
    public final String text;

    /**
     * Callback handed to the chosen composable as its second argument; this class never invokes it
     * itself.
     */
    public final Function0 action;

    /**
     * Change bits saved from the original call; each invoke sets the low bit on them and passes
     * them through updateChangedFlags as the composable's last argument, in place of the int that
     * invoke receives.
     */
    public final int changedFlags;

    /**
     * Mind the argument order: the third parameter becomes changedFlags and the fourth picks the
     * variant, e.g. new ActionContentComposable(s, f, 0, 3) reruns TotalItemCountUI(s, f,
     * composer, ...).
     */
    public ActionContentComposable(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.text;
                // Every branch sets the low bit the same way before updateChangedFlags; that is
                // the bit which composables such as TermsListItem pass to shouldExecute as its
                // second argument.
                MarketingUsePolicyKt.MarketingUsePolicyUI(str, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = this.text;
                MenuContentTextItemKt.MenuContentTextItemView(str2, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.text;
                SimpleOkDialogViewKt.SimpleOkDialogView(str3, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str4 = this.text;
                TotalItemCountUIKt.TotalItemCountUI(str4, this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str5 = this.text;
                SavedItemListKt.appBarUI(str5, this.action, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str6 = this.text;
                ItemDetailMessageUi.MessageUI(str6, this.action, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str7 = this.text;
                ConsolidationDialogKt.ConsolidationDialogUI(str7, this.action, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str8 = this.text;
                ItemDetailBadgeDialogKt.ItemDetailBadgeDialogUI(str8, this.action, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str9 = this.text;
                ItemDetailBadgeDialogKt.DialogContentUI(str9, this.action, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str10 = this.text;
                NewSearchCarUiKt.filterButtonUI(str10, this.action, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str11 = this.text;
                TermsAppBarUiKt.TermsAppBarUI(str11, this.action, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any variant outside 0 to 10, negatives included, lands here and renders
            // FilterButtonUI, which is a different function from the filterButtonUI of case 9.
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str12 = this.text;
                FilterButtonUiKt.FilterButtonUI(str12, this.action, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
