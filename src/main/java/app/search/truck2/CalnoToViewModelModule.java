/*
 * Contributes CalnoToViewModel's class key to Hilt's view-model key set. The returned true only
 * marks the entry as present; the key is what Hilt reads.
 */
package app.search.truck2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class CalnoToViewModelModule {
   @Provides
   @IntoMap
   @LazyClassKey(CalnoToViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      return true;
   }
}
