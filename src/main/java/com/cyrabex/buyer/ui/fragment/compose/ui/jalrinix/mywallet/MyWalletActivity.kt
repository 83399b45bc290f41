/*
 * Shows a wallet screen with its own back arrow and title bar above a five-route navigation graph:
 * deposit status, deposit charge, refund, refund input and refund finish. Each route reads and
 * writes state held in MyWalletViewModel, and every route change also goes through
 * updateAppBarTitle so the title text follows the screen. handleBackNavigation serves both the
 * system back and the on-screen arrow; it pops one route, or closes the activity from the start
 * route. The view model's invoice event drives downloadInVoiceFile, which saves a PDF to public
 * storage and then posts a notification that opens it.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.mywallet.HiltActivity
import app.theme.color_0c0d0e
import app.theme.color_white
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.myinfo.mywallet.MyWalletNav
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.WebViewActivity
import com.example.domain.model.common.CommonPdfDownloadInfo
import compose.common.CommonCompose
import app.urls.ServerConfig
import dagger.hilt.android.AndroidEntryPoint
import app.compose.module.AppFonts
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.buyer.compose.ToastMessageUI
import app.buyer.compose.dpToSp
import app.ui.depositcharge.DepositChargeUI
import app.ui.depositcharge.DepositStateUI
import app.ui.depositcharge.RefundFinishUI
import app.ui.depositcharge.RefundInputUI
import app.ui.depositcharge.RefundUI

@AndroidEntryPoint
class MyWalletActivity : HiltActivity(){

    /**
     * Resolved lazily through the Hilt-backed viewModels delegate, so every composable below and
     * every activity method share this one instance.
     */
    private val viewModel : MyWalletViewModel by viewModels()

    /**
     * Hands the same instance to the base class, so base behaviour and this screen work on
     * identical state.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    @RequiresApi(Build.VERSION_CODES.O)
    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // remember keeps the same holder across recompositions; reading .value inside the tree is
        // what makes the title and the overlays update.
        val mAppBarTitle = remember { viewModel.appBarTitle }
        val mToastMsg = remember { viewModel.toastMsg }
        val loadingVisible = remember { viewModel.isLoadingVisible }
        val navController = rememberNavController()
        // The system back handler and the arrow image both call this one routine, so both pop one
        // route or finish in the same way.
        val handleBackNavigation = {
            this.handleBackNavigation(navController)
        }
        InitBackHandler(true,handleBackNavigation)
        Box(
            modifier = Modifier
                .fillMaxSize() // MyWallet이 화면 전체를 차지하도록 설정
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart // 좌측 상단에 정렬
        ) {
            //TOP BAR
            Column(modifier = Modifier.fillMaxSize()) {
                // The arrow box and the trailing Spacer both take weight 1f, so the two sides get
                // equal width and the title text sits centred between them.
                Row(modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .background(color_white),
                    verticalAlignment = Alignment.CenterVertically){
                    Box(modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)){
                        Image(
                            painter = painterResource(id = R.drawable.mypage_btn_prev),
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                this@MyWalletActivity.handleBackNavigation(navController)
                            },
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(color_0c0d0e)
                        )
                    }
                    Text(
                        fontFamily = AppFonts.robotoFontFamily,
                        text = mAppBarTitle.value,
                        color = color_0c0d0e,
                        fontSize = dpToSp(16.dp),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The route strings registered here must equal the strings matched in
                // updateAppBarTitle and handleBackNavigation, and MyWalletNav.RefundInput.name
                // must equal "RefundInput" for navigate to find that route.
                NavHost(
                    navController = navController,
                    startDestination = "DepositState"
                ) {
                    composable("DepositState") {
                        // A tap on a deposit row goes straight to doInvoiceOutput; the resulting
                        // event comes back through observerViewModel, not through this composable.
                        CanvasDepositState(navController = navController) { viewModel.doInvoiceOutput(it) }
                    }
                    composable("DepositCharge") {
                        CanvasDepositCharge(navController = navController)
                    }
                    composable("Refund") {
                        CanvasRefund(navController = navController) { updateAppBarTitle(it) }
                    }
                    composable("RefundInput") {
                        CanvasRefundInput(navController = navController)
                    }
                    composable("RefundFinish") {
                        CanvasRefundFinish(navController = navController)
                    }
                }
            }
            // Drawn after the Column inside the Box, so the loading overlay and the toast stack on
            // top of whichever route is showing.
            CommonCompose.InitLoadingUI(show = loadingVisible.value)
            ToastMessageUI(mToastMsg.value)

        }

    }

    @Composable
    fun CanvasDepositState(navController: NavController, doInvoiceOutput: (String) -> Unit){
        // Feeds the deposit list; the list state is passed as a whole rather than as .value, so
        // the UI reads its items itself.
        val myWalletBalance = remember { viewModel.myWalletBalance }
        val depositItems = remember { viewModel.depositItems }
        val listFilterChecked = remember { viewModel.listFilterChecked }
        DepositStateUI(
            depositBalance = myWalletBalance.value,
            depositItems = depositItems,
            filterChecked = listFilterChecked.value,
            onNavEvent = {
                navController.navigate(it)
                updateAppBarTitle(it)
            },
            onClickFilterItem = {
                viewModel.setListFilterState(it)
            },
            onScrollFinishEvent = {
                viewModel.getDepositRecords()
            },
            onClickEvent = doInvoiceOutput
        )
    }

    @Composable
    fun CanvasDepositCharge(navController: NavController) {
        val selectedDepositChargeItems = remember { viewModel.selectedDepositChargeItems }
        val selectedDepositChargeItem = remember { viewModel.selectedDepositChargeItem }
        val depositChangePrice = remember { viewModel.depositChangePrice }
        val invoiceDialogIsOpen = remember { viewModel.invoiceDialogIsOpen }
        val depositChangePriceIsError = remember { viewModel.depositChangePriceIsError }
        // The apply button is disabled whenever depositChangePriceIsError is true.
        DepositChargeUI(
            depositChargeItems = selectedDepositChargeItems.value,
            selectedDepositChargeItem = selectedDepositChargeItem.value,
            depositChargePrice = depositChangePrice.value,
            isDisabled = depositChangePriceIsError.value,
            showInvoiceDialog = invoiceDialogIsOpen.value,
            onClickDepositChargeItem = {
                viewModel.setDepositChargeItem(it)
            },
            onChangedDepositChargePrice = {
                depositChangePrice.value = it
                depositChangePriceIsError.value = it.toIntOrNull() !in 300..100000
            },
            // "complete" comes from the invoice dialog, closes it and leaves the screen; the apply
            // button sends "request".
            onClickInvoiceDownload = {
                if (it == "complete") { invoiceDialogIsOpen.value = false; navController.popBackStack(); updateAppBarTitle("DepositState") }
                else if (it == "request") viewModel.requestDeposit()
            },
            onErrorEvent = { viewModel.showComposeToastMsg(it, 2) }
        )

    }

    @Composable
    fun CanvasRefund(navController: NavController, onNavigate: (String) -> Unit) {
        val refundIsChecked = remember { viewModel.refundIsChecked }
        val emailDialogIsOpen = remember { viewModel.emailDialogIsOpen }
        val inputEmailText = remember { viewModel.inputEmailText }
        val toastMsg = remember { viewModel.toastMsg }
        // The email shown is read straight from viewModel.email on each recomposition rather than
        // through a remembered holder; init fills it by calling setRefundEmail.
        RefundUI(
            isChecked = refundIsChecked.value,
            inputEmailText = inputEmailText.value,
            email = viewModel.email.value,
            visibleEmailAuth = emailDialogIsOpen.value,
            onChangedCheckBox = {
                refundIsChecked.value = it
            },
            onChangedInputEmail = {
                inputEmailText.value = it
            },
            // "email" comes from the email dialog; the agreed next button sends the refund type.
            onClickRefund = {
                if (it == "email") {
                    // Opens the refund email address outside the app instead of navigating, so no
                    // route or title changes here.
                    moveRefundEmail()
                } else {
                    navController.navigate(MyWalletNav.RefundInput.name)
                    onNavigate(MyWalletNav.RefundInput.name)
                }
            },
            onErrorEvent = { viewModel.showComposeToastMsg(it, 2) },
        )
    }

    @Composable
    fun CanvasRefundInput(navController: NavController) {
        // Each field callback below builds a new object with copy, replacing one field. Assigning
        // the new object, rather than mutating the old one, is what lets readers of refundInfo see
        // the change.
        val refundInfo = remember { viewModel.refundInfo }
        RefundInputUI(
            refundInfo = refundInfo.value,
            onChangedBFNameText = {
                refundInfo.value = refundInfo.value.copy(beneficiaryName = it)
            },
            onChangedBFAddressText = {
                refundInfo.value = refundInfo.value.copy(beneficiaryAddress = it)
            },
            onChangedAccountNoText = {
                refundInfo.value = refundInfo.value.copy(accountNo = it)
            },
            onChangedBankNameText = {
                refundInfo.value = refundInfo.value.copy(bankName = it)
            },
            onChangedSwiftText = {
                refundInfo.value = refundInfo.value.copy(swift = it)
            },
            onChangedBankAddressText = {
                refundInfo.value = refundInfo.value.copy(bankAddress = it)
            },
            onNextEvent = {
                moveRefundEmail()
            },
            onErrorEvent = { viewModel.showComposeToastMsg(it, 2) }
        )
    }

    @Composable
    fun CanvasRefundFinish(navController: NavController) {
        val context = LocalContext.current
        val refundCompleteDialogIsOpen = remember { viewModel.refundCompleteDialogIsOpen }
        RefundFinishUI(
            refundInfo = viewModel.refundInfo.value,
            balance = viewModel.myWalletBalance.value,
            showCancel = refundCompleteDialogIsOpen.value,
            // "changeAccount" goes back to the account input; any other event is an address to open.
            onClickEvent = { mParam ->
                if (mParam == "changeAccount") navController.navigate(MyWalletNav.RefundInput.name)
                else moveWebViewActivity(mParam)
            },
            onErrorEvent = { viewModel.showComposeToastMsg(it, 2) }
        )
    }

    fun handleBackNavigation(navController:NavController){
        // Reads the top route before popping. A null route means nothing is on the stack, and the
        // activity closes.
        val route = navController.currentBackStackEntry?.destination?.route
        if (route == null) {
            finish()
            return
        }
        when(route){
            "DepositState" -> {
                finish()
            }
            else -> {
                // Pops first and then reads the new top route for the title. For example, the
                // stack DepositState → Refund → RefundInput pops to Refund and gets the
                // deposit_refund title. If nothing remains, orEmpty gives "" and the title becomes
                // blank.
                navController.popBackStack()
                updateAppBarTitle(navController.currentBackStackEntry?.destination?.route.orEmpty())
            }
        }
    }

    fun updateAppBarTitle(mRoute:String){
        // Turns a route into title text. Unknown routes give an empty title, and RefundInput and
        // RefundFinish share one title.
        viewModel.setAppBarTitle(
            when(mRoute){
                "DepositState" -> {
                    getString(R.string.my_wallet)
                }
                "DepositCharge" -> {
                    // Entering the charge screen also clears the selected charge item. Any caller
                    // that passes "DepositCharge" therefore resets the selection as a side effect.
                    viewModel.setDepositChargeItem("")
                    getString(R.string.deposit_charge)
                }
                "RefundInput" -> {
                    getString(R.string.popup_refund_money_title)
                }
                "RefundFinish" -> {
                    getString(R.string.popup_refund_money_title)
                }
                "Refund" -> {
                    getString(R.string.deposit_refund)
                }
                else -> ""
            }
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun init() {
        // Loads the charge options from a string array resource, then the refund email, balance
        // and first batch of deposit records. These values must be in place before the routes read
        // them.
        viewModel.setDepositChargeItems(resources.getStringArray(R.array.deposit_ex).toMutableList())
        viewModel.setRefundEmail()
        viewModel.loadMyWalletBalance()
        viewModel.getDepositRecords()
    }

    override fun observerViewModel(){
        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Each
        // emission runs the save on that scope's main dispatcher, because nothing here switches
        // context.
        viewModel.invoiceOutPutEvent.onEach {
            downloadInVoiceFile(it)
        }.launchIn(lifecycleScope)
    }

    // Saves the invoice PDF to the public Download/Cyrabex folder and shows a notification for it
    private fun downloadInVoiceFile(info: CommonPdfDownloadInfo) {
        try {
            // The invoice dialog opens before any writing starts, and it stays open even if a
            // later step throws and the catch only logs.
            viewModel.invoiceDialogIsOpen.value = true
            // From API 29 on, the file is created through MediaStore with relative_path; older
            // releases write a File directly into the public Downloads directory.
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true -> {
                    val resolver = contentResolver
                    val values = ContentValues().apply {
                        // The file name and notification title come from depositChargeResponse,
                        // not from info; info only supplies the bytes.
                        put("_display_name", viewModel.depositChargeResponse.value.name)
                        put("mime_type", "application/pdf")
                        put("relative_path", "Download/Cyrabex")
                        // is_pending 1 hides the entry from other apps while it is being written.
                        // It is cleared to 0 only after the stream closes.
                        put("is_pending", 1)
                    }
                    // If insert returns null, nothing is written, the pending flag is never
                    // cleared and no notification is posted. A null info.inputStream instead
                    // leaves an empty file that is still published.
                    val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                    uri?.let { resolver.openOutputStream(it) }?.use { outputStream ->
                        info.inputStream?.copyTo(outputStream)
                    }
                    if (uri != null) {
                        val pendingValues = ContentValues().apply {
                            put("is_pending", 0)
                        }
                        resolver.update(uri, pendingValues, null, null)
                    }
                    if (uri != null) {
                        showInvoiceNotification(
                            viewModel.depositChargeResponse.value.name,
                            uri,
                            getString(2131887411)
                        )
                    }
                }
                false -> {
                    val directory = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Cyrabex"
                    )
                    if (!directory.exists()) {
                        // mkdirs' result is not checked; if the directory cannot be made,
                        // FileOutputStream throws and the catch below logs it.
                        directory.mkdirs()
                    }
                    val file = File(directory, viewModel.depositChargeResponse.value.name)
                    FileOutputStream(file).use { outputStream ->
                        info.inputStream?.copyTo(outputStream)
                    }
                    // The authority must match a FileProvider declared for this package; otherwise
                    // getUriForFile throws and the catch logs it, so no notification appears.
                    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
                    showInvoiceNotification(
                        viewModel.depositChargeResponse.value.name,
                        uri,
                        getString(2131887411)
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("AP_LOG", "downloadInVoiceFile error : ${e.message}")
        }
    }

    fun moveRefundEmail() {
        try {
            // If no installed app handles the parsed URI, startActivity throws, the error is only
            // logged, and the user stays on the current route.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.refundEmail)))
        } catch (e: Exception) {
            Log.e("AP_LOG", "RefundEmail Error : ${e.message}")
        }
    }

    fun moveWebViewActivity(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The URL travels under the "webViewUrl" key, together with a true flag under
        // "WebViewActivity".
        intent.putExtra("webViewUrl", url)
        intent.putExtra("WebViewActivity", true)
        startActivity(intent)
    }

    fun showInvoiceNotification(mTitle:String,mUri: Uri,mContent:String) {
        try {
            val intent = Intent().apply {
                setAction(Intent.ACTION_VIEW)
                setDataAndType(mUri, "application/pdf")
                // The read grant goes with the intent, so the PDF viewer can open a content URI
                // owned by this app or by MediaStore.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // From API 31 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
            // added there. Request code 0 with FLAG_UPDATE_CURRENT reuses the PendingIntent for an
            // equal intent; because the URI is part of that match, each different file gets its
            // own PendingIntent.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26. Creating an existing "INVOICE_DOWNLOAD" channel
                // again on each call does not replace the user's settings for it.
                val notificationChannel = NotificationChannel(
                    "INVOICE_DOWNLOAD",
                    "DEFAULT",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // The channel id here must match the one created above; setAutoCancel removes the
            // notification once it is tapped.
            val notification =
                NotificationCompat.Builder(this, "INVOICE_DOWNLOAD")
                    .setSmallIcon(R.drawable.alarm)
                    .setContentTitle(mTitle)
                    .setContentText(mContent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build()

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // toInt keeps only the low 32 bits of the millisecond clock, so the id can be
            // negative. Successive invoices each get their own notification instead of replacing
            // one another, unless two are posted in the same millisecond.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: Exception) {
            // Any failure while building or posting the notification is logged without the
            // exception message, and the saved file stays in place.
            Log.e("hsh", "Deposit Notification Error")
        }
    }

}
