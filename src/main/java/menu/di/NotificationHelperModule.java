/*
 * Dagger provider that gets a FileNotifier from NotificationModule for the given context and
 * passes it through Preconditions.checkNotNullFromProvides, so a null result fails instead of
 * being injected.
 */
package menu.di;

import android.content.Context;

import app.notify.FileNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the notification helper.
 */
public abstract class NotificationHelperModule implements Factory {
    public static FileNotifier provideNotificationHelper(Context context) {
        return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotificationHelper(context));
    }
}
