/*
 * Maps any state it is given to a copy of the state held at construction and ignores its input.
 */
package conversationslist

internal class ResetConversationsListState(
    private val state: ConversationState,
) : (ConversationState) -> ConversationState {
    override fun invoke(it: ConversationState): ConversationState {
        return state.copy()
    }
}
