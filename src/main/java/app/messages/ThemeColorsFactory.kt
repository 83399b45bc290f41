/*
 * Builds a MessagingTheme by taking each color from the app's ColorTheme or UserColors and falling
 * back to colors bundled as Android resources when no value is given. The factory keeps no state,
 * so one instance can be reused for any theme and context.
 */
package app.messages

import android.content.Context
import androidx.core.content.ContextCompat
import app.theme.ColorTheme
import app.theme.UserColors
import com.cyrabex.buyer.R

class ThemeColorsFactory {

    /**
     * Each field uses the elvis operator: a non-null result from toColorInt, or a non-null
     * UserColors value, wins. Otherwise the matching R.color resource is resolved for this context
     * through ContextCompat. linkColor and dangerIconColor always come from the same link
     * resource.
     */
    fun from(
        context: Context,
        colorTheme: ColorTheme,
        userColors: UserColors
    ): MessagingTheme {
        // notifyColor and iconColor may be null, so they are converted only when present. A null
        // value skips toColorInt and goes straight to the resource fallback.
        val notifyColor = colorTheme.notifyColor
        val iconColor = colorTheme.iconColor

        return MessagingTheme(
            primaryColor = colorTheme.toColorInt(colorTheme.primaryColor)
                ?: ContextCompat.getColor(context, R.color.colorPrimary),
            onPrimaryColor = userColors.onPrimary
                ?: ContextCompat.getColor(context, R.color.colorPrimary_onColor),
            messageColor = colorTheme.toColorInt(colorTheme.messageColor)
                ?: ContextCompat.getColor(context, R.color.colorMessage),
            onMessageColor = userColors.onMessage
                ?: ContextCompat.getColor(context, R.color.colorMessage_onColor),
            actionColor = colorTheme.toColorInt(colorTheme.actionColor)
                ?: ContextCompat.getColor(context, R.color.colorAction),
            linkColor = ContextCompat.getColor(context, R.color.appWideLinkColor),
            onActionColor = userColors.onAction
                ?: ContextCompat.getColor(context, R.color.colorAction_onColor),
            notifyColor = notifyColor?.let { colorTheme.toColorInt(it) } ?: ContextCompat.getColor(
                context,
                R.color.appWideNotifyColor
            ),
            iconColor = iconColor?.let { colorTheme.toColorInt(it) } ?: ContextCompat.getColor(
                context,
                R.color.appWideIconColor
            ),
            dangerIconColor = ContextCompat.getColor(context, R.color.appWideLinkColor)
        )
    }
}
