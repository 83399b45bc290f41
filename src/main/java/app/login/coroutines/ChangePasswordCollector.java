/*
 * Flow collector that answers each change-password response by pushing one fixed state update into
 * the login view model. The response content is never read; only its arrival matters.
 */
package app.login.coroutines;

import app.callbacks.IndexedLambda;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.example.domain.model.changepw.ChangePasswordResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final public class ChangePasswordCollector implements FlowCollector {

    public final LoginScreenViewModel viewModel;

    public ChangePasswordCollector(LoginScreenViewModel baseUserViewModel) {
        this.viewModel = baseUserViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Throws ClassCastException if the flow emits anything other than a
        // ChangePasswordResponse.
        return emit((ChangePasswordResponse) obj, continuation);
    }

    public final Object emit(ChangePasswordResponse response, Continuation<? super Unit> continuation) {
        IndexedLambda indexedLambda = new IndexedLambda(15);
        this.viewModel.setState((kotlin.jvm.functions.Function1) indexedLambda);
        // Returns at once, so the collector never suspends the flow.
        return Unit.INSTANCE;
    }

}
