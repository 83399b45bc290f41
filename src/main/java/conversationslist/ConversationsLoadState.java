/*
 * Load outcomes for the conversations list; entry-point and conversation failures stay separate.
 */
package conversationslist;

public enum ConversationsLoadState {
    SUCCESS,
    FAILED_ENTRY_POINT,
    FAILED_CONVERSATIONS,
    LOADING,
    IDLE
}
