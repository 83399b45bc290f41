/*
 * Packages a click on one notification as a no-argument Kotlin function. Invoking it hands the
 * captured notification to the view model's click handler and returns Unit, so it fits any
 * Function0 callback slot.
 */
package app.notifications.ui;

import com.cyrabex.buyer.viewmodel.fragment.notifications.NotificationsViewModel;
import com.example.domain.model.notification.get.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationClickAction implements Function0<Unit> {
    public final Notification notification;
    public final NotificationsViewModel viewModel;

    public NotificationClickAction(NotificationsViewModel viewModel, Notification notification) {
        this.viewModel = viewModel;
        this.notification = notification;
    }

    @Override
    public Unit invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.viewModel.onClickNotificationItemEvent(this.notification);
    }
}
