/*
 * Renders the price-guide section of an item detail screen with Jetpack Compose: a header with a
 * badge, the vehicle's year, make, model and class line, then either a price chart or an
 * empty-state panel, and a closing note. The public composable shows the chart only when
 * showPrices is true and the price list is non-empty; otherwise it shows the no-data panel. The
 * chart places a price bubble above an invisible full-width Slider and reads the slider's and the
 * bubble's measured pixel widths back through remembered state, so positions settle on the
 * recomposition after the first layout. Below the chart come up to five reference prices and a
 * tappable similar-vehicle panel, whose tap is reported to the caller as a string key.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import app.buyer.compose.dpToSp
import app.theme.AppColors
import app.compose.module.AppFonts
import app.compose.module.SearchStringUtils as ContextUtils
import app.compose.module.CustomModifier as ModifierUtils

/**
 * Takes already-loaded item and price data; viewModel supplies the discounted price text and the
 * currency formatting used by the chart, and onClickEvent receives a fixed key when the
 * similar-vehicle panel is tapped.
 */
@Composable
fun ItemDetailPriceGuideUI(
  itemInfo: DetailItemResponseItemInfo,
  priceInfo: GetPriceGuideDataInfo,
  showPrices: Boolean,
  languageCode: String,
  currency: String,
  viewModel: NewItemDetailViewModel,
  onClickEvent: (String) -> Unit
) {
  Column(modifier = Modifier
    .padding(horizontal = 15.dp, vertical = 40.dp)
    .fillMaxWidth()) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = stringResource(R.string.stockTab_C_2),
        style = TextStyle(
          fontSize = dpToSp(22.dp),
          fontWeight = FontWeight.Bold,
          color = AppColors.color_0c0d0e,
          fontFamily = AppFonts.robotoFontFamily
        )
      )

      // Pill-shaped badge: the vertical gradient is clipped to the 20 dp rounded shape passed to
      // background, and the inner text padding sets the pill's size.
      Row(
        modifier = Modifier
          .padding(start = 10.dp)
          .background(
            Brush.verticalGradient(
              listOf(
                AppColors.color_0345c9,
                AppColors.color_4bc0ff
              )
            ),
            shape = RoundedCornerShape(20.dp),
          )
      ) {
        Text(
          text = stringResource(R.string.priceGuide),
          modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
          style = TextStyle(
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Normal,
            color = AppColors.color_white,
            fontFamily = AppFonts.robotoFontFamily
          )
        )
      }
    }


    // The four fields are joined with single spaces in a fixed order; no field is skipped when it
    // is empty.
    Text(
      text = itemInfo.modelYear + " " + itemInfo.makeNm + " " +itemInfo.modelNm + " " + itemInfo.vclass,
      modifier = Modifier.padding(top = 15.dp),
      style = TextStyle(
        fontSize = dpToSp(18.dp),
        fontWeight = FontWeight.Medium,
        color = AppColors.color_0c0d0e,
        fontFamily = AppFonts.robotoFontFamily
      )
    )

    // 금액 차트
    if (showPrices && priceInfo.prices.isNotEmpty()) {
      // Both conditions are needed because IsVisiblePriceUI reads prices from index 0, so an empty
      // list falls through to NoDataUI even when showPrices is true.
      IsVisiblePriceUI(
        itemInfo,
        priceInfo,
        languageCode,
        currency,
        viewModel
      ) {
        // The chart's tap callback takes no argument; this lambda maps it to the key the caller
        // uses for the similar-vehicle section.
        onClickEvent("similarvehicleInfoRef")
      }
    } else {
      NoDataUI()
    }

    Text(
      text = stringResource(R.string.wholesaleConfirm),
      modifier = Modifier.padding(top = 20.dp),
      style = TextStyle(
        fontSize = dpToSp(16.dp),
        fontWeight = FontWeight.Normal,
        color = AppColors.color_92979b,
        fontFamily = AppFonts.robotoFontFamily
      )
    )
  }
}

// 가격감정가 차트
@Composable
private fun IsVisiblePriceUI(
  itemInfo: DetailItemResponseItemInfo,
  priceInfo: GetPriceGuideDataInfo,
  languageCode: String,
  currency: String,
  viewModelNew: NewItemDetailViewModel,
  onClickEvent: () -> Unit
) {
  with(ContextUtils) { LocalContext.current.findActivity() }
  // Pixels per dp; dividing the measured pixel widths by this value converts them to dp for the
  // offset modifier.
  val scale = LocalDensity.current.density

  // Width in pixels of the invisible Slider, written by its onGloballyPositioned; it is 0 until
  // the first layout, so the bubble starts at offset 0 and moves on the next recomposition.
  var maxWithPX by remember { mutableStateOf(0) }
  // Width in pixels of the price bubble, written after layout; it is used to shift the bubble left
  // when it should end at, or be centred on, the marker.
  var textSize by remember { mutableStateOf(0) }

  // Read on the same 0 to 100 scale as the Slider's valueRange; the 25 and 75 thresholds split
  // that scale into three zones.
  val priceText = priceInfo.selectedPricePercentage
  val asset: Painter
  // The zone picks the bubble art: blue in the middle and red at either end, with the two red
  // images swapped when languageCode is "ar", so the low and high ends use each other's image in
  // that language.
  if (priceText < 25) {
    // 25프로 미만
    asset = if (languageCode == "ar") painterResource(R.drawable.back_red_graph_ar) else painterResource(
      R.drawable.back_red_graph
    )
  } else if (priceText > 75) {
    // 75프로 초과
    asset = if (languageCode == "ar") painterResource(R.drawable.back_red_graph) else painterResource(
      R.drawable.back_red_graph_ar)
  } else {
    // 25 ~ 75프로
    asset = painterResource(R.drawable.back_blue_graph)
  }

  // This Box stacks the bubble at its top and the Slider at its bottom; the Slider is used only
  // for its measured width and its value at priceText, and its onValueChange ignores input.
  Box(
    modifier = Modifier
      .padding(top = 15.dp)
      .fillMaxWidth()
  ) {
    // 선택된 퍼센트 위치에 맞춰 가격 표시 영역의 가로 위치를 계산
    val offsetX = if (priceText < 25) {
      // Below 25 the bubble's left edge sits at the marker; for example, a 1000 px slider at
      // density 2.5 is 400 dp wide, so 10 percent gives an offset of 40 dp.
      priceText * 0.01 * (maxWithPX.toDouble() / scale)
    } else if (priceText > 75) {
      // Above 75 the bubble's right edge sits at the marker; with a 200 px (80 dp) bubble, 90
      // percent gives 360 - 80 = 280 dp, which keeps the bubble inside the row.
      0.01 * priceText * (maxWithPX.toDouble() / scale) - textSize.toDouble() / scale
    } else {
      // Between 25 and 75 the bubble is centred on the marker; 50 percent gives 200 - 40 = 160 dp.
      0.01 * priceText * (maxWithPX.toDouble() / scale) - textSize.toDouble() / 2 / scale
    }

    // onGloballyPositioned records the bubble's own width into textSize, and the offset after it
    // then moves the bubble horizontally to the computed position.
    Box(
      modifier = Modifier
        .padding(bottom = 15.dp)
        .align(Alignment.TopStart)
        .onGloballyPositioned { coordinates ->
          textSize = coordinates.size.width
        }
        .offset(x = offsetX.toFloat().dp)
    ) {
      // 이미지 처리
      Image(
        painter = asset,
        contentDescription = null,
        modifier = Modifier
          .padding(bottom = 17.dp)
          .align(Alignment.Center)
      )

      // 이미지 위에 텍스트 처리
      Column(
        modifier = Modifier
          .padding(bottom = 17.dp)
          .align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Text(
          text = stringResource(R.string.wholesale),
          style = TextStyle(
            fontSize = dpToSp(10.dp),
            color = AppColors.color_d10023,
            fontFamily = AppFonts.robotoFontFamily,
            fontWeight = FontWeight.Normal
          )
        )

        // Stacked under the label and centred over the image; discountPrice is shown as the view
        // model provides it, with no formatting here.
        Text(
          text = viewModelNew.discountPrice,
          style = TextStyle(
            fontSize = dpToSp(22.dp),
            fontWeight = FontWeight.Bold,
            color = AppColors.color_0c0d0e,
            fontFamily = AppFonts.robotoFontFamily
          )
        )
      }
    }

    // 슬라이드바
    Slider(
      value = priceText.toFloat(),
      onValueChange = {},
      modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned { coordinates ->
          maxWithPX = coordinates.size.width
        }
        .align(Alignment.BottomCenter),
      // This Slider has no thumb/track slots, so both are drawn transparent (nothing visible).
      colors = SliderDefaults.colors(thumbColor = Color.Transparent, activeTrackColor = Color.Transparent, inactiveTrackColor = Color.Transparent),
      valueRange = 0f..100f
    )
  }

  Row(
    modifier = Modifier
      .padding(start = 5.dp)
      .fillMaxWidth()
  )
  {
    // Reads at most prices[0] through prices[4]; the caller only checks that prices is non-empty,
    // so the loop stops at the last available entry.
    for (i in 0 until minOf(5, priceInfo.prices.size)) {
      // Each price is converted with toInt before formatting; currency and itemInfo.rate are
      // passed unchanged to the view model's formatter.
      val finalPriceInt = priceInfo.prices[i].toInt()
      val formattedPrice =
        viewModelNew.getCurrencyMarkCommaPrice(
          currency,
          finalPriceInt,
          itemInfo.rate
        )

      // Equal weights split the row into one column per price, up to five; indices 0 and 1 align
      // to the start, 3 and 4 to the end, and index 2 is centred.
      Text(
        text = formattedPrice,
        modifier = Modifier
          .weight(1f),
        style = TextStyle(
          fontSize = dpToSp(13.dp),
          fontWeight = FontWeight.Bold,
          color = AppColors.color_707578,
          fontFamily = AppFonts.robotoFontFamily,
          textAlign = when (i) {
            // 왼쪽 두 개는 시작(Left), 오른쪽 두 개는 끝(Right)으로 정렬
            in 0..1 -> TextAlign.Start
            in 3..4 -> TextAlign.End
            else -> TextAlign.Center
          }
        )
      )
    }
  }

  // The count is formatted into the localized sentence, and the same string form of the count is
  // searched for below to find the span to style.
  val similarText = stringResource(R.string.similarConfirmCount, priceInfo.similarVehicleCount.toString())

  // 링크라인 설명
  Column(
    modifier = with(ModifierUtils) {
      // The background is applied between the two paddings, so the grey rounded panel sits below
      // the 20 dp top margin and the inner padding spaces the text from its edges; the whole panel
      // is the tap target.
      Modifier
        .padding(top = 20.dp)
        .fillMaxWidth()
        .background(AppColors.color_f4f7fa, RoundedCornerShape(20.dp))
        .padding(horizontal = 20.dp, vertical = 10.dp)
        .removeEffectClickable {
          onClickEvent()
        }
    },
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      // 문구 안의 유사 차량 수 부분만 밑줄 강조
      text = buildAnnotatedString {
        append(similarText)
        // Styles the first occurrence of the count's digits in the formatted sentence as green,
        // medium-weight and underlined, over the grey base style set on the Text.
        addStyle(
          SpanStyle(
            color = AppColors.color_00AB68,
            fontSize = dpToSp(14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.robotoFontFamily,
            textDecoration = TextDecoration.Underline
          ),
          similarText.indexOf(priceInfo.similarVehicleCount.toString()),
          similarText.indexOf(priceInfo.similarVehicleCount.toString()) + priceInfo.similarVehicleCount.toString().length
        )
      },
      style = TextStyle(
        fontSize = dpToSp(14.dp),
        fontWeight = FontWeight.Medium,
        color = AppColors.color_92979b,
        fontFamily = AppFonts.robotoFontFamily,
        textAlign = TextAlign.Center
      )
    )
  }
}

// 가격 데이터가 없을때 보여지는 UI
@Composable
private fun NoDataUI() {
  // Shown when prices are hidden or the list is empty: a grey rounded panel with an icon centred
  // above a short message.
  Column(
    modifier = Modifier
      .padding(top = 15.dp)
      .fillMaxWidth()
      .background(color = AppColors.color_f4f7fa, shape = RoundedCornerShape(2.dp))
      .padding(vertical = 50.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Image(
      painterResource(R.drawable.ico_item_detail_maintenance_no),
      null
    )

    Text(
      text = stringResource(R.string.noMtHistory),
      modifier = Modifier
        .padding(top = 5.dp),
      style = TextStyle(
        fontSize = dpToSp(14.dp),
        fontWeight = FontWeight.Normal,
        color = AppColors.color_c1c6c9,
        fontFamily = AppFonts.robotoFontFamily
      )
    )
  }
}
