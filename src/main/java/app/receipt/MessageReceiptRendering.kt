package app.receipt

/**
 * MessageReceiptRendering holds the rendering properties for the MessageReceipt.
 */
public class MessageReceiptRendering public constructor(
    builder: MessageReceiptRenderingBuilder
) {
    /**
     * Read once at construction, so later builder changes do not affect this rendering.
     */
    internal val state: MessageReceiptState = builder.state

    public constructor() : this(MessageReceiptRenderingBuilder())

    /**
     * Round-trips through the builder so callers change one field and keep the rest.
     */
    public fun toBuilder(): MessageReceiptRenderingBuilder = MessageReceiptRenderingBuilder(this)
}
