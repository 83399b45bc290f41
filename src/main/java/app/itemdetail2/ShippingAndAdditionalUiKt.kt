/*
 * Renders a shipping-method and additional-information section: a title, one bordered label per
 * entry of a string-array resource, a header with a details link, and a horizontal strip of
 * images. All three kinds of tappable element hand a string key to the one onClickWebViewEvent
 * callback, so the caller decides what each key opens. The three arrays are loaded inside remember
 * and only read afterwards.
 */
package app.itemdetail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.module.AppFonts
import app.theme.AppColors
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.search.ui2.addBorder
import com.cyrabex.buyer.R

/**
 * 配送方法・追加情報セクション
 * @param onClickWebViewEvent WebView遷移用（配送マーク or 詳しく見るタップ時）
 */
@Composable
fun ShippingAndAdditionalUI(onClickWebViewEvent: (String) -> Unit) {
    val context = LocalContext.current
    // 配送方法・追加情報の項目・画像のID配列を取得
    val mainRakutenItemList = remember { context.resources.getStringArray(R.array.main_rakuten_item_id_list) }
    val rakutenImgArray = remember { context.resources.getStringArray(R.array.rakuten_img_array) }
    // The same array resource is read again as a TypedArray to resolve each entry to a drawable
    // ID. The image strip pairs rakutenImgArray[i] with rakutenImgIds[i], and both come from one
    // resource, so they share a length.
    val rakutenImgIds = remember {
        // also returns the filled IntArray after recycle, so the TypedArray is released before the
        // IDs are used. Entries with no resource reference come back as 0.
        context.resources.obtainTypedArray(R.array.rakuten_img_array).let { typed ->
            IntArray(typed.length()) { i -> typed.getResourceId(i, 0) }.also { typed.recycle() }
        }
    }

    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The spacer sits outside the title area's 15dp horizontal and 40dp vertical padding.
        heightSpacer(8.dp, AppColors.color_f4f7fa)
        // 配送方法・追加情報タイトル領域
        Column(
            Modifier
                .padding(15.dp, 40.dp)
                .fillMaxWidth(),
            Arrangement.Top,
            Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.shipping_method_tv),
                modifier = Modifier
                    .padding(bottom = 15.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = AppColors.color_0c0d0e,
                    fontFamily = AppFonts.robotoFontFamily,
                    fontSize = dpToSp(dp = 22.dp),
                    fontWeight = FontWeight.Bold,
                ),
            )

            // 項目リスト表示
            mainRakutenItemList.forEach {
                // 配送方法の背景色設定
                val strokeColor =
                    when {
                        // Labels are compared with localized strings, so matching follows the
                        // current locale. A first-label match and the fallback both give the
                        // lighter blue; only a second-label match gives the darker one.
                        it == stringResource(R.string.main_shipping_method_first) -> {
                            AppColors.color_2473FF
                        }
                        it == stringResource(R.string.added_info_shipping_method_second) -> {
                            AppColors.color_0f44a0
                        }
                        else -> {
                            AppColors.color_2473FF
                        }
                    }
                // Modifier order matters here. The outer 10dp top padding spaces labels apart
                // outside the border, and the border wraps the inner 10dp vertical padding, which
                // sets each label's boxed height.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        // border
                        .addBorder(strokeWidth = 5f, color = strokeColor)
                        .padding(top = 10.dp, bottom = 10.dp)
                        // 配送マークはonClickWebViewEvent を使って遷移
                        .clickable {
                            // The label text itself is the key, so changing a label string changes
                            // the value the caller receives.
                            onClickWebViewEvent(it)
                        },
                    style = TextStyle(
                        color = AppColors.color_white,
                        fontFamily = AppFonts.robotoFontFamily,
                        fontSize = dpToSp(dp = 18.dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                )
            }

            // 追加情報説明領域
            Row(
                Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth(),
                Arrangement.Start,
                Alignment.Top,
            ) {
                // 追加情報（アイテムタイトル）
                Text(
                    text = stringResource(R.string.additional_info_title),
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = AppColors.color_0c0d0e,
                        fontFamily = AppFonts.robotoFontFamily,
                        fontSize = dpToSp(dp = 22.dp),
                        fontWeight = FontWeight.Bold,
                    ),
                )
                // 詳しく見る
                Text(
                    text =
                        buildAnnotatedString {
                            // The " >" suffix is literal text added after the localized label and
                            // is not part of the resource.
                            append("${stringResource(R.string.details_tv)} >")
                        },
                    modifier =
                        Modifier.padding(10.dp, 0.dp, 0.dp, 0.dp)
                            .clickable {
                                // context.getString is used because a click lambda is not
                                // composable, so stringResource can't be called here. The key
                                // comes from a separate resource, not from the visible label.
                                onClickWebViewEvent(context.getString(R.string.details_tv_id))
                            },
                    style = TextStyle(
                        color = AppColors.color_92979B,
                        fontFamily = AppFonts.robotoFontFamily,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Normal,
                    ),
                )
            }

            // LazyRow 追加情報 説明画像領域
            LazyRow(modifier = Modifier.padding(top = 25.dp)) {
                // index links each image to its drawable ID, while the string entry at that index
                // is the value sent on tap.
                itemsIndexed(rakutenImgArray) { index, it ->
                    Image(
                        painter = painterResource(id = rakutenImgIds[index]),
                        contentDescription = stringResource(R.string.png_image),
                        modifier =
                            Modifier.clickable {
                                // For example, tapping the third image passes rakutenImgArray[2]
                                // to the callback.
                                onClickWebViewEvent(it)
                            }
                    )
                }
            }
        }
    }
}
