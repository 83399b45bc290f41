/*
 * Each builder call returns a fresh, unconfigured ZendeskComponentBuilder.
 */
package app.di2;

public abstract class ZendeskComponents {
  public static ZendeskComponentBuilder builder() {
    return new ZendeskComponentBuilder();
  }
}
