/*
 * Parses a run of ASCII decimal digits into a non-negative int value, returning it with the index
 * where scanning stopped, or null for an empty range, no leading digit, or a value above
 * Integer.MAX_VALUE.
 */
package com.caverock.androidsvg;

public final class w_2 {

   // parsed value and the index just past its last digit
   public final long b;
   public final int a;

   public w_2(long b, int a) {
      this.b = b;
      this.a = a;
   }

   public static w_2 a(int start, int end, String text) {
      int i = start;
      if (start < end) {
         long value = 0L;

         for(i = start; i < end; ++i) {
            char c = text.charAt(i);
            if (c < 48 || c > 57) {
               break;
            }

            value = value * 10L + ((long)c - 48L);
            // Checked after every digit, so "2147483648" fails on its last digit before the long
            // can grow further.
            if (value > 2147483647L) {
               return null;
            }
         }

         if (i == start) {
            return null;
         } else {
            return new w_2(value, i);
         }
      } else {
         return null;
      }
   }

   public int value() {
      return (int) b;
   }
}
