/*
 * Wraps an int bit mask that says which ends of a paragraph's line height are trimmed: value 1 for
 * the first line's top and 16 for the last line's bottom. Both is their union, 17, and None is 0,
 * supplied through the access method. Static _impl methods do the work on raw ints. The instance
 * methods delegate to them on the stored value, so equality, hashing and text agree for boxed and
 * unboxed forms.
 */
package ui.text.style;

import org.jetbrains.annotations.NotNull;

public final class LineHeightTrim {

   public static final LineHeightTrimCompanion Companion = new LineHeightTrimCompanion(null);
   public static final int FirstLineTop;
   public static final int LastLineBottom;
   public static final int Both;

   public final int value;

   static {
      FirstLineTop = 1;
      LastLineBottom = 16;
      // 17 is 1 | 16, so both predicate methods return true for it.
      Both = 17;
   }

   public LineHeightTrim(int value) {
      this.value = value;
   }

   // Backing value of the companion's None trim
   public static final int access$getNone$cp() {
      return 0;
   }

   public static final LineHeightTrim box_impl(int value) {
      return new LineHeightTrim(value);
   }

   public static boolean equals_impl(int value, Object other) {
      // A raw Integer with the same value is not equal; only another boxed instance can compare
      // equal.
      if (!(other instanceof LineHeightTrim)) {
         return false;
      }
      return value == ((LineHeightTrim) other).unbox_impl();
   }

   public static final boolean equals_impl0(int value, int other) {
      return value == other;
   }

   public static int hashCode_impl(int value) {
      // The hash is the mask itself, so Both hashes to 17.
      return value;
   }

   public static final boolean isTrimFirstLineTop_impl$ui_text(int value) {
      // For 17, 17 & 1 = 1, so this is true; for 16, 16 & 1 = 0, so it is false.
      return (value & 1) > 0;
   }

   public static final boolean isTrimLastLineBottom_impl$ui_text(int value) {
      // 0x10 is 16: 17 & 16 = 16 gives true, and 1 & 16 = 0 gives false.
      return (value & 0x10) > 0;
   }

   @NotNull
   public static String toString_impl(int value) {
      if (value == FirstLineTop) {
         return "LineHeightStyle.Trim.FirstLineTop";
      }
      if (value == LastLineBottom) {
         return "LineHeightStyle.Trim.LastLineBottom";
      }
      if (value == Both) {
         return "LineHeightStyle.Trim.Both";
      }
      if (value == 0) {
         return "LineHeightStyle.Trim.None";
      }
      // Values with other bits, such as 2 or 33, print as Invalid, although the predicates still
      // read bits 1 and 16 (33 reports a first-line-top trim).
      return "Invalid";
   }

   @Override
   public boolean equals(Object other) {
      return equals_impl(value, other);
   }

   @Override
   public int hashCode() {
      return hashCode_impl(value);
   }

   @Override
   @NotNull
   public String toString() {
      return toString_impl(value);
   }

   public final int unbox_impl() {
      return value;
   }
}
