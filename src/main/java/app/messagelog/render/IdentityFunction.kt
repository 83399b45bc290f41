/*
 * Shared function object returning its LocalMarketStockFragment argument unchanged.
 */
package app.messagelog.render

internal object IdentityFunction : (LocalMarketStockFragment) -> LocalMarketStockFragment {
    override fun invoke(it: LocalMarketStockFragment) = it
}
