/*
 * Lookup table from FilterType ordinals to case numbers: CATEGORY 1, MAKER 2, CONDITION 3, YEAR 4,
 * PRICE 5, SEARCH_KEYWORD 6. Every other constant keeps the default 0.
 */
package app.ui.state;

import com.example.domain.model.search.route.FilterType;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$example$domain$model$search$route$FilterType;

    static {
        // Sized from the enum when the class loads, so every ordinal has a slot.
        int[] switchMap = new int[FilterType.values().length];
        // Each entry sits in its own try so a constant absent from the runtime enum raises
        // NoSuchFieldError for that entry only, leaving its slot at 0 and the others filled.
        try {
            switchMap[FilterType.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.MAKER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.CONDITION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.PRICE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.SEARCH_KEYWORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$search$route$FilterType = switchMap;
    }
}
