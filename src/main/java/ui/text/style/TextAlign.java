/*
 * Wraps an int code for horizontal text alignment: 1 to 6 for Left, Right, Center, Justify, Start
 * and End, and Integer.MIN_VALUE for Unspecified. constructor_impl returns its argument unchanged,
 * so the constants are the plain codes. box_impl and the constructor wrap a code in an object
 * whose equals, hashCode and toString delegate to the static _impl methods on the raw int.
 */
package ui.text.style;

import org.jetbrains.annotations.NotNull;

public final class TextAlign {

   public static final TextAlignCompanion Companion = new TextAlignCompanion(null);
   public static final int Left = constructor_impl(1);
   public static final int Right = constructor_impl(2);
   public static final int Center = constructor_impl(3);
   public static final int Justify = constructor_impl(4);
   public static final int Start = constructor_impl(5);
   public static final int End = constructor_impl(6);
   /**
    * Integer.MIN_VALUE lies far outside 1 to 6, so it cannot collide with a real alignment code.
    */
   public static final int Unspecified = constructor_impl(Integer.MIN_VALUE);

   public final int value;

   public TextAlign(int value) {
      this.value = value;
   }

   public static final TextAlign box_impl(int value) {
      return new TextAlign(value);
   }

   public static int constructor_impl(int value) {
      return value;
   }

   public static boolean equals_impl(int value, Object other) {
      // Only another TextAlign instance can be equal; a bare Integer 3 does not equal a boxed
      // Center.
      if (!(other instanceof TextAlign)) {
         return false;
      }
      return value == ((TextAlign) other).unbox_impl();
   }

   public static final boolean equals_impl0(int value, int other) {
      return value == other;
   }

   public static int hashCode_impl(int value) {
      // The hash is the code itself, so Left hashes to 1.
      return value;
   }

   @NotNull
   public static String toString_impl(int value) {
      // Checks run in declaration order: a code of 3 fails Left and Right, then returns Center.
      if (equals_impl0(value, Left)) {
         return "Left";
      }
      if (equals_impl0(value, Right)) {
         return "Right";
      }
      if (equals_impl0(value, Center)) {
         return "Center";
      }
      if (equals_impl0(value, Justify)) {
         return "Justify";
      }
      if (equals_impl0(value, Start)) {
         return "Start";
      }
      if (equals_impl0(value, End)) {
         return "End";
      }
      if (equals_impl0(value, Unspecified)) {
         return "Unspecified";
      }
      // Any code not listed, such as 0 or 7, prints as Invalid.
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
