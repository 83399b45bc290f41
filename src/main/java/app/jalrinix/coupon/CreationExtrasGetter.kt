/*
 * Supplies CreationExtras in fallback order: the provider's result if both the provider and its
 * result are non-null, else the owner's default extras, else CreationExtras.Empty. The lazy owner
 * is resolved only on fallback.
 */
package app.jalrinix.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasGetter(
    val extrasProvider: (() -> CreationExtras?)?,
    val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: lazyOwner.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
