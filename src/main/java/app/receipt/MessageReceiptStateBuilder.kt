/*
 * Fluent builder over an immutable receipt state. Each setter replaces the held state with a copy
 * that changes one field, then returns the same builder, so calls chain and a later call to the
 * same setter wins.
 */
package app.receipt

import androidx.annotation.ColorInt

public class MessageReceiptStateBuilder() {

    private var state: MessageReceiptState = MessageReceiptState()

    public constructor(state: MessageReceiptState) : this() {
        this.state = state
    }

    /**
     * Returns the held instance itself; because setters make new copies, later setter calls leave
     * a state already built unchanged.
     */
    public fun build(): MessageReceiptState = state

    public fun iconColor(@ColorInt iconColor: Int): MessageReceiptStateBuilder =
        apply { state = state.copy(iconColor = iconColor) }

    public fun label(label: String): MessageReceiptStateBuilder = apply {
        state = state.copy(label = label)
    }

    public fun labelColor(@ColorInt labelColor: Int): MessageReceiptStateBuilder =
        apply { state = state.copy(labelColor = labelColor) }

    public fun messageReceiptPosition(messageReceiptPosition: MessageReceiptPosition): MessageReceiptStateBuilder =
        apply { state = state.copy(messageReceiptPosition = messageReceiptPosition) }

    public fun shouldAnimateReceipt(shouldAnimateReceipt: Boolean): MessageReceiptStateBuilder =
        apply { state = state.copy(shouldAnimateReceipt = shouldAnimateReceipt) }

    public fun showIcon(showIcon: Boolean): MessageReceiptStateBuilder =
        apply { state = state.copy(showIcon = showIcon) }
}
