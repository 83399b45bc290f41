/*
 * Adds LuxuryInquiryViewModel.class to Hilt's ViewModel key set as a lazy class-key map entry; the
 * returned true is only a presence marker.
 */
package luxury.viewmodel;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class LuxuryInquiryViewModelModule {
   @Provides
   @IntoMap
   @LazyClassKey(LuxuryInquiryViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      return true;
   }
}
