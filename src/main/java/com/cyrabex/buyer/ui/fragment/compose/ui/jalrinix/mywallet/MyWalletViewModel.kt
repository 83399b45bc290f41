/*
 * Backs the wallet screen by holding Compose state for the balance, a paged list of deposit
 * records, the deposit-charge form, invoice PDF output and the refund dialogs. Each network call
 * runs in viewModelScope, and failures are passed to onCommonApiError or onError. Deposit records
 * load page by page: getDepositRecords appends one page and advances the counter, and
 * setListFilterState clears the list before reloading with a new filter. requestDeposit stores the
 * charge response and then starts doInvoiceOutput, so a successful charge is followed by a PDF
 * item on invoiceOutPutEvent.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.common.CommonPdfDownloadInfo
import com.example.domain.model.myinfo.mywallet.DepositChargeResponse
import com.example.domain.model.myinfo.mywallet.RefundInfo
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.common.GetV2PdfResponseUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.myinfo.mywallet.GetDepositRecordsUseCase
import com.example.domain.usecase.myinfo.mywallet.GetMyWalletBalanceUseCase
import com.example.domain.usecase.myinfo.mywallet.PostRequestDepositUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.compose.screens.PurchaseEventHolder
import com.example.domain.model.myinfo.mywallet.DepositRecordsContentInfo
import com.example.domain.model.myinfo.mywallet.PostDepositRequest
import app.notify.SharedEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyWalletViewModel @Inject constructor(
    private val getMyWalletBalanceUseCase: GetMyWalletBalanceUseCase,
    private val getDepositRecordsUseCase: GetDepositRecordsUseCase,
    private val postRequestDepositUseCase: PostRequestDepositUseCase,
    private val getV2PdfResponseUseCase: GetV2PdfResponseUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase
) : BaseViewModel() {
    val appBarTitle = mutableStateOf("My Wallet")

    /**
     * Both counters start at 1 so the first call passes the guard in getDepositRecords; totalPages
     * is then replaced by the server value. After page 3 of 3 loads, current becomes 4, and
     * further calls return early.
     */
    var depositRecordsCurrentPage = 1
    var depositRecordsTotalPages = 1

    /**
     * The initial filter comes from PurchaseEventHolder.eventType and is sent as the event
     * parameter of each record request.
     */
    val listFilterChecked = mutableStateOf(PurchaseEventHolder.eventType)
    val depositItems = mutableStateListOf<DepositRecordsContentInfo>()

    val myWalletBalance = mutableStateOf("")
    private val allDepositChargeItems = mutableStateOf<List<String>>(ArrayList())
    val selectedDepositChargeItems = mutableStateOf<List<String>>(ArrayList())
    val selectedDepositChargeItem = mutableStateOf("")
    /**
     * The default charge amount is kept as text; initDepositChargePrice restores this same value.
     */
    val depositChangePrice = mutableStateOf("300")
    val depositChangePriceIsError = mutableStateOf(false)
    /**
     * The mutable flow stays private, and screens read it through the read-only
     * depositChargeResponse.
     */
    private val depositChargeResponseState = MutableStateFlow(DepositChargeResponse())
    val depositChargeResponse = depositChargeResponseState.asStateFlow()
    val invoiceDialogIsOpen = mutableStateOf(false)
    val invoiceOutputFlowSource = SharedEventFlow<CommonPdfDownloadInfo>()
    val invoiceOutPutEvent = invoiceOutputFlowSource.flow
    val refundIsChecked = mutableStateOf(false)
    val emailDialogIsOpen = mutableStateOf(false)
    val inputEmailText = mutableStateOf("")
    val email = mutableStateOf("")
    val refundInfo = mutableStateOf(RefundInfo())
    val refundCompleteDialogIsOpen = mutableStateOf(false)

    /**
     * Loading is cleared only after the PDF flow finishes collecting, so the spinner stays up for
     * the whole download.
     */
    fun doInvoiceOutput(depositId: String) {
        setIsLoading(true)
        viewModelScope.launch {
            getV2PdfResponseUseCase(
                depositId,
                onComplete = {},
                onError = { onCommonApiError(it) },
                onException = { onError(it.orEmpty()) }
            ).collect { invoiceOutPutEvent.tryEmit(it) }
            setIsLoading(false)
        }
    }

    private fun getLoginUserInfo(): UserInfo = getLUDSLoginUserInfoUseCase()

    @RequiresApi(Build.VERSION_CODES.O)
    fun getDepositRecords() {
        // Returns early once every page is loaded or while isLoadingVisible is true, so paging
        // calls made during a load are ignored.
        if (depositRecordsCurrentPage > depositRecordsTotalPages || isLoadingVisible.value) {
            return
        }
        setIsLoading(true)
        viewModelScope.launch {
            getDepositRecordsUseCase(
                page = depositRecordsCurrentPage,
                size = 10,
                event = listFilterChecked.value,
                onComplete = {},
                onError = { e -> e?.let { onCommonApiError(it) } },
                onException = { onError(it.orEmpty()) }
            ).collect { records ->
                if (records != null) {
                    // A null page changes nothing, so the next call asks for the same page again.
                    depositItems.addAll(records.content)
                    depositRecordsTotalPages = records.totalPages
                    depositRecordsCurrentPage++
                }
            }
            setIsLoading(false)
        }
    }

    fun initDepositChargePrice() {
        depositChangePrice.value = "300"
        depositChangePriceIsError.value = false
    }

    fun requestDeposit() {
        setIsLoading(true)
        viewModelScope.launch {
            postRequestDepositUseCase(
                PostDepositRequest(depositChangePrice.value.toIntOrNull() ?: 0),
                onComplete = {},
                onError = { e -> e?.let { onCommonApiError(it) } },
                onException = { onError(it.orEmpty()) }
            ).collect { depositChargeResponseState.value = it; doInvoiceOutput(it.url) } // the request's invoice, saved under its name
            setIsLoading(false)
        }
    }

    fun setAppBarTitle(title: String) {
        appBarTitle.value = title
    }

    fun setDepositChargeItem(item: String) {
        // Each selection resets the visible list to a fresh copy of the full list stored by
        // setDepositChargeItems.
        selectedDepositChargeItems.value = allDepositChargeItems.value.toMutableList()
        selectedDepositChargeItem.value = item
    }

    fun setDepositChargeItems(items: List<String>) {
        allDepositChargeItems.value = items
        selectedDepositChargeItems.value = items
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setListFilterState(state: String) {
        // The list and both counters must be reset before the reload; otherwise old items would
        // stay, and a finished filter would fail the page guard. If a load is already running, the
        // guard still skips this reload.
        depositItems.clear()
        listFilterChecked.value = state
        depositRecordsCurrentPage = 1
        depositRecordsTotalPages = 1
        getDepositRecords()
    }

    fun setRefundEmail() {
        viewModelScope.launch { // get refund email
            // A missing email becomes an empty string, and both the input field and the stored
            // email receive the same value.
            val userEmail = getLoginUserInfo().email.orEmpty()
            inputEmailText.value = userEmail
            email.value = userEmail
        }
    }

    fun loadMyWalletBalance() {
        viewModelScope.launch {
            getMyWalletBalanceUseCase(
                onComplete = {},
                onError = { e -> e?.let { onCommonApiError(it) } },
                onException = { onError(it.orEmpty()) }
            ).collect { myWalletBalance.value = it.toString() }
            // Loading is only turned off here, after the balance flow completes; this method never
            // turns it on.
            setIsLoading(false)
        }
    }
}
