/*
 * Lookup table from FilterType ordinals to case numbers: CATEGORY 1, SUB_CATEGORY 2, MAKER 3,
 * CONDITION 4. Every other constant keeps the default 0.
 */
package app.ui.state;

import com.example.domain.model.search.route.FilterType;

public abstract class SubFilterTypeSwitchMap {
    public static final int[] $SwitchMap$com$example$domain$model$search$route$FilterType;

    static {
        int[] switchMap = new int[FilterType.values().length];
        // Separate try blocks let a constant missing from the runtime enum fail with
        // NoSuchFieldError alone, leaving its slot at 0 and the other entries set.
        try {
            switchMap[FilterType.CATEGORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.SUB_CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.MAKER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterType.CONDITION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$search$route$FilterType = switchMap;
    }
}
