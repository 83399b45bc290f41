/*
 * Reads and writes two Intent extras, a credentials string and a from-notification flag, through
 * shared delegate objects. Each accessor takes the matching KProperty from $$delegatedProperties
 * by index and hands it to the delegate. Index 0 must therefore stay the credentials entry and
 * index 1 the notification entry.
 */
package conversationslist;

import android.content.Intent;

import common.BooleanIntentExtra;
import common.StringIntentExtra;

import component.SharedComponent;

import kotlin.reflect.KProperty;

import reflection.PropertyRefs;

public abstract class ConversationsIntentExtras {
    public static SharedComponent sharedComponent;
    public static int sharedComponentState;
    /**
     * The entry order is fixed: the getters and setters below pick entries by position, so
     * reordering this array would pair each delegate with the wrong property.
     */
    public static final KProperty[] $$delegatedProperties = {PropertyRefs.propertyReference(ConversationsIntentExtras.class, "credentials",
            "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1),
            PropertyRefs.propertyReference(ConversationsIntentExtras.class, "isFromNotification", "isFromNotification(Landroid/content/Intent;)Z", 1)};
    public static final StringIntentExtra credentialsProperty = new StringIntentExtra("CREDENTIALS");
    /**
     * The flag delegate is built with false next to its NOTIFICATION name, while the credentials
     * delegate takes only a name.
     */
    public static final BooleanIntentExtra notificationProperty = new BooleanIntentExtra("NOTIFICATION", false);

    public static final String _access$getCredentials(Intent intent) {
        KProperty property = $$delegatedProperties[0];
        return credentialsProperty.getValue(intent, property);
    }

    /**
     * Index 1 selects the isFromNotification property that matches notificationProperty.
     */
    public static final boolean _access$isFromNotification(Intent intent) {
        KProperty property = $$delegatedProperties[1];
        return notificationProperty.getValue(intent, property);
    }

    public static final void _access$setCredentials(Intent intent, String s) {
        KProperty property = $$delegatedProperties[0];
        credentialsProperty.setValue(intent, property, s);
    }

    public static final void _access$setFromNotification(Intent intent, boolean z) {
        KProperty property = $$delegatedProperties[1];
        notificationProperty.setValue(intent, property, z);
    }
}
