/*
 * A companion object whose methods forward to PriceFormatter, AppVersionProvider, AppPreferences
 * and LoginPreferences without adding any logic. getCurrency and getUserId build a new preferences
 * object from the context on every call.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.prefs.AppPreferences
import app.prefs.LoginPreferences
import app.util2.AppVersionProvider

/** The older screens' helpers: number and price text, the app version, the saved currency and user. */
class NumberFormatUtil {
    companion object {
        fun getNumberFormatComma(num: Any?): String = PriceFormatter.getNumberFormatComma(num)

        /**
         * Gives the same text as getNumberFormatComma for callers that hold an Int; 5000 gives
         * 5,000.
         */
        fun setNumberFormatComma(num: Int): String = PriceFormatter.getNumberFormatComma(num)

        fun getCurrencyCommaPrice(currency: String?, price: Any?, rate: Double?): String? =
            PriceFormatter.getCurrencyCommaPrice(currency, price, rate)

        fun getCurrencyPartsPrice(currency: String?, price: Any?, rate: Double?): String? =
            PriceFormatter.getCurrencyPartsPrice(currency, price, rate)

        /** Shown instead of a price the server left out (it does for users who are not logged in). */
        fun getCurrencyNonLoginPrice(currency: String?): String = PriceFormatter.getNumberFormatMask(currency)

        fun getAppVersion(activity: Activity?): String = AppVersionProvider.getAppVersion(activity)

        /**
         * name and mode go straight to Context.getSharedPreferences.
         */
        fun getCurrentSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences =
            context.getSharedPreferences(name, mode)

        /** The currency the user picked. */
        fun getCurrency(context: Context): String = AppPreferences(context).currency

        fun getUserId(context: Context): String = LoginPreferences(context).getUserId()
    }
}
