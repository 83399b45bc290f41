/*
 * Dagger module that adds MenuViewModel's class key to Hilt's view model key set; the provided
 * true only marks the key as present.
 */
package menu;

import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class MenuViewModelModule {
  @Provides
  @IntoMap
  @LazyClassKey(MenuViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
