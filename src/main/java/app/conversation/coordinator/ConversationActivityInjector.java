/*
 * Static setters that fill the dependency fields of a ConversationActivity, one field per method,
 * the field being the one named in each InjectedFieldSignature. Each setter only assigns its
 * argument, with no null check and no order between setters, so every field an activity method
 * reads must be set before that method runs. The two UserColors setters share a parameter type and
 * are told apart only by their Named qualifiers, userDarkColors and userLightColors.
 */
package app.conversation.coordinator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

import features.FeatureFlagManager;
import support.VisibleScreenTracker;
import settings.MessagingSettings;
import settings.UserColors;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

/**
 * Abstract and holding only static methods, so it cannot be instantiated itself; callers invoke
 * the setters directly, with the activity as the first argument.
 */
public abstract class ConversationActivityInjector implements MembersInjector {
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.messagingSettings")
    public static void injectMessagingSettings(ConversationActivity instance, MessagingSettings messagingSettings) {
        // Overwrites whatever the field held, so a second call replaces the earlier settings.
        instance.messagingSettings = messagingSettings;
    }

    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.conversationScreenViewModelFactory")
    public static void injectConversationScreenViewModelFactory(ConversationActivity instance, ConversationScreenViewModelFactory conversationScreenViewModelFactory) {
        instance.conversationScreenViewModelFactory = conversationScreenViewModelFactory;
    }

    /**
     * Unlike the two color setters this one carries no qualifier, so the unqualified
     * CoroutineScope supplied by the caller becomes the activity's scope.
     */
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.sdkCoroutineScope")
    public static void injectSdkCoroutineScope(ConversationActivity instance, CoroutineScope coroutineScope) {
        instance.sdkCoroutineScope = coroutineScope;
    }

    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.visibleScreenTracker")
    public static void injectVisibleScreenTracker(ConversationActivity instance, VisibleScreenTracker visibleScreenTracker) {
        instance.visibleScreenTracker = visibleScreenTracker;
    }

    /**
     * This setter and the next take the same UserColors type; only the Named values keep the dark
     * and light bindings apart.
     */
    @Named("userDarkColors")
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.userDarkColors")
    public static void injectUserDarkColors(ConversationActivity instance, UserColors userColors) {
        instance.userDarkColors = userColors;
    }

    @Named("userLightColors")
    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.userLightColors")
    public static void injectUserLightColors(ConversationActivity instance, UserColors userColors) {
        instance.userLightColors = userColors;
    }

    @InjectedFieldSignature("zendesk.messaging.android.internal.conversationscreen.ConversationActivity.featureFlagManager")
    public static void injectFeatureFlagManager(ConversationActivity instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }
}
