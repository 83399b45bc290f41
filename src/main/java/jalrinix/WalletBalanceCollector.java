/*
 * Flow collector that logs each emitted wallet balance and stores it, formatted by
 * PriceFormatter.getNumberFormatComma, in the MyInfoViewModel's wallet balance holder.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.Boxing;

import util.PriceFormatter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import android.util.Log;

public final class WalletBalanceCollector implements FlowCollector {
    public final MyInfoViewModel $viewModel;

    public WalletBalanceCollector(MyInfoViewModel myInfoViewModel) {
        this.$viewModel = myInfoViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Accepts any Number and narrows it with intValue, so a Long beyond int range wraps and a
        // Double loses its fraction.
        return emit(((Number) obj).intValue(), continuation);
    }

    public final Object emit(int i, Continuation<? super Unit> continuation) {
        // Gson writes the boxed int as plain digits, so 1500 logs as 1500.
        Log.d("AP_LOG", "getMyWalletBalance collect : " + new Gson().toJson(Boxing.boxInt(i)));
        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
        // The holder receives the formatted value, not the raw int.
        this.$viewModel.getMyWalletBalance().setValue(priceFormatter.getNumberFormatComma(Boxing.boxInt(i)));
        return Unit.INSTANCE;
    }
}
