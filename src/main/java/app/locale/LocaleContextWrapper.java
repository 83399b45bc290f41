package app.locale;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Build.VERSION_CODES;


import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
	public LocaleContextWrapper(final Context base) {
		super(base);
	}

	// region -- targetApi support --

	@TargetApi(VERSION_CODES.N)
	public static Locale getSystemLocale(final Configuration config) {
		// Configuration.getLocales only exists from API level N, so callers must check the SDK
		// level first.
		return config.getLocales().get(0);
	}

	/**
	 * Used below API N, where the configuration carries a single locale field.
	 */
	public static Locale getSystemLocaleLegacy(final Configuration config) {
		return config.locale;
	}

	public static void setSystemLocaleLegacy(final Configuration config,
											  final Locale locale) {
		config.locale = locale;
	}

	@TargetApi(VERSION_CODES.N)
	public static void setSystemLocale(final Configuration config,
										final Locale locale) {
		config.setLocale(locale);
	}

	/**
	 * Wraps the context in one whose configuration uses the selected language.
	 */
	public static ContextWrapper wrap(final Context context,
									  final String selectedLanguage) {
		// The configuration object from resources is modified in place before the new context is
		// built from it.
		Configuration config = context.getResources().getConfiguration();
		// At exactly API N this takes the legacy getter, while the setter below takes the new path
		// at N, so the two checks differ by one level.
		Locale sysLocal = Build.VERSION.SDK_INT > VERSION_CODES.N ?
				getSystemLocale(config) : getSystemLocaleLegacy(config);

		// If a language is selected and it differs from the system one, assign it to the configuration.
		if (!selectedLanguage.equals("") && !sysLocal.getLanguage().equals(selectedLanguage)) {
			// Apply selected language to system language.
			Locale locale = new Locale(selectedLanguage);
			// Changes the JVM-wide default locale, not only this context, so later
			// Locale.getDefault calls across the process see the selected language.
			Locale.setDefault(locale);

			// Assemble the system configuration.
			if (Build.VERSION.SDK_INT >= VERSION_CODES.N) {
				setSystemLocale(config, locale);
			} else {
				setSystemLocaleLegacy(config, locale);
			}
		}

		// Create the result context from the configuration.
		Context configured = context.createConfigurationContext(config);
		return new LocaleContextWrapper(configured);
	}
	// endregion
}
