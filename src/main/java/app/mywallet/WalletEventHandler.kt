/*
 * Turns a wallet-screen string into an action chosen by kind: 0 and 2 to 4 show it as a toast, 1
 * sets the deposit charge item, 5 opens a web view, and any other kind opens refund email.
 */
package app.mywallet

import app.urls.ServerConfig
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel

class WalletEventHandler(
    val activity: MyWalletActivity,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(arg: String) {
        when (kind) {
            0 -> ((activity.mViewModel) as MyWalletViewModel).showComposeToastMsg(arg, 2)

            1 -> ((activity.mViewModel) as MyWalletViewModel).setDepositChargeItem(arg)

            2 -> ((activity.mViewModel) as MyWalletViewModel).showComposeToastMsg(arg, 2)

            3 -> ((activity.mViewModel) as MyWalletViewModel).showComposeToastMsg(arg, 2)

            4 -> ((activity.mViewModel) as MyWalletViewModel).showComposeToastMsg(arg, 2)

            // Any other string does nothing here; likewise the else branch acts only on exactly
            // "email".
            5 -> if (arg == ServerConfig.ApiUrlProvider.buyNowUrl) {
                activity.moveWebViewActivity(arg)
            }

            else -> if (arg == "email") {
                activity.moveRefundEmail()
            }
        }
    }
}
