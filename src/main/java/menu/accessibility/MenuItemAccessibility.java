/*
 * Static helpers that set a menu item's content description or tooltip text by forwarding to the
 * matching SupportMenuItem setter and returning whatever that setter returns.
 */
package menu.accessibility;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

/**
 * 메뉴항복의 접근성설정
 */
public abstract class MenuItemAccessibility {
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, CharSequence contentDescription) {
        return supportMenuItem.setContentDescription_2(contentDescription);
    }

    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, CharSequence tooltipText) {
        return supportMenuItem.setTooltipText_2(tooltipText);
    }
}
