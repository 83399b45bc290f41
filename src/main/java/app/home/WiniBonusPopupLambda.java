/*
 * Suspend lambda, run on the main dispatcher by WiniBonusPopupCollector, that stores the popup
 * info in the view model and picks what to show. The result popup wins when its flag is set.
 * Otherwise the bonus popup is shown only when the user is a target and the show flag is set. In
 * every other case control passes to the membership reminder check, so exactly one of the three
 * paths runs for each info.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.winibonus.WiniBonusPopupInfo;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WiniBonusPopupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WiniBonusPopupInfo popupInfo;
    public final NewHomeViewModel viewModel;

    public WiniBonusPopupLambda(NewHomeViewModel newHomeViewModel, WiniBonusPopupInfo winiBonusPopupInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newHomeViewModel;
        this.popupInfo = winiBonusPopupInfo;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new WiniBonusPopupLambda(viewModel, popupInfo, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((WiniBonusPopupLambda) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NewHomeViewModel viewmodel = viewModel;
        // The info is stored before any visibility flag is set, so a popup made visible reads the
        // new info.
        viewmodel.getWiniBonusInfo().setValue(popupInfo);
        // The result popup takes priority: when its flag is set, neither the target check nor the
        // reminder check runs.
        if (popupInfo.isWiniBonusResultPopUpShow()) {
            viewmodel.isVisibleWiniBonusResultPopUp().setValue(Boxing.boxBoolean(true));
        } else {
            // 0: show the bonus popup, 1: fall back to the membership reminder check
            int i = ((popupInfo.isWiniBonusTarget() && popupInfo.isWiniBonusPopUpShow()) ? 0 : 1) != 0 ? (byte) 1 : (byte) 0;
            // For example, target true with show false gives 1, so the reminder check runs. Target
            // true with show true gives 0, so the bonus popup is shown.
            if (i == 1) {
                viewmodel.checkMemberShipReminderType();
            } else if (i == 0) {
                viewmodel.isVisibleWiniBonusPopUp().setValue(Boxing.boxBoolean(true));
            } else {
                // The value is always 0 or 1, so this branch is not reached.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
