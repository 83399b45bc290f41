package app.util2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static holder for a shared CountryInfoStore and a searchCars list that starts empty.
 */
public abstract class CountryInfoHolder {

    public static final CountryInfoStore instance;

    /**
     * Starts as Kotlin's read-only empty list, so assign a new list to it instead of adding to it.
     */
    public static List searchCars;

    static {
        instance = new CountryInfoStore(null);
        searchCars = CollectionsKt.emptyList();
    }

    // The given value is not stored anywhere.
    public static final void access$setSearchCar_prevFragment$cp(String value) {
    }
}
