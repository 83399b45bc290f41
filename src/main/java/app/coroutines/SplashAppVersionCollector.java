/*
 * Collects app-version responses from a flow and stores each one in the splash view model's
 * app-version holder, replacing the previous value.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.SplashViewModel;
import com.example.domain.model.app.version.GetAppVersionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplashAppVersionCollector implements FlowCollector {
    public final SplashViewModel $this_with;

    public SplashAppVersionCollector(SplashViewModel viewModel) {
        this.$this_with = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Casts to GetAppVersionResponse, so any other value type throws ClassCastException.
        return emit((GetAppVersionResponse) value, continuation);
    }

    public final Object emit(GetAppVersionResponse getAppVersionResponse, Continuation<? super Unit> continuation) {
        this.$this_with.getGetAppVersionResponse().setValue(getAppVersionResponse);
        return Unit.INSTANCE;
    }
}
