/*
 * Switch table indexed by InteractionType ordinal. CONVERSATION_OPENED maps to 1, REPLIED_TO maps
 * to 2, and every other constant stays 0.
 */
package messaging;

import events.InteractionType;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$events$InteractionType;

    static {
        int[] mapping = new int[InteractionType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its case is
        // simply left unmapped.
        try {
            mapping[InteractionType.CONVERSATION_OPENED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InteractionType.REPLIED_TO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$events$InteractionType = mapping;
    }
}
