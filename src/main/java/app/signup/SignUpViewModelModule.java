/*
 * Registers SignUpScreenViewModel in Hilt's view-model key set through a Dagger map multibinding;
 * the entry's value is the constant true and its key is the view model class, given lazily through
 * LazyClassKey.
 */
package app.signup;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SignUpViewModelModule {
   @HiltViewModelMap.KeySet
   @Provides
   @IntoMap
   @LazyClassKey(SignUpScreenViewModel.class)
   public static boolean provide() {
      return true;
   }
}
