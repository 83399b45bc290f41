/*
 * Forwards each measurement call to the single delegate and returns its result, adding no state or
 * checks of its own. The parameter annotations record the callers' contract: the origin and name
 * length limits, nullability, and which calls are marked for a worker thread.
 */
package app.measurement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class AnalyticsWrapper {
	/**
	 * Set once in the constructor and never replaced, so every method of this instance goes to the
	 * same delegate.
	 */
	public final E0_2 delegate;

	public AnalyticsWrapper(E0_2 delegate) {
		this.delegate = delegate;
	}

	@KeepForSdk
	public void clearConditionalUserProperty(@NonNull @Size(min = 1L, max = 24L) String origin, @Nullable String name, @Nullable Bundle params) {
		this.delegate.zzv(origin, name, params);
	}

	@NonNull
	@KeepForSdk
	@WorkerThread
	public List<Bundle> getConditionalUserProperties(@Nullable String origin, @Nullable @Size(min = 1L, max = 23L) String name) {
		return this.delegate.zzp(origin, name);
	}

	@KeepForSdk
	@WorkerThread
	public int getMaxUserProperties(@NonNull @Size(min = 1L) String origin) {
		return this.delegate.zza(origin);
	}

	@NonNull
	@KeepForSdk
	@WorkerThread
	public Map<String, Object> getUserProperties(@Nullable String origin, @Nullable @Size(min = 1L, max = 24L) String name, boolean includeInternal) {
		return this.delegate.zzq(origin, name, includeInternal);
	}

	@KeepForSdk
	public void logEvent(@NonNull String origin, @NonNull String name, @NonNull Bundle params) {
		this.delegate.zzy(origin, name, params);
	}

	@KeepForSdk
	@ShowFirstParty
	public void registerOnMeasurementEventListener(@NonNull AppMeasurementSdk.OnEventListener listener) {
		this.delegate.zzB(listener);
	}

	@KeepForSdk
	public void setConditionalUserProperty(@NonNull Bundle params) {
		this.delegate.zzD(params);
	}

	@KeepForSdk
	public void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value) {
		// Always passes true as the final argument, so callers of this wrapper cannot choose a
		// different value for it.
		this.delegate.zzN(origin, name, value, true);
	}
}
