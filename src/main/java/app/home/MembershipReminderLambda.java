/*
 * Suspend lambda run in a coroutine scope that reads the view model's current membership reminder.
 * If that reminder has a type, it passes the reminder to the view model to be set as the reminder
 * dialog. The scope argument is not used, nothing suspends, and the state is read only at the
 * moment the lambda runs.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.membership.NewMembershipRemind;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MembershipReminderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeViewModel viewModel;

    public MembershipReminderLambda(NewHomeViewModel newHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newHomeViewModel;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new MembershipReminderLambda(viewModel, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((MembershipReminderLambda) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NewHomeViewModel viewmodel = viewModel;
        // Precondition: the state holds a non-null NewMembershipRemind, since getReminderType is
        // called on it directly below.
        NewMembershipRemind newMembershipRemindIfEmpty = (NewMembershipRemind) viewmodel.getMembershipRemind().getValue();
        // An empty type means there is no reminder: "" has length 0, so no dialog is set. Any
        // non-empty type is handed to the view model's static access helper.
        if (newMembershipRemindIfEmpty.getReminderType().length() > 0) {
            NewHomeViewModel._access$setMembershipReminderDialog(viewmodel, newMembershipRemindIfEmpty);
        }
        return Unit.INSTANCE;
    }
}
