/*
 * Four-state load status that, unlike ConversationsLoadState, has one failure case.
 */
package conversationslist;

public enum SimpleLoadState {
    SUCCESS,
    FAILED,
    LOADING,
    IDLE
}
