/*
 * Dagger module that adds MyCouponViewModel to Hilt's view-model key set, keyed lazily by class,
 * so Hilt's view-model factory treats it as injectable.
 */
package app.coupon2;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class CouponViewModelKeyModule {
   @Provides
   @IntoMap
   @LazyClassKey(MyCouponViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provide() {
      return true;
   }
}
