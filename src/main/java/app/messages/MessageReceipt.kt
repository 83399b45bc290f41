/*
 * Groups a receipt's label, its icon, and whether showing it should animate.
 */
package app.messages

data class MessageReceipt(
    val label: String,
    val icon: ComposerShownAction,
    val shouldAnimateReceipt: Boolean
)
