/*
 * Builds the Compose screens for a car search results page, all reading and writing state held by
 * NewSearchCarViewModel. AppBarUI and SortDialogUI work as a pair: the sort icon sets
 * sortDialogIsVisible, which makes SortDialogUI show its dialog, and picking or dismissing there
 * updates the same model. CarUI renders carItems as gallery or list rows according to
 * viewModeType, which AppBarUI toggles, and asks the model for more pages when the list nears its
 * end. FilterLayoutUI and FilterButtonUI draw the filter chip row, while RentalBannerUI draws a
 * single bordered banner card for one item. Prices shown by the item and banner composables are
 * formatted through model.getConvertPrice.
 */
package app.searchcar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.buyer.compose.GlideRoundedImageUI
import app.buyer.compose.dpToSp
import app.compose.module.ActivityFinder as ActivityUtil
import app.compose.module.CustomModifier
import app.compose.module.InfiniteListHandler
import app.compose.module.InfiniteListScrollHandler
import app.compose.module.robotoFontFamily
import app.search.type.FifthFilterTab
import app.search.type.FirstFilterTab
import app.search.type.FourthFilterTab
import app.search.type.GalleryViewMode
import app.search.type.ListViewMode
import app.search.type.SecondFilterTab
import app.search.type.ThirdFilterTab
import app.search.ui2.GalleryTypeBadgeItemUI
import app.search.ui2.GalleryTypeHotMarkUI
import app.search.ui2.GalleryTypeImageUI
import app.search.ui2.GalleryTypeWishAndPriceUI
import app.search.ui2.ListTypeBadgeItemUI
import app.search.ui2.ListTypeHotMarkUI
import app.search.ui2.ListTypeImageUI
import app.search.ui2.ListTypeItemInfoUI
import app.search.ui2.ListTypeWishAndPriceUI
import app.search.SearchNoDataCompose
import app.theme.color_00AB68
import app.theme.color_0c0d0e
import app.theme.color_45484b
import app.theme.color_d10023
import app.theme.color_d8dde1
import app.theme.color_white
import app.util2.AppVersionProvider as VersionUtil
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.NewSearchCarDataItems

@Composable
fun AppBarUI(onBack:(Boolean) -> Unit, model:NewSearchCarViewModel = viewModel()) {

    ActivityUtil.findActivity(LocalContext.current)

    // The state holder is remembered once and its value is read on each recomposition, so a change
    // to appBarTitle in the model redraws the title.
    val appBarTitle = remember { model.appBarTitle }.value

    val viewType = remember { model.viewModeType }.value

    // Both side containers below take weight 1f, so they get equal widths and the unweighted title
    // stays centred between them whatever width the icons take.
    Row(modifier = Modifier
        .padding(vertical = 10.dp)
        .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

       //backImage
        Box(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {

            // The back arrow always reports true to onBack. The caller decides what to do with it.
            Image(painterResource(R.drawable.back), null,
                modifier = Modifier
                    .clickable { onBack.invoke(true) },
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(color_0c0d0e))
        }

        Text(
            text = appBarTitle,
            color = color_0c0d0e,
            fontSize = dpToSp(16.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = robotoFontFamily,
            textAlign = TextAlign.Center
        )

        //viewTypeSearch
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The icon shows the current mode: gallery mode shows the gallery drawable, and every
            // other viewType value shows the list drawable.
            val image = if (viewType == GalleryViewMode.viewType){
                painterResource(R.drawable.gallery)
            }
            else{
                painterResource(R.drawable.list_view)
            }

            Image(image, null,
                modifier = CustomModifier.removeEffectClickable(
                    Modifier
                        .padding(end = 15.dp)
                ) {

                    // The toggle uses the viewType captured at this composition. Gallery switches
                    // to list, and any other value switches to gallery. For example, if the mode
                    // is list, one tap stores GalleryViewMode.viewType and the icon changes to
                    // gallery.
                    model.viewModeType.value = if (viewType == GalleryViewMode.viewType){
                        ListViewMode.viewType
                    }
                    else{
                        GalleryViewMode.viewType
                    }
                }
            )

            //sortActionBtn
            Image(painterResource(R.drawable.sort_filter), null,
                modifier = CustomModifier.removeEffectClickable(Modifier) {

                    // Only raises the flag. SortDialogUI watches sortDialogIsVisible and draws the
                    // dialog, and that dialog's dismiss handler clears the flag again.
                    model.sortDialogIsVisible.value = true
                }
            )


        }
    }
}

/**
 * Drives the results list. Its onItemClick receives only the item, because the Int that GalleryUI
 * and ListUI pass to say which area was tapped is dropped here.
 */
@Composable
fun CarUI(lazyListState: LazyListState, model:NewSearchCarViewModel = viewModel(),
          onItemClick:(NewSearchCarDataItems) -> Unit) {

    val isLoadingVisible = remember { model.isLoadingVisible }.value

    val noDataIsVisible = remember { model.noDataIsVisible }.value

    val viewType = remember { model.viewModeType }.value

    // carItems is kept as the collection itself, not .value, so size and indexing below read the
    // model's live list.
    val carListData = remember { model.carItems }

    // The holder is kept, not its value, so the scroll handler can write into it from its
    // callback.
    val scrollTopIsVisibleState = remember { model.scrollTopIsVisible }

    val currency = remember { model.currency }.value
    
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The branches are checked in order. A non-empty list always wins over noDataIsVisible. An
        // empty list with the flag false draws nothing, for example while the first page is still
        // loading.
        when {

            carListData.isNotEmpty() -> {

                LazyColumn(state = lazyListState,
                    contentPadding = PaddingValues(bottom = 10.dp)){

                    // Each row is built by index into carListData, so the row count follows the
                    // list size at each recomposition.
                    items(carListData.size) {

                        // Any viewType other than gallery falls through to the list layout.
                        when(viewType){
                            GalleryViewMode.viewType ->
                            {
                                GalleryUI(carListData[it],currency,model) { item, _ -> onItemClick(item) }

                            }
                            else -> {
                                ListUI(carListData[it],currency,model) { item, _ -> onItemClick(item) }
                            }
                        }
                    }
                }

                // When the list nears its end, onLoadMore checks isLoadingVisible as read at this
                // composition. While that flag is true, the callback does nothing, so a second
                // trigger during a fetch does not call getCarList again.
                InfiniteListHandler(
                    listState = lazyListState,
                    onLoadMore = {

                        if (!isLoadingVisible) model.getCarList()
                    })

                // The handler reports a Boolean from the list scroll position, which is written
                // into scrollTopIsVisible for other UI to read.
                InfiniteListScrollHandler(lazyListState) { scrollTopIsVisibleState.value = it }

            }

            // The empty-result view is shown only when the list is empty and the model has set
            // noDataIsVisible.
            noDataIsVisible -> {

                SearchNoDataCompose.SearchNoDataUI()
            }
        }
    }
}

/**
 * Draws one rounded filter chip with a given label. Taps anywhere on the chip call onClick.
 */
@Composable
fun FilterButtonUI(text:String, onClick:() -> Unit) {

    // The order of modifiers matters. The first padding sits outside the border and spaces the
    // chips 4dp apart. Clip and background then fill the rounded shape. The last padding sets the
    // gap between the border and the label.
    val itemModified = Modifier
        .padding(end = 4.dp)
        .border(1.dp, color_d8dde1, RoundedCornerShape(40.dp))
        .clip(RoundedCornerShape(40.dp))
        .background(color_white)
        .padding(horizontal = 13.dp, vertical = 8.dp)


    Text(text = text,modifier = CustomModifier.removeEffectClickable(itemModified) { onClick.invoke() },
        color = color_45484b,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFontFamily, fontSize = dpToSp(12.dp)
        )
}

/**
 * Lays out a scrollable chip row for the filter tabs, followed by a fixed Filter link that shows a
 * tick badge while a filter is applied.
 */
@Composable
fun FilterLayoutUI(onFilterClick:() -> Unit, onItemSelected:(String) -> Unit ,model:NewSearchCarViewModel = viewModel()) {

    val isSelectedFilter = remember { model.isSelectedFilter }.value

    // The list is rebuilt on every recomposition from the five tab openState strings, in a fixed
    // order from first to fifth.
    val stringArray =  mutableListOf<String>()
    stringArray.add(FirstFilterTab.openState)
    stringArray.add(SecondFilterTab.openState)
    stringArray.add(ThirdFilterTab.openState)
    stringArray.add(FourthFilterTab.openState)
    stringArray.add(FifthFilterTab.openState)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Weight 1f lets the chip row take the leftover width and scroll sideways, so the Filter
        // link on the right is never pushed off screen.
        LazyRow (modifier = Modifier
            .padding(end = 8.dp)
            .weight(1f)){
            // A chip tap passes the chip's own label string to onItemSelected, so callers must
            // match on that text.
            items(stringArray.size) { index ->

                FilterButtonUI(stringArray[index]) { onItemSelected(stringArray[index]) }
            }
        }

        //filterTypeButton
        Box(
            modifier = CustomModifier.removeEffectClickable(Modifier) { onFilterClick.invoke() },
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                text = stringResource(R.string.filter),
                modifier = Modifier
                    .padding(end = 15.dp)
                    .align(Alignment.Center),
                fontSize = dpToSp(15.dp),
                fontFamily = robotoFontFamily,
                color = color_0c0d0e,
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
                )

            // The green tick circle is drawn at the top-right of the Filter text, and only when
            // the model's isSelectedFilter is true.
            if (isSelectedFilter){
                Box(
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .size(15.dp)
                        .background(color_00AB68, CircleShape)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {

                    Image(painterResource(R.drawable.tick_remove), null,
                        modifier = Modifier
                            .padding(3.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(color_white)
                    )
                }
            }
        }
    }
}

/**
 * Draws one result as a full-width gallery card. A tap on the card reports code 2, and a tap on
 * the wish/price area reports code 0, through the same onItemClick.
 */
@Composable
fun GalleryUI(items: NewSearchCarDataItems, currency:String, model: NewSearchCarViewModel, onItemClick:(NewSearchCarDataItems, Int) -> Unit) {

    Column(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .padding(start = 10.dp, end = 10.dp, top = 20.dp, bottom = 0.dp)
                .fillMaxWidth()
        ) {
            onItemClick(items, 2)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //thumbnailImage
        GalleryTypeImageUI(items.thumbnails,
            items.inspectionReportUploaded, items.hasGuarantee,
            items.newItem, items.hasVideo, items.almostSoldOut,
            items.photoCount
        )

        // The title joins the year, make and model with single spaces, and missing parts become
        // empty. For example, a null year with make Kia and model Rio gives " Kia Rio" with a
        // leading space. Gallery text uses 16dp, and the list layout uses 14dp.
        ListTypeItemInfoUI(
            modifier = Modifier.padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 0.dp),
            "${items.modelYear ?: ""} ${items.makeName.orEmpty()} ${items.modelName.orEmpty()}",items.modelClass,items.content.toString(),16.dp
        )

        // Both the discount price and the regular price are converted with the item's rate into
        // the chosen currency. The raw values and the rate are passed along as well.
        GalleryTypeWishAndPriceUI(items.wishByUser, items.wishCount,
            items.discountPrice,
            model.getConvertPrice(currency, items.discountPrice, items.rate),
            items.price,model.getConvertPrice(currency, items.price, items.rate),
            items.rate,currency) { onItemClick(items, 0) }

        GalleryTypeBadgeItemUI(
            items.fastShipping,
            items.hasInsuranceHistory,
            items.freshStock,
            items.clearanceSale
        )

        // The hot-mark strip is left out completely when the item has no hotmarks, so no empty
        // space is reserved for it.
        if (items.hotmarks.isNotEmpty()){

            GalleryTypeHotMarkUI(items.hotmarks)
        }

    }
}

/**
 * Draws one result as a compact row with the thumbnail on the left and the details on the right. A
 * card tap reports code 3, and a wish/price tap reports code 1.
 */
@Composable
fun ListUI(items: NewSearchCarDataItems, currency:String, model:NewSearchCarViewModel, onItemClick:(NewSearchCarDataItems, Int) -> Unit) {

        Column(
            modifier = CustomModifier.removeEffectClickable(
                Modifier
                    .padding(start = 10.dp, end = 10.dp, top = 20.dp, bottom = 0.dp)
                    .fillMaxWidth()
            ) {
                onItemClick(items, 3)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier
                .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {


                //thumbnailImage
                ListTypeImageUI(items.thumbnails.firstOrNull() ?: "",
                    items.inspectionReportUploaded, items.hasGuarantee,
                    items.newItem,  items.hasVideo,
                    items.photoCount, items.almostSoldOut)

                //itemTypeDetail
                Column(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    ListTypeItemInfoUI(
                        modifier = Modifier.padding(horizontal = 5.dp),
                        "${items.modelYear ?: ""} ${items.makeName.orEmpty()} ${items.modelName.orEmpty()}",
                        items.modelClass,items.content.toString(),14.dp)

                }
            }

            // The wish/price and badge sections sit below the thumbnail row at full width, not
            // beside the image.
            ListTypeWishAndPriceUI(items.wishByUser, items.wishCount, items.discountPrice,
                model.getConvertPrice(currency, items.discountPrice, items.rate),
                items.price,model.getConvertPrice(currency, items.price, items.rate),
                items.rate,currency) { onItemClick(items, 1) }

            ListTypeBadgeItemUI(
                items.fastShipping, items.hasInsuranceHistory,
                items.freshStock, items.clearanceSale
            )

            if (items.hotmarks.isNotEmpty()){

                ListTypeHotMarkUI(items.hotmarks)
            }

        }
}

/**
 * Draws a bordered banner card for one item with its image, a heading, the item name and a price
 * line. A tap anywhere on the outer box passes the item to onItemClick.
 */
@Composable
fun RentalBannerUI(items: NewSearchCarDataItems,currency: String,model: NewSearchCarViewModel, onItemClick:(NewSearchCarDataItems) -> Unit) {

    val context = LocalContext.current

    val findActivity = ActivityUtil.findActivity(context)

    // The app version from the hosting activity is passed to the Glide image loader with the first
    // thumbnail URL, or an empty string when there is none.
    val getAppVersion = VersionUtil.getAppVersion(findActivity)

    Box(
        modifier = CustomModifier.removeEffectClickable(
            Modifier
                .padding(top = 20.dp, bottom = 10.dp)
        ) {
            onItemClick.invoke(items)
        },
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .border(1.dp, color_d8dde1, RoundedCornerShape(5.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
            ) {

                GlideRoundedImageUI(modifier = Modifier.fillMaxSize(),items.thumbnails.firstOrNull() ?: "",getAppVersion)
            }

            // The banner heading comes from a fixed string resource and does not depend on the
            // item.
            Text(text = stringResource(id = R.string.page_13_str1),
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily
                )
            )

            Text(text = items.itemName,
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(
                    color = color_0c0d0e,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = robotoFontFamily
                )
            )

            Text(text =  buildAnnotatedString {

                // The price label keeps the outer italic grey style, and only the value appended
                // inside withStyle is red and larger.
                append(stringResource(id = R.string.price) + " ")

                withStyle(
                    style = SpanStyle(
                        color = color_d10023,
                        fontSize = dpToSp(18.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = robotoFontFamily
                    )
                ) {

                    // A price of exactly 0 shows the call-us text instead of a number. Any other
                    // price is converted with the currency fixed to "USD", not the screen currency
                    // the other composables pass in.
                    val text = if (items.price == 0)
                        stringResource(id = R.string.call_us_phone)
                    else
                        model.getConvertPrice("USD",items.price, items.rate)

                    append(text)

                }
            },
                modifier = Modifier.padding(vertical = 8.dp),
                style = TextStyle(
                    color = color_45484b,
                    fontSize = dpToSp(16.dp),
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Italic,
                    fontFamily = robotoFontFamily
                )
            )
        }

        // The icon is placed at the bottom-right of the outer Box, on top of the card content,
        // inset by padding.
        Image(painterResource(R.drawable.del_icon),null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 20.dp, bottom = 10.dp)
        )
    }
}

/**
 * Shows the sort options dialog while sortDialogIsVisible is true. Choosing an option passes its
 * label to model.selectedSortType.
 */
@Composable
fun SortDialogUI(model:NewSearchCarViewModel = viewModel()) {

    val context = LocalContext.current

    val sortDialogIsVisible = remember { model.sortDialogIsVisible }.value

    val selectSortType = remember { model.selectedSortType }.value

    // Options are read from the sort_type string array on each recomposition, and their order on
    // screen is the array order.
    val sortList = context.resources.getStringArray(R.array.sort_type).toList()

    // Nothing is composed while the flag is false. Closing the dialog through onDismissRequest
    // clears the flag, so a later sort icon tap can show it again.
    if (sortDialogIsVisible){

        Dialog(onDismissRequest = { model.sortDialogIsVisible.value = false }){

            Card {

                Column(modifier = Modifier
                    .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .background(color_white),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(text = stringResource(id = R.string.sort_by_str3),
                        color = color_0c0d0e,
                        fontSize = dpToSp(20.dp),
                        fontFamily = robotoFontFamily,
                        fontWeight = FontWeight.Medium
                    )

                    // Each option is a row with a radio button and its label, built from the array
                    // entries in order.
                    sortList.forEachIndexed { index, sortItem ->

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 14.dp, top = 20.dp, end = 14.dp, bottom = 0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        )
                        {

                            // Selection is matched by string equality between the model's
                            // selectedSortType value and the label. If no entry equals it, no
                            // radio button is selected.
                            RadioButton(selected = selectSortType == sortItem,
                                onClick = {

                                    //dropDownSelectProcess
                                    model.selectedSortType(sortItem)
                                },
                                modifier = Modifier.padding(end = 10.dp)
                            )

                            // The label has its own click area with no ripple, which calls the
                            // same model method, so tapping the text or the radio gives the same
                            // result.
                            Text(text = sortItem,
                                CustomModifier.removeEffectClickable(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 0.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
                                ) {
                                    model.selectedSortType(sortItem)
                                },
                                color = color_45484b,
                                fontSize = dpToSp(16.dp),
                                fontFamily = robotoFontFamily,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Left)

                        }

                    }
                }
            }
        }
    }
}
