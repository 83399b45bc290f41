/*
 * Exposes the messaging SDK through static methods. All four methods forward to the single object
 * in MessagingSdk.sdk, so initialization, instance lookup, invalidation and the delegate all act
 * on the same state.
 */
package support.messaging;

import android.content.Context;

import zendesk.messaging.android.FailureCallback;
import zendesk.messaging.android.Messaging;
import zendesk.messaging.android.SuccessCallback;

/**
 * Static facade over the Zendesk Messaging SDK.
 */
public abstract class MessagingFacade {
  public static void initialize (
    Context appContext, String channelKey, SuccessCallback successCallback, FailureCallback failureCallback)
  {
    MessagingSdk.sdk.initialize(appContext, channelKey, successCallback, failureCallback);
  }


  public static Messaging getInstance () {
    return MessagingSdk.sdk.instance();
  }


  public static void invalidate () {
    MessagingSdk.sdk.invalidate();
  }


  public static void setDelegate (MessagingDelegate delegate) {
    MessagingSdk.sdk.setDelegate(delegate);
  }
}
