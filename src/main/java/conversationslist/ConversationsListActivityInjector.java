/*
 * Assigns dependencies to the fields of a ConversationsListActivity, with one static method per
 * field, so that a Dagger members-injection graph can fill the activity. Each method writes
 * straight into the activity's field and replaces any earlier value. None of them checks its
 * argument for null.
 */
package conversationslist;

import common.VisibleScreenTracker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;

import settings.MessagingSettings;
import settings.UserColors;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public abstract class ConversationsListActivityInjector implements MembersInjector {
    /**
     * The annotation records the full name of the target field, so that Dagger can match this
     * method to that field.
     */
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity.conversationsListScreenViewModelFactory")
    public static void injectConversationsListScreenViewModelFactory(ConversationsListActivity activity, ConversationsListScreenViewModelFactory factory) {
        activity.conversationsListScreenViewModelFactory = factory;
    }

    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity.messagingSettings")
    public static void injectMessagingSettings(ConversationsListActivity activity, MessagingSettings messagingSettings) {
        activity.messagingSettings = messagingSettings;
    }

    /**
     * Both color fields have the same type, UserColors. The userDarkColors and userLightColors
     * qualifiers tell the two bindings apart, and swapping the names would swap the dark and light
     * colors.
     */
    @Named(value = "userDarkColors")
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity.userDarkColors")
    public static void injectUserDarkColors(ConversationsListActivity activity, UserColors userColors) {
        activity.userDarkColors = userColors;
    }

    @Named(value = "userLightColors")
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity.userLightColors")
    public static void injectUserLightColors(ConversationsListActivity activity, UserColors userColors) {
        activity.userLightColors = userColors;
    }

    /**
     * This writes the tracker into a field the activity reads later, so the activity sees whatever
     * instance the graph supplies here.
     */
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity.visibleScreenTracker")
    public static void injectVisibleScreenTracker(ConversationsListActivity activity, VisibleScreenTracker visibleScreenTracker) {
        activity.visibleScreenTracker = visibleScreenTracker;
    }
}
