/*
 * Both accessors go through one shared delegate built with the key CREDENTIALS and the single
 * property reference held in properties, so reads and writes act on the same entry of a given
 * Intent.
 */
package app.conversation.coordinator;

import android.content.Intent;

import support.DeleteResultCollector;

import reflection.StringFormatter;

import kotlin.reflect.KProperty;

// Reads and writes the credentials stored as an extra of an Intent.
public abstract class IntentCredentials {
    /**
     * A one-element array; index 0 is the credentials property, and both accessors read that same
     * slot.
     */
    public static final KProperty[] properties = {StringFormatter.propertyReference(IntentCredentials.class, "credentials",
            "getCredentials(Landroid/content/Intent;)Ljava/lang/String;", 1)};
    public static final DeleteResultCollector credentialsProperty$inlined = new DeleteResultCollector("CREDENTIALS");

    public static final String _access$getCredentials(Intent intent) {
        KProperty property = properties[0];
        // What comes back when nothing was stored depends on DeleteResultCollector.getValue.
        return credentialsProperty$inlined.getValue(intent, property);
    }

    public static final void _access$setCredentials(Intent intent, String s) {
        KProperty property = properties[0];
        // Stores s under the same delegate and property that the getter reads.
        credentialsProperty$inlined.setValue(intent, property, s);
    }
}
