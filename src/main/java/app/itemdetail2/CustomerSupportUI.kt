/*
 * Renders the customer-support section of an item detail screen from agency, staff and login state
 * read from the view model. ItemDetailCustomerSupportUI skips the section when both the agency
 * name and the staff user name are blank; otherwise it shows a titled dark column with an agency
 * card, a staff card, or both. AgencyUI and StaffUI each look up a version code from the hosting
 * activity and hand it, with the response and click callbacks, to a content object that draws the
 * card body.
 */
package app.itemdetail2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.color_202f38
import app.theme.color_white
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.GetStaffResponse
import app.compose.module.ActivityFinder as ContextUtil
import app.compose.module.robotoFontFamily
import app.buyer.compose.dpToSp
import modifier.roundedBackground
import app.util2.AppVersionProvider as AppInfoUtil

@Composable
fun ItemDetailCustomerSupportUI(
    viewModel: NewItemDetailViewModel,
    onClickEvent: (String) -> Unit,
    onClickViber: (Int) -> Unit,
    onClickWhatsApp: (Int) -> Unit,
    onClickTelegram: (Int) -> Unit,
    onClickRegister: () -> Unit
) {
    // remember keeps the same State object across recompositions, and reading it through by still
    // makes this composable recompose when the value changes.
    val agencyResponse: GetAgencyResponse by remember { viewModel.itemDetailAgencyInfo }
    val staffResponse: GetStaffResponse by remember { viewModel.itemDetailStaffInfo }
    val isLogin: Boolean by remember { viewModel.isLogin }

    // Nothing to show without agency or staff info
    if(agencyResponse.agencyName.isBlank() && staffResponse.userNm.isBlank()){
        // Returning early emits nothing at all, so neither the 20dp top gap nor the dark
        // background appears.
        return
    }

    // Modifier order matters: the first padding adds 20dp outside the background, while the last
    // one insets the content 15dp at the sides and 40dp at top and bottom inside it.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()
            .background(color = color_202f38)
            .padding(start = 15.dp, top = 40.dp, end = 15.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Text(
            stringResource(R.string.customer_support),
            modifier = Modifier
                .padding(bottom = 25.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = color_white,
                fontSize = 22.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFontFamily,
                textAlign = TextAlign.Start
            )
        )

        // Each card depends only on its own name, so the section shows the agency card, the staff
        // card or both; the early return above ensures at least one appears.
        if(agencyResponse.agencyName.isNotBlank()) {
            AgencyUI(
                agencyResponse,
                onAgencyClick = {
                    onClickEvent.invoke(it)
                },
                onClickViber = {
                    onClickViber.invoke(it)
                },
                onClickWhatsApp = {
                    onClickWhatsApp.invoke(it)
                },
                onClickTelegram = {
                    onClickTelegram.invoke(it)
                }
            )
        }
        if(staffResponse.userNm.isNotBlank()) {
            // Only the staff card receives the login flag, and only it exposes the register
            // callback.
            StaffUI(
                isLogin,
                staffResponse,
                onClickViber = {
                    onClickViber.invoke(it)
                },
                onClickWhatsApp = {
                    onClickWhatsApp.invoke(it)
                },
                onClickRegister = {
                    onClickRegister.invoke()
                }
            )
        }
    }
}

@Composable
fun AgencyUI(
    response : GetAgencyResponse,
    onAgencyClick : (String) -> Unit,
    onClickViber : (Int) -> Unit,
    onClickWhatsApp : (Int) -> Unit,
    onClickTelegram: (Int) -> Unit
) {
    val context = LocalContext.current
    // The version code comes from the activity hosting this composition and is passed to the card
    // content; StaffUI repeats the same lookup.
    val activity = ContextUtil.findActivity(context)
    val versionCode = AppInfoUtil.getAppVersion(activity)
    // The 15dp bottom padding separates this card from a staff card that may follow it.
    Card(
        modifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth()
            .roundedBackground(12, color_white)
            .padding(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // A content object is built from the response, version code and callbacks, then invoked
        // inside the Card's scope to draw the card body.
        with(AgencyCardContent(
            onAgencyClick,
            response,
            versionCode,
            onClickViber,
            onClickWhatsApp,
            onClickTelegram
        )) { invoke() }
    }
}

@Composable
fun StaffUI(
    isLogin: Boolean,
    response: GetStaffResponse,
    onClickViber: (Int) -> Unit,
    onClickWhatsApp: (Int) -> Unit,
    onClickRegister: () -> Unit
) {
    val context = LocalContext.current
    val activity = ContextUtil.findActivity(context)
    val versionCode = AppInfoUtil.getAppVersion(activity)
    // Builds the language label by appending each entry followed by " / "; a null or empty list
    // leaves it empty, and the length check below then leaves it unchanged.
    var availableLangList = ""
    for (lang in response.availableLangList ?: listOf()) {
        availableLangList += "$lang / "
    }
    // Drop the trailing "/ " separator
    if (availableLangList.length > 2) availableLangList =
        availableLangList.substring(0, availableLangList.length - 2)

    // Unlike the agency card, this card has no bottom padding because it is always the last child
    // of the column.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(12, color_white)
            .padding(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // StaffUiContent receives the joined language label rather than the raw list, and its
        // Content is drawn inside the Card's scope.
        with(StaffUiContent(
            response,
            versionCode,
            availableLangList,
            isLogin,
            onClickViber,
            onClickWhatsApp,
            onClickRegister
        )) { Content() }
    }
}
