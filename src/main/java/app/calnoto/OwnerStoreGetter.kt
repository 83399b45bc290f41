/*
 * Calls the owner producer again on every invocation; nothing is cached between calls.
 */
package app.calnoto

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreGetter(
    private val storeProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by { storeProducer() }
