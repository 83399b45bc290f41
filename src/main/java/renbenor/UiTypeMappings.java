/*
 * Lookup table from UiType ordinal to switch case number, used by switch statements on UiType.
 */
package renbenor;

import com.example.domain.model.search.route.UiType;

// Maps UiType ordinals to switch case indexes.
public abstract class UiTypeMappings {
    public static final int[] $SwitchMap$com$example$domain$model$search$route$UiType;

    static {
        // The array is sized to every UiType constant. Constants not listed keep 0, which matches
        // no case. For example, any type other than SEARCH and SEARCH_FILTER maps to 0.
        int[] ordinals = new int[UiType.values().length];
        // NoSuchFieldError is caught so that the class still loads if a constant is absent from
        // the runtime enum.
        try {
            ordinals[UiType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[UiType.SEARCH_FILTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$example$domain$model$search$route$UiType = ordinals;
    }
}
