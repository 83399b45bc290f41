/*
 * One shared constant for matching wish-button clicks.
 */
package app.wish

/**
 * Click code of the wish (heart) button, the "wish" code the list item handlers switch on.
 */
object WishCodeHolder {
    const val code = "wish"
}
