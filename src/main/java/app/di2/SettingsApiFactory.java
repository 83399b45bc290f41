/*
 * Builds SettingsApi: get pulls a Retrofit from the injected provider and passes it with the
 * stored ZendeskModule to the static method, which asks the module for the API and rejects null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import zendesk.android.settings.internal.SettingsApi;

public final class SettingsApiFactory implements Factory<SettingsApi> {
  public final ZendeskModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SettingsApiFactory(ZendeskModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // Retrofit is read from the provider on each get call, not at construction.
    return settingsApi(module, retrofitProvider.get());
  }

  public static SettingsApiFactory create(ZendeskModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi settingsApi(ZendeskModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.settingsApi(retrofit));
  }
}
