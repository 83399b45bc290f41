/*
 * Holds three integer type codes, set to 1, 2 and 3 in the static initializer, plus an accessor
 * named for the unknown case that always returns 0.
 */
package menu.constants;

/**
 * 상수
 */
public abstract class MenuConstants {
    public static final Companion companion = new Companion(null);

    public static final int firstType;
    public static final int secondType;
    public static final int thirdType;

    static {
        firstType = 1;
        secondType = 2;
        thirdType = 3;
    }

    public static final int access$getUnknown$cp() {
        return 0;
    }
}
