/*
 * Runnable passed to model.enable that switches suggested events on.
 */
package app.analytics;

import app.events.SuggestedEventsSwitch;

public final class EnableSuggestedEventsTask implements Runnable{

  @Override
  public void run() {
    SuggestedEventsSwitch.enable();
  }
}
