/*
 * Holds two public constant integer arrays of attribute resource identifiers, with two and seven
 * entries.
 */
package attrs;

public abstract class StyleableAttrs {
   public static final int[] primaryAttrs = new int[]{2130969230, 2130969645};
   public static final int[] secondaryAttrs = new int[]{16842931, 2130969241, 2130969242, 2130969243, 2130969292, 2130969302, 2130969303};
}
