/*
 * Provider that builds a TransportConfig from a Clock; get fetches a Clock from the provider on
 * each call and passes it to getDefault.
 */
package app.transport.scheduling;

import app.inject.Preconditions2;

import app.transport.jobs.TransportConfig;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class TransportConfigFactory implements Factory {
    public final Provider clockProvider;

    public TransportConfigFactory(Provider<Clock> provider) {
        this.clockProvider = provider;
    }

    public static TransportConfig config(Clock clock) {
        // The result of getDefault is passed through checkNotNull with the standard message for a
        // non-null provides method.
        return Preconditions2.checkNotNull(TransportConfig.getDefault(clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the provider; no Clock is requested until get.
     */
    public static TransportConfigFactory create(Provider<Clock> provider) {
        return new TransportConfigFactory(provider);
    }

    @Override // javax.inject.Provider
    public TransportConfig get() {
        return config((Clock) this.clockProvider.get());
    }
}
