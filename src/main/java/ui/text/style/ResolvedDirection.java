/*
 * Two-value enum for a left-to-right or right-to-left direction, exposing its constants through an
 * entries list built once.
 */
package ui.text.style;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ResolvedDirection {
   Ltr,
   Rtl;

   // Static Fields
   private static final EnumEntries<ResolvedDirection> ENTRIES = EnumEntriesKt.enumEntries(values());

   // Static Methods
   @NotNull
   public static EnumEntries<ResolvedDirection> getEntries() {
      // Returns the same list on every call instead of copying the array the way values() does.
      return ENTRIES;
   }
}
