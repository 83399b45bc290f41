/*
 * Maps CarType ordinals to case numbers: CAR goes to 1 and EQUIP to 2, and every other ordinal
 * stays 0.
 */
package app.search.filter3;

import com.example.domain.model.search.route.CarType;

/* Switch indices for CarType, used when branching on a car type. */
public abstract class CarTypeMapping {
    public static final int[] $SwitchMap$com$example$domain$model$search$route$CarType;

    static {
        int[] indices = new int[CarType.values().length];
        // Separate try blocks mean a constant missing at run time leaves only its own slot at 0.
        try {
            indices[CarType.CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CarType.EQUIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$domain$model$search$route$CarType = indices;
    }
}
