/*
 * Builds a deposit request from the entered change price, logs it as JSON, posts it and hands
 * results to a DepositRequestCollector.
 */
package app.mywallet

import android.util.Log
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletViewModel
import com.example.domain.model.myinfo.mywallet.PostDepositRequest
import com.google.gson.Gson

internal suspend fun requestDeposit(viewModel: MyWalletViewModel) {
    val body = PostDepositRequest(
        viewModel.depositChangePrice.value.toInt(),
    )

    // The JSON string only feeds the log line; the request object itself goes to the use case.
    Log.d("AP_LOG", "requestDeposit body : " + Gson().toJson(body))
    viewModel.postRequestDepositUseCase.invoke(
        body,
        WalletResultCallback(viewModel, 2),
        WalletFailureCallback(viewModel, 2),
        WalletFailureCallback(viewModel, 3),
    ).collect(DepositRequestCollector(viewModel))
}
