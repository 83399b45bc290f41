/*
 * Holds a lookup table from each SignUpFormInputType ordinal to a fixed case number from 1 to 10,
 * for switch statements over that enum.
 */
package app.signup;

import com.example.domain.model.login.route.SignUpFormInputType;

public abstract class SignUpFormInputTypeMappings {
   public static final int[] $SwitchMap$com$example$domain$model$login$route$SignUpFormInputType;

   static {
      // Sized by the enum's value count at run time, so a slot for any constant not listed below
      // stays 0, which matches none of the case numbers.
      int[] mapping = new int[SignUpFormInputType.values().length];
      // Each assignment is guarded on its own: if a listed constant is absent at run time, the
      // NoSuchFieldError is swallowed and only that slot stays 0, leaving the other entries in
      // place.
      try {
         mapping[SignUpFormInputType.ID.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.NAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.PASSWORD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.PASSWORD_CONFIRM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.EMAIL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.CITY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.SECOND_MOBILE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.COMPANY_NAME.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.COMPANY_UNIQUE_ENTITY_NUMBER.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SignUpFormInputType.COUNTRY.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      // The table is published only after every entry has been attempted.
      $SwitchMap$com$example$domain$model$login$route$SignUpFormInputType = mapping;
   }
}
