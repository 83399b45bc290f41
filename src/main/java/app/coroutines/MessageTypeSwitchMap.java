/*
 * A static table from ChatEventType ordinals to case numbers in which only CHAT_ROOM maps to 1 and
 * every other slot stays 0.
 */
package app.coroutines;

import app.route.ChatEventType;

// Maps EventBusType ordinals to switch case numbers.
public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$eventbus$EventBusType;

    static {
        int[] ordinals = new int[ChatEventType.values().length];
        try {
            ordinals[ChatEventType.CHAT_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$eventbus$EventBusType = ordinals;
    }
}
