/*
 * Shows a right-aligned, wrapping row of badge icons for a listing, one for each true flag among
 * online, voucher pay, featured and ladies only.
 */
package app.search.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import com.cyrabex.buyer.R

@Composable
fun ListTypeBadgeItemUI(isOnline: Boolean, voucherPay:Boolean,  featureCar: Boolean, ladiesOnly: Boolean) {
    // Icons are added in a fixed order: online, voucher, gems, woman. For example, voucherPay and
    // ladiesOnly alone give voucher then woman.
    val listOfImages = arrayListOf<Int>()
    if (isOnline) {
        listOfImages.add(R.drawable.fewsearch2)
    }
    if (voucherPay) {
        listOfImages.add(R.drawable.voucher)
    }
    if (featureCar) {
        listOfImages.add(R.drawable.gems)
    }
    if (ladiesOnly) {
        listOfImages.add(R.drawable.woman)
    }
    // When every flag is false nothing is emitted, so the 5dp top padding is not taken either.
    if(listOfImages.isNotEmpty())
    {
        // Arrangement.End packs the icons against the right edge, and FlowRow moves any that
        // overflow the width onto further lines.
        FlowRow(modifier=Modifier
            .fillMaxWidth()
            .padding(top=5.dp),
            horizontalArrangement = Arrangement.End
        )
        {
            listOfImages.forEach {
                // The start padding puts a 5dp gap before every icon, including the first.
                Image(
                    modifier= Modifier
                        .height(25.dp)
                        .padding(start = 5.dp),
                    painter = painterResource(it),
                    contentDescription = null,
                )
            }
        }
    }
}
