/*
 * Holds a lookup table from FilterType ordinal to a small case number, built once when the class
 * loads, so code can switch over FilterType through an int array.
 */
package app.searchbus.actions;

import com.example.domain.model.search.route.FilterType;

// Maps FilterType ordinals to switch case labels.
public abstract class FilterTypeWhenMappings {
    public static final int[] $SwitchMap$com$example$domain$model$search$route$FilterType;

    static {
        // Sized to the enum as loaded, so every ordinal is a valid index. Entries not assigned
        // below stay 0, which matches none of the numbered cases.
        int[] ordinals = new int[FilterType.values().length];
        // Each assignment is guarded on its own, so a constant missing from FilterType at run time
        // leaves its slot at 0 without stopping the rest of the table.
        try {
            ordinals[FilterType.MAKER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.MODEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.CONDITION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.ENGINE_VOLUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.PRICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.PASSENGER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.SEARCH_KEYWORD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled.
        $SwitchMap$com$example$domain$model$search$route$FilterType = ordinals;
    }
}
