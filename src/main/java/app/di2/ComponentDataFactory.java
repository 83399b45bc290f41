/*
 * Supplies ComponentData to the injection graph: get forwards the held ZendeskModule to the static
 * method, which calls the module's provider method.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentDataFactory implements Factory<ComponentData> {
  public final ZendeskModule module;

  public ComponentDataFactory(ZendeskModule module) {
    this.module = module;
  }

  @Override
  public ComponentData get() {
    return componentData$zendesk_zendesk_android(module);
  }

  public static ComponentDataFactory create (ZendeskModule module) {
    return new ComponentDataFactory(module);
  }

  public static ComponentData componentData$zendesk_zendesk_android(ZendeskModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.componentData$zendesk_zendesk_android());
  }
}
