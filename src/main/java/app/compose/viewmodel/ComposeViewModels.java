/*
 * Static entry points for getting a ViewModel, both forwarding every argument unchanged to
 * ViewModelKt. get resolves the instance from an explicit store owner, key, factory and creation
 * extras. viewModel is the composable variant, which also takes the Composer and two trailing int
 * arguments and hands them through as is.
 */
package app.compose.viewmodel;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ComposeViewModels {
    @NotNull
    public static final <VM extends ViewModel> VM get(@NotNull ViewModelStoreOwner viewModelStoreOwner, @NotNull KClass<VM> kClass, @Nullable String key, @Nullable ViewModelProvider.Factory factory, @NotNull CreationExtras creationExtras) {
        return ViewModelKt.get(viewModelStoreOwner, kClass, key, factory, creationExtras);
    }

    @Composable
    @NotNull
    public static final <VM extends ViewModel> VM viewModel(@NotNull KClass<VM> kClass, @Nullable ViewModelStoreOwner viewModelStoreOwner, @Nullable String key, @Nullable ViewModelProvider.Factory factory, @Nullable CreationExtras creationExtras, @Nullable Composer composer, int i, int defaults) {
        // Nullable owner, key, factory and extras are passed on as given, so ViewModelKt decides
        // what a null means.
        return ViewModelKt.viewModel(kClass, viewModelStoreOwner, key, factory, creationExtras, composer, i, defaults);
    }
}
