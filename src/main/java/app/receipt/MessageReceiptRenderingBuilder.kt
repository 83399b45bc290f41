/*
 * Builds a rendering around one receipt state, starting from defaults or an existing rendering and
 * changing the state through caller-supplied functions.
 */
package app.receipt

public class MessageReceiptRenderingBuilder() {

    internal var state: MessageReceiptState = MessageReceiptState()

    public constructor(rendering: MessageReceiptRendering) : this() {
        state = rendering.state
    }

    public fun state(stateUpdate: (MessageReceiptState) -> MessageReceiptState): MessageReceiptRenderingBuilder =
        apply { state = stateUpdate(state) }

    public fun build(): MessageReceiptRendering = MessageReceiptRendering(this)
}
