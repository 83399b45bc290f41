/*
 * Fixed set of countries, each with a code string and a display name; getEntries returns the
 * entries list built once from values() when the class loads.
 */
package app.codes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CarCountry {
   /**
    * Unlike in CarCategory, each code here is distinct, so cd can pick out exactly one constant.
    */
   KOREA("C1570", "S.Korea"),
   SINGAPORE("C1500", "Singapore"),
   JAPAN("C0830", "Japan"),
   CHINA("C0360", "China"),
   CHILE("C0350", "Chile");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String cd;
   @NotNull
   private final String countryNm;

   private CarCountry(String cd, String countryNm) {
      this.cd = cd;
      this.countryNm = countryNm;
   }

   @NotNull
   public static EnumEntries<CarCountry> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getCd() {
      return this.cd;
   }

   @NotNull
   public final String getCountryNm() {
      return this.countryNm;
   }
}
