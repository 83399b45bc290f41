/*
 * Ordinal-to-case table of the same shape as FilterTypeSwitchMap, but it numbers only the seven
 * types MAKER through LOCATION, as 1 to 7.
 */
package app.search.truck2;

import com.example.domain.model.search.route.FilterType;

// Maps FilterType ordinals to switch case labels; constants missing at runtime are skipped.
public abstract class ListFilterTypeSwitchMap {
   /**
    * YEAR, ENGINE_VOLUME, PRICE, SEARCH_KEYWORD and any other constant stay at 0 here, so no case
    * number matches them.
    */
   public static final int[] $SwitchMap$com$example$domain$model$search$route$FilterType;

   static {
      // There is one slot per FilterType constant, each 0 until assigned below.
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
      $SwitchMap$com$example$domain$model$search$route$FilterType = mapping;
   }
}
