/*
 * Singleton back-navigation effect whose toString is overridden to return a fixed label.
 */
package app.chat

data object OnBackPressedEffect : BaseEffect() {
    override fun toString(): String {
        return "OnBackedPressedEffect"
    }
}
