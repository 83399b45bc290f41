/*
 * Holds a menu entry's title string resource id and its target URL.
 */
package app.menu

data class SubMenu(val titleRes: Int, val url: String)
