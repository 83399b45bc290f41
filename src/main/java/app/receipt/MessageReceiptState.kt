/*
 * Immutable receipt render values with defaults: an empty label, position NONE, the icon shown,
 * both colors left null (unset) and no animation.
 */
package app.receipt

import androidx.annotation.ColorInt

/**
 * MessageReceiptState holds the render properties used to render a message receipt.
 */
public data class MessageReceiptState(
    internal val label: String = "",
    internal val messageReceiptPosition: MessageReceiptPosition = MessageReceiptPosition.NONE,
    internal val showIcon: Boolean = true,
    @ColorInt internal val labelColor: Int? = null,
    @ColorInt internal val iconColor: Int? = null,
    internal val shouldAnimateReceipt: Boolean = false
) {
    public fun toBuilder(): MessageReceiptStateBuilder = MessageReceiptStateBuilder(this)
}
