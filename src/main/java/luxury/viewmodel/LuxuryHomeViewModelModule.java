/*
 * Registers LuxuryHomeViewModel.class in Hilt's ViewModel key set as a lazy class-key map entry;
 * the boolean true only marks membership.
 */
package luxury.viewmodel;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryHomeViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class LuxuryHomeViewModelModule {
   @Provides
   @IntoMap
   @LazyClassKey(LuxuryHomeViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      return true;
   }
}
