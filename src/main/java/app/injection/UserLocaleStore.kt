/*
 * Reads and writes SplashActivity's static defaultLanguage, so every caller shares one value.
 */
package app.injection

import com.cyrabex.buyer.ui.activity.SplashActivity

/** SplashActivity.defaultLanguage 접근자 */
object UserLocaleStore {
    var currentUserLocale: String
        get() = SplashActivity.defaultLanguage
        set(value) {
            SplashActivity.defaultLanguage = value
        }
}
