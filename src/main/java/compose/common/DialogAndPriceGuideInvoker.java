/*
 * One recompose callback class that serves two composables, chosen by the constructor that built
 * it. Mode 0 stores a CommonCompose and three strings and replays VehicleAlertsDialogUI. Mode 1
 * stores item detail, price guide data, a view model and a callback and replays
 * ItemDetailPriceGuideUI. The shared Object and Function fields hold different types in each mode
 * and are cast back in invoke.
 */
package compose.common;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.itemdetail2.ItemDetailPriceGuideKtKt;

public final class DialogAndPriceGuideInvoker implements Function2 {
    public final int switching_field;
    /**
     * Holds a CommonCompose in mode 0 and a DetailItemResponseItemInfo in mode 1.
     */
    public final Object $target;
    public final String $message;
    public final String $retry;
    /**
     * Holds a String in mode 0 and a GetPriceGuideDataInfo in mode 1.
     */
    public final Object $detail;
    public final boolean $cancelable;
    /**
     * Holds a Function0 in mode 0 and the NewItemDetailViewModel in mode 1.
     */
    public final Object $handler;
    /**
     * Holds a Function0 in mode 0 and a Function1 in mode 1. The casts in invoke depend on this
     * pairing.
     */
    public final Function $callback;
    public final int $updateChangedFlags;

    public DialogAndPriceGuideInvoker(CommonCompose commonCompose, String str, String str2, String str3, boolean cancelable, Function0 function0, Function0 function02, int changed) {
        // Mode 0: the three strings go into message, retry and detail in argument order.
        this.switching_field = 0;
        this.$target = commonCompose;
        this.$message = str;
        this.$retry = str2;
        this.$detail = str3;
        this.$cancelable = cancelable;
        this.$handler = function0;
        this.$callback = function02;
        this.$updateChangedFlags = changed;
    }

    public DialogAndPriceGuideInvoker(DetailItemResponseItemInfo detailItemResponseItemInfo, GetPriceGuideDataInfo getPriceGuideDataInfo, boolean cancelable, String str, String str2, NewItemDetailViewModel newItemDetailViewModel, Function1 function1, int changed) {
        // Mode 1: here message and retry take the fourth and fifth arguments.
        this.switching_field = 1;
        this.$target = detailItemResponseItemInfo;
        this.$detail = getPriceGuideDataInfo;
        this.$cancelable = cancelable;
        this.$message = str;
        this.$retry = str2;
        this.$handler = newItemDetailViewModel;
        this.$callback = function1;
        this.$updateChangedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Stored flags get bit 0 set before updateChangedFlags, so 8 becomes 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
                ((CommonCompose) this.$target).VehicleAlertsDialogUI(this.$message, this.$retry, (String) this.$detail, this.$cancelable, (Function0) this.$handler, (Function0) this.$callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
                ItemDetailPriceGuideKtKt.ItemDetailPriceGuideUI((DetailItemResponseItemInfo) this.$target, (GetPriceGuideDataInfo) this.$detail, this.$cancelable, this.$message, this.$retry, (NewItemDetailViewModel) this.$handler, (Function1) this.$callback, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
