/*
 * Fixed set of car categories, each pairing a code string with a display name, plus an entries
 * list built once from values() when the class loads.
 */
package app.codes;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CarCategory {
   /**
    * Codes repeat: USED, SUV and RHD share "C020", NEW and LHD share "C010", and PICK_UP and EVS
    * share "C040", so a code alone cannot pick out one constant.
    */
   USED("C020", "Used"),
   NEW("C010", "New"),
   SUV("C020", "SUV"),
   PICK_UP("C040", "Pick Up"),
   EVS("C040", "Electric Vehicle (EV)"),
   RHD("C020", "RHD"),
   LHD("C010", "LHD"),
   GUARANTEED("guaranteed", "Guaranteed"),
   INSPECTED("inspectionReportUploaded", "Inspected"),
   HYBRID("C050", "Gasoline+Electric");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String categoryCd;
   @NotNull
   private final String categoryNm;

   private CarCategory(String categoryCd, String categoryNm) {
      this.categoryCd = categoryCd;
      this.categoryNm = categoryNm;
   }

   @NotNull
   public static EnumEntries<CarCategory> getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getCategoryCd() {
      return this.categoryCd;
   }

   @NotNull
   public final String getCategoryNm() {
      return this.categoryNm;
   }
}
