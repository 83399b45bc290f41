/*
 * Reacts to each WiniBonus result popup hide event by logging the emitted string and then choosing
 * what comes next: the WiniBonus popup again, or the membership reminder check.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.winibonus.WiniBonusPopupInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

import app.util.StringFormatter;

public final class WiniBonusResultHideCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public WiniBonusResultHideCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((String) obj, continuation);
    }

    public final Object emit(String value, Continuation<? super Unit> continuation) {
        StringFormatter.log("requestWiniBonusResultPopupHide : ", value, "AP_LOG");
        // The popup is shown only when the current info marks the user as a target and its show
        // flag is set; the info is read twice, so the state must hold a non-null value.
        if (((WiniBonusPopupInfo) this.viewModel.getWiniBonusInfo().getValue()).isWiniBonusTarget()
                && ((WiniBonusPopupInfo) this.viewModel.getWiniBonusInfo().getValue()).isWiniBonusPopUpShow()) {
            this.viewModel.isVisibleWiniBonusPopUp().setValue(Boxing.boxBoolean(true));
        } else {
            this.viewModel.checkMemberShipReminderType();
        }
        return Unit.INSTANCE;
    }
}
