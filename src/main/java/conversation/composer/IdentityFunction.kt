/*
 * Singleton function that returns the MessageComposerRendering it receives, unchanged.
 */
package conversation.composer

object IdentityFunction :
    Function1<MessageComposerRendering, MessageComposerRendering> {
    override fun invoke(it: MessageComposerRendering): MessageComposerRendering {
        return it
    }
}
