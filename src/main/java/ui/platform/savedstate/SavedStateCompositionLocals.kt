/*
 * Supplies one composition local for the SavedStateRegistryOwner, chosen once when the object is
 * first loaded and then shared by every caller.
 */
package ui.platform.savedstate

import androidx.savedstate.SavedStateRegistryOwner

import h0.ProvidableCompositionLocal
import h0.staticCompositionLocalOf

/**
 * Local provider for [SavedStateRegistryOwner].
 *
 * Uses AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner() when that
 * method exists and is not deprecated, otherwise a local of its own.
 */
object SavedStateCompositionLocals {

    @Suppress("DEPRECATION")
    private val LocalSavedStateRegistryOwnerCompat = run {
        val clazzName = "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
        // Any failure here, such as a missing class or method, yields null and so selects the
        // fallback local.
        runCatching {
            val clazz = SavedStateRegistryOwner::class.java.classLoader!!.loadClass(clazzName)
            val getLocalSavedStateRegistryOwner = clazz.getMethod("getLocalSavedStateRegistryOwner")
            if (getLocalSavedStateRegistryOwner.annotations.any { it is Deprecated }) {
                return@runCatching null
            }

            @Suppress("UNCHECKED_CAST")
            getLocalSavedStateRegistryOwner.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner>
        }.getOrNull()
    } ?: staticCompositionLocalOf<SavedStateRegistryOwner> {
        error("Can only be used within a Composition")
    }

    val LocalSavedStateRegistryOwner get() = LocalSavedStateRegistryOwnerCompat
}
