/*
 * Flow collector for logout responses that sets the view model's token error dialog flag to true
 * for every emission, without reading the response content.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.logout.LogoutResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogoutCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public LogoutCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((LogoutResponse) o, continuation);
    }

    @Nullable
    public final Object emit(@NotNull LogoutResponse logoutResponse, @NotNull Continuation<? super Unit> continuation) {
        // The Boolean is boxed because the state holds an Object. Nothing here ever sets it back
        // to false.
        viewModel.isTokenErrorDialog().setValue(Boxing.boxBoolean(true));
        return Unit.INSTANCE;
    }
}
