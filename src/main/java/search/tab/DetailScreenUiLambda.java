/*
 * Four constructors fill the same six Object fields in different orders, and each invoke case
 * casts them back in the order its target composable expects, so what a field holds depends on
 * kind. A constructor and a case must agree on slot types, or the cast throws ClassCastException
 * at recomposition. Every case unboxes and ignores the Integer argument and hands the rebuilt
 * flags to its target.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo;
import com.example.domain.model.login.route.SignUpFormInputType;

import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composable.ComposableFunction;

import app.itemdetail2.ItemDetailInfoUiKt;
import app.itemdetail2.ItemDetailPriceGuideKt;
import app.itemdetail2.ItemDetailTitleUiKt;

import ui.login.common.TextInputUiKt;

// Restart lambda shared by several composables; kind selects which one is re-invoked with the stored arguments.
public final class DetailScreenUiLambda implements Function2 {
    public final int kind;
    public final Object label;
    public final Object onAction;
    public final Object primary;
    public final Object secondary;

    public final Object callback;
    public final int changedFlags;
    public final Object extra;

    /**
     * General constructor: arguments fill primary, secondary, label, callback, onAction and extra
     * in that order, followed by flags and then kind.
     */
    public DetailScreenUiLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.label = obj3;
        this.callback = obj4;
        this.onAction = obj5;
        this.extra = obj6;
        this.changedFlags = i;
    }

    /**
     * Fits cases 3 to 5, which read item info from primary; unlike the general constructor, the
     * fifth argument goes to extra and the Function0 to onAction.
     */
    public DetailScreenUiLambda(DetailItemResponseItemInfo info, Object obj, Object obj2, Object obj3, Object obj4, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.primary = info;
        this.secondary = obj;
        this.label = obj2;
        this.callback = obj3;
        this.extra = obj4;
        this.onAction = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is set on the stored flags before they are converted.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Kind 0: the view model and five callbacks reach the search tab bar in
                // constructor order.
                SearchTabBarKt.SearchTabBarUI((NewSearchViewModel) this.primary, (Function2) this.secondary, (Function2) this.label, (Function1) this.callback, (Function0) this.onAction, (Function0) this.extra, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // primary holds a ComposableFunction that receives the other five fields; here bit
                // 1 is ORed after conversion rather than before.
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
                ((ComposableFunction) this.primary).invoke(this.secondary, this.label, this.callback, this.onAction, this.extra, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Kind 2 reads five Strings and takes the Function1 from callback, the slots the
                // seven-String constructor fills.
                ItemDetailInfoUiKt.locationUI((String) this.primary, (String) this.secondary, (String) this.label, (String) this.onAction, (String) this.extra, (Function1) this.callback, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Kind 3 takes the view model from extra and the Function0 from onAction, as the
                // item-info constructor stores them.
                ItemDetailPriceGuideKt.isVisiblePriceUI((DetailItemResponseItemInfo) this.primary, (GetPriceGuideDataInfo) this.secondary, (String) this.label, (String) this.callback, (NewItemDetailViewModel) this.extra, (Function0) this.onAction, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Kind 4 reads onAction as a String and extra as the view model.
                ItemDetailTitleUiKt.itemPriceUI((DetailItemResponseItemInfo) this.primary, (String) this.secondary, (String) this.label, (String) this.callback, (String) this.onAction, (NewItemDetailViewModel) this.extra, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // Kind 5 expects the view model in label and two Function1 callbacks in callback
                // and extra.
                ItemDetailTitleUiKt.ItemDetailTitleUI((DetailItemResponseItemInfo) this.primary, (String) this.secondary, (NewItemDetailViewModel) this.label, (Function1) this.callback, (Function1) this.extra, (Function0) this.onAction, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            // Kind 6, set by the SignUpFormInputType constructor, and any other unmatched kind
            // fall through to the text input.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                TextInputUiKt.TextInputUI((SignUpFormInputType) this.primary, (String) this.secondary, (String) this.label, (String) this.onAction, (Function1) this.callback, (String) this.extra, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 6, which only the default branch handles; the Function1 goes to callback and
     * the last String to extra.
     */
    public DetailScreenUiLambda(SignUpFormInputType signUpFormInputType, String str, String str2, String str3, Function1 function1, String str4, int i) {
        this.kind = 6;
        this.primary = signUpFormInputType;
        this.secondary = str;
        this.label = str2;
        this.onAction = str3;
        this.callback = function1;
        this.extra = str4;
        this.changedFlags = i;
    }

    /**
     * Fixes kind to 2 for the location UI; the fifth String goes to extra and the Function1 to
     * callback.
     */
    public DetailScreenUiLambda(String str, String str2, String str3, String str4, String str5, Function1 function1, int i) {
        this.kind = 2;
        this.primary = str;
        this.secondary = str2;
        this.label = str3;
        this.onAction = str4;
        this.extra = str5;
        this.callback = function1;
        this.changedFlags = i;
    }
}
