/*
 * Re-invokes one of six composables with captured values, a Boolean flag and a changed mask,
 * acting as a two-argument callback that receives a Composer and a boxed changed Integer. Four
 * constructors fix the kind to 0, 1, 2 or 4 and place their arguments into the shared fields; a
 * fifth takes the kind explicitly. invoke reads the fields back per kind, casts them to the
 * target's parameter types and passes a mask built from 1 | changedBits. The fields are reused
 * across kinds, so their names do not describe their contents; in kind 0, for instance,
 * secondCallback holds a String.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.itemdetail2.CustomerSupportUI;
import app.search.filter3.SearchFilterHotMarkListKt;
import app.ui.depositcharge.RefundFinishKt;
import chat.ui.MyChatInputMessageViewKt;
import ui.search.common.SearchFilterCategoryKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.domain.model.itemdetail.GetStaffResponse;
import com.example.domain.model.myinfo.mywallet.RefundInfo;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeItemCallback implements Function2 {
    /**
     * Holds a different type per kind: SearchVehicleItem for kind 0, Function1 for kind 1,
     * RefundInfo for kind 2, GetStaffResponse for kind 3, a String for kind 4, and a List in the
     * default branch.
     */
    public final Object item;
    /**
     * Holds a String in kinds 0, 1, 2 and 4, a Function1 in kind 3, and a List in the default
     * branch.
     */
    public final Object text;
    public final boolean flag;
    /**
     * Holds a String in kinds 0 and 4, a Function0 in kind 1, and a Function1 in kinds 2 and 3 and
     * in the default branch.
     */
    public final Object secondCallback;
    /**
     * Cast to Function2 in kind 0 and the default branch, Function1 in kinds 1 and 2, and
     * Function0 in kinds 3 and 4.
     */
    public final Function thirdCallback;
    public final int changedBits;
    // Selects which composable this callback re-invokes.
    public final int kind;

    /**
     * Kind 0 constructor; the second String is stored in secondCallback.
     */
    public ComposeItemCallback(SearchVehicleItem item, boolean flag, String text, String secondCallback, Function2 thirdCallback, int changedBits) {
        this.kind = 0;
        this.item = item;
        this.flag = flag;
        this.text = text;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 constructor; the first one-argument callback is stored in item, and invoke passes it
     * third to MyChatInputMessageView.
     */
    public ComposeItemCallback(String text, boolean flag, Function1 item, Function0 secondCallback, Function1 thirdCallback, int changedBits) {
        this.kind = 1;
        this.text = text;
        this.flag = flag;
        this.item = item;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2 constructor; the field order matches RefundFinishUI's parameters.
     */
    public ComposeItemCallback(RefundInfo refundInfo, String text, boolean flag, Function1 secondCallback, Function1 thirdCallback, int changedBits) {
        this.kind = 2;
        this.item = refundInfo;
        this.text = text;
        this.flag = flag;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedBits = changedBits;
    }

    /**
     * The only constructor that takes an explicit kind. invoke expects either kind 3 (flag,
     * GetStaffResponse, Function1, Function1, Function0) or any value outside 0 to 4 for the
     * category branch (flag, two Lists, Function1, Function2). Passing 0, 1, 2 or 4 here routes to
     * those branches, whose casts would then apply to these arguments.
     */
    public ComposeItemCallback(boolean flag, Object resolver, Object address, Function1 shipmentCallback, Function product, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.item = resolver;
        this.text = address;
        this.secondCallback = shipmentCallback;
        this.thirdCallback = product;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 constructor: keyword goes to text, popular to secondCallback and latest to item,
     * matching the order invoke passes them to HotMarkItemUI.
     */
    public ComposeItemCallback(String keyword, String popular, String latest, boolean showClearAll, Function0 onClearAll, int changedBits) {
        this.kind = 4;
        this.text = keyword;
        this.secondCallback = popular;
        this.item = latest;
        this.flag = showClearAll;
        this.thirdCallback = onClearAll;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // Each branch builds the mask the same way, normalising 1 | changedBits through
                // updateChangedFlags. The incoming changed value is only unboxed, which throws on
                // null, and is otherwise ignored.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                SearchKeywordUiKt.searchKeywordVehicleUI((SearchVehicleItem) this.item, this.flag, (String) this.text, (String) this.secondCallback, (Function2) this.thirdCallback, composer2, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                MyChatInputMessageViewKt.MyChatInputMessageView((String) this.text, this.flag, (Function1) this.item, (Function0) this.secondCallback, (Function1) this.thirdCallback, composer3, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                RefundFinishKt.RefundFinishUI((RefundInfo) this.item, (String) this.text, this.flag, (Function1) this.secondCallback, (Function1) this.thirdCallback, composer4, updatedChanged3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                // Kind 3 passes the flag first and takes its two one-argument callbacks from text
                // and secondCallback.
                CustomerSupportUI.StaffUI(this.flag, (GetStaffResponse) this.item, (Function1) this.text, (Function1) this.secondCallback, (Function0) this.thirdCallback, composer5, updatedChanged4);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged5 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                SearchFilterHotMarkListKt.HotMarkItemUI((String) this.text, (String) this.secondCallback, (String) this.item, this.flag, (Function0) this.thirdCallback, composer6, updatedChanged5);
                return Unit.INSTANCE;
            // Reached by any kind other than 0 through 4; only the explicit-kind constructor can
            // produce such a value.
            default:
                Composer composer7 = (Composer) composer;
                ((Integer) changed).intValue();
                int updatedChanged6 = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedBits);
                SearchFilterCategoryKt.SearchFilterCategoryUI(this.flag, (List) this.item, (List) this.text, (Function1) this.secondCallback, (Function2) this.thirdCallback, composer7, updatedChanged6);
                return Unit.INSTANCE;
        }
    }
}
