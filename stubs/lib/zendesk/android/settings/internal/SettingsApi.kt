// Stand-in for the Zendesk SDK's settings service (zendesk.android.settings.internal.SettingsApi), which no
// registry serves. The app's code only provides it as a type; no call is made on it.
package zendesk.android.settings.internal

interface SettingsApi
