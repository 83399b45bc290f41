/*
 * Obtains a ViewModel of a given class from a ViewModelStoreOwner. The composable viewModel takes
 * its owner from ViewModelStoreOwnerLocal and, unless told otherwise, the owner's default creation
 * extras, then hands everything to get. get builds a ViewModelProvider over the owner's store and
 * returns the stored instance or creates one.
 */
package app.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// Prefers an explicit factory, then the owner's default factory, then the provider's own default.
fun <VM : ViewModel> get(
  owner: ViewModelStoreOwner,
  modelClass: KClass<VM>,
  key: String?,
  factory: ViewModelProvider.Factory?,
  extras: CreationExtras,
): VM {
  val provider = if (factory != null) {
    ViewModelProvider.create(owner.viewModelStore, factory, extras)
  } else if (owner is HasDefaultViewModelProviderFactory) {
    ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
  } else {
    ViewModelProvider.create(owner)
  }
  // Without a key, the provider keys the instance by class name, so calls with the same class
  // share one instance, while a distinct key gives a separate instance.
  return if (key != null) {
    provider[key, modelClass]
  } else {
    provider[modelClass]
  }
}

@Composable
fun <VM : ViewModel> viewModel(
  modelClass: KClass<VM>,
  owner: ViewModelStoreOwner = checkNotNull(ViewModelStoreOwnerLocal.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" },
  key: String? = null,
  factory: ViewModelProvider.Factory? = null,
  extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
    owner.defaultViewModelCreationExtras
  } else {
    CreationExtras.Empty
  },
): VM {
  return get(
    owner = owner,
    modelClass = modelClass,
    key = key,
    factory = factory,
    extras = extras,
  )
}
