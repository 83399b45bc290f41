/*
 * Lookup table that turns UrlMoveType ordinals into switch case numbers 1 to 5. Constants that are
 * not listed keep 0, which matches no case; for example, CAR_DETAIL maps to 4.
 */
package app.ui.chat;

import com.example.domain.model.chat.UrlMoveType;

// Switch table for UrlMoveType.
public abstract class UrlMoveTypeMapping {
    public static final int[] $SwitchMap$com$example$domain$model$chat$UrlMoveType;

    static {
        int[] mapping = new int[UrlMoveType.values().length];
        // Each entry sits in its own try block. If a constant no longer exists in the enum at run
        // time, only that entry is skipped and the rest of the table still loads.
        try {
            mapping[UrlMoveType.TRUCK_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UrlMoveType.BUS_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UrlMoveType.EQUIP_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UrlMoveType.CAR_DETAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UrlMoveType.CAR_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$chat$UrlMoveType = mapping;
    }
}
