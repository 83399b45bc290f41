/*
 * Binds one staff row. A photo path decides the image height and whether Glide loads a URL that
 * carries a User-Agent header with the app version. The text fields come straight from the data,
 * and the WhatsApp icon shows only when a link exists. Tapping the icon sends the link through the
 * adapter's callback.
 */
package ui.luxurystaff

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPriceBinding
import com.bumptech.glide.Glide
import com.example.domain.model.luxury.LuxuryStaffData
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl
import com.bumptech.glide.load.model.LazyHeaders.Builder as HeaderBuilder
import app.util2.AppVersionProvider
import app.util2.dpToPx
import com.cyrabex.buyer.R

/**
 * View holder for a single luxury staff item.
 */

class StaffViewHolder(
    private val adapter: StaffAdapter,
    private val binding: ItemPriceBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(staffInfo: LuxuryStaffData, position: Int) {

        val photoPath = staffInfo.photoPath
        // A null or empty path shrinks the image to 30 dp. Clearing also stops a recycled row from
        // keeping an earlier photo.
        if (photoPath.isNullOrEmpty()) {
            binding.iconSecond.layoutParams.height = context.dpToPx(30)
            Glide.with(context).clear(binding.iconSecond)
        } else {
            binding.iconSecond.layoutParams.height = context.dpToPx(185)
            val appVersion = AppVersionProvider
            // The version is read from the hosting Activity, found by unwrapping the context.
            val version = appVersion.getAppVersion(FragmentComponentManager.findActivity(context) as Activity)
            val glideUrl = AuthenticatedGlideUrl(
                photoPath,
                HeaderBuilder().addHeader(
                        "User-Agent",
                        "(VehicleMarket-Buyer-Android-2020/$version)"
                    )
                    .build()
            )

            // A failed load shows the placeholder drawable; an empty path never starts a Glide load.
            Glide.with(context)
                .load(glideUrl)
                .error(ContextCompat.getDrawable(context, R.drawable.bg_car_placehoder_fsi))
                .into(binding.iconSecond)
        }

        val item = staffInfo

        binding.run {
            labelSecond.text = item.position
            labelFirst.text = item.userName
            // Languages are joined with a slash, so ["English", "Korean"] becomes
            // "English/Korean", and an empty list gives empty text.
            priceFirst.text = item.availableLanguageList.joinToString("/")
            priceSecond.text = item.phoneNumber
            if (item.whatsAppLink.isNullOrEmpty()) {
                iconFirst.visibility = View.GONE
            } else {
                iconFirst.visibility = View.VISIBLE
                iconFirst.setOnClickListener {
                    // The link is read again at click time, and a null value makes the tap do
                    // nothing.
                    item.whatsAppLink?.let { adapter.onCallClicked(it) }
                }
            }
        }
    }
}
