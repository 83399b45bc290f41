package support.messaging;

/**
 * Delegate registered with the messaging SDK.
 */
public abstract class MessagingDelegate extends delegate.MessagingDelegateBase {

}
