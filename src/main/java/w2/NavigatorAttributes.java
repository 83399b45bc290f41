package w2;

/**
 * Fixed integer arrays for navigator, nav graph and nav host attributes. The values are used
 * exactly as given.
 */
public abstract class NavigatorAttributes {
    public static final int[] navAttrs = {16842755, 2130968578, 2130968948, 2130968949, 2130969702};
    public static final int[] navGraphAttrs = {2130969443};
    public static final int[] navHostAttrs = {2130969137};
}
