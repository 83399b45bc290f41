/*
 * Flow collector that logs each bonus popup info as JSON and then runs WiniBonusPopupLambda on the
 * main dispatcher. The view model state changes that lambda makes therefore happen on the main
 * thread.
 */
package app.home;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.winibonus.WiniBonusPopupInfo;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WiniBonusPopupCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public WiniBonusPopupCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((WiniBonusPopupInfo) o, continuation);
    }

    @Nullable
    public final Object emit(@NotNull WiniBonusPopupInfo winiBonusPopupInfo, @NotNull Continuation<? super Unit> continuation) {
        Log.d("AP_LOG", "winiBonusPopupStateUseCase Response : " + new Gson().toJson(winiBonusPopupInfo));
        // withContext holds this collector until the lambda finishes. The null continuation is
        // replaced when withContext calls create on the lambda.
        Object objWithContext = BuildersKt.withContext(Dispatchers.getMain(), new WiniBonusPopupLambda(viewModel, winiBonusPopupInfo, null), continuation);
        // If withContext suspended, the suspension marker is passed back so the caller resumes
        // later. Otherwise the lambda has already finished and Unit is returned.
        return objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objWithContext : Unit.INSTANCE;
    }
}
