/*
 * Replaces any incoming receipt rendering with a new one whose state mapper is an
 * InboundFailedMessageMapper holding the given label.
 */
package form.field

import app.receipt.MessageReceiptRendering
import app.receipt.MessageReceiptRenderingBuilder

class SelectStateMapper(
    private val label: String,
) : (MessageReceiptRendering) -> MessageReceiptRendering {
    override fun invoke(it: MessageReceiptRendering) =
        MessageReceiptRenderingBuilder().state(InboundFailedMessageMapper(label)).build()
}
