/*
 * Ignores the incoming receipt state and builds a new one holding only the given label and the
 * INBOUND_FAILED position, so nothing from the input carries over.
 */
package form.field

import app.receipt.MessageReceiptPosition
import app.receipt.MessageReceiptState
import app.receipt.MessageReceiptStateBuilder

class InboundFailedMessageMapper(
    private val label: String,
) : (MessageReceiptState) -> MessageReceiptState {
    override fun invoke(it: MessageReceiptState): MessageReceiptState =
        MessageReceiptStateBuilder().label(label)
            .messageReceiptPosition(MessageReceiptPosition.INBOUND_FAILED).build()
}
