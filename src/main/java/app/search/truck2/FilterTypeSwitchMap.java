/*
 * Static lookup table, filled once during class initialization, that maps each FilterType
 * constant's ordinal to a fixed case number from 1 to 11. This lets a switch over FilterType work
 * on plain int labels.
 */
package app.search.truck2;

import com.example.domain.model.search.route.FilterType;

// Maps FilterType ordinals to switch case labels; constants missing at runtime are skipped.
public abstract class FilterTypeSwitchMap {
   /**
    * The array is indexed by FilterType.ordinal(). A slot left at 0 matches none of the numbers 1
    * to 11.
    */
   public static final int[] $SwitchMap$com$example$domain$model$search$route$FilterType;

   static {
      // The array is sized from values(), so every constant present at run time has a slot, all
      // starting at 0. For example, if LOCATION has ordinal 6, the step below sets mapping[6] to
      // 7.
      int[] mapping = new int[FilterType.values().length];
      try {
         mapping[FilterType.MAKER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.MODEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.LOADING_WEIGHT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.CATEGORY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.FEATURED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.CONDITION.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.LOCATION.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.YEAR.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.ENGINE_VOLUME.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.PRICE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[FilterType.SEARCH_KEYWORD.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      // The table is published only after all eleven assignments have been tried.
      $SwitchMap$com$example$domain$model$search$route$FilterType = mapping;
   }
}
