/*
 * Login event that carries an app version and app name as request parameters.
 */
package app.login

data class SetRequestParam(
    val appVersion: String,
    val appName: String
) : LoginEvent()
