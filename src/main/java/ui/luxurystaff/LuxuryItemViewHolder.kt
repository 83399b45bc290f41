/*
 * Binds one vehicle card: photo, name, a spec line and a price. The photo is loaded with Glide,
 * and the request carries a User-Agent header holding the app version. Non-empty spec fields are
 * collected in a fixed order and joined with " • ". Promotion items show a struck-through original
 * price beside the discounted one. Other items show a single price. INVISIBLE is used in place of
 * GONE so the layout keeps its space either way.
 */
package ui.luxurystaff

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.buyer.R
import app.databinding.ItemLuxuryItemBinding
import app.injection.ClickActionListener
import app.util2.AppVersionProvider
import com.bumptech.glide.Glide
import com.example.domain.model.luxury.LuxuryItemInfo
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl
import com.bumptech.glide.load.model.LazyHeaders.Builder as HeaderBuilder
import util.PriceFormatter

class LuxuryItemViewHolder(
    val adapter: LuxuryItemAdapter,
    val binding: ItemLuxuryItemBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Resolved once when the holder is constructed by unwrapping the context to its Activity. The
     * cast throws if no Activity backs the context.
     */
    val activity: Activity = FragmentComponentManager.findActivity(context) as Activity

    fun bind(luxuryItemInfo: LuxuryItemInfo, position: Int) {

        val photos = luxuryItemInfo.photoPaths
        // Nothing is loaded when photoPaths is null or empty. Otherwise only the first photo is
        // used.
        if (photos?.isNotEmpty() == true) {

            // A null first entry becomes an empty URL string.
            val imageUrl = photos[0] ?: ""

            val headerBuilder = HeaderBuilder()
            headerBuilder.addHeader("User-Agent", "(Examplecar-Buyer-Android-2020/" + AppVersionProvider.getAppVersion(activity) + ")")
            // Wrapping the URL and headers together in a GlideUrl makes Glide send the header with
            // the image request.
            val glideUrl = AuthenticatedGlideUrl(imageUrl, headerBuilder.build())

            Glide.with(context)
                .load(glideUrl)
                .centerCrop()
                .error(ContextCompat.getDrawable(context, R.drawable.logo_white))
                .into(binding.logo)
        }

        binding.tvMinCarName.text = luxuryItemInfo.productName

        val specs = mutableListOf<String>()
        // takeIf drops empty strings and ?.let skips nulls, so only real values reach the list.
        luxuryItemInfo.vehicleType?.takeIf { it.isNotEmpty() }?.let {
            specs.add(luxuryItemInfo.vehicleType!!)
        }
        luxuryItemInfo.fuelType?.takeIf { it.isNotEmpty() }?.let {
            specs.add(luxuryItemInfo.fuelType!!)
        }
        luxuryItemInfo.transmission?.takeIf { it.isNotEmpty() }?.let {
            specs.add(luxuryItemInfo.transmission!!)
        }
        luxuryItemInfo.driveType?.takeIf { it.isNotEmpty() }?.let {
            specs.add(luxuryItemInfo.driveType!!)
        }
        // Zero is treated as not set. Otherwise the number is formatted by PriceFormatter, with
        // "cc" appended.
        if (luxuryItemInfo.engineVolume != 0) {
            specs.add("${PriceFormatter.getNumberFormatComma(luxuryItemInfo.engineVolume)}cc")
        }
        if (luxuryItemInfo.numberOfPassenger != 0) {
            specs.add("${PriceFormatter.getNumberFormatComma(luxuryItemInfo.numberOfPassenger)}seats")
        }
        luxuryItemInfo.steeringType?.takeIf { it.isNotEmpty() }?.let {
            specs.add(luxuryItemInfo.steeringType!!)
        }

        // Example: vehicleType "SUV", fuelType "" and transmission "Auto", with every other field
        // unset, gives "SUV • Auto".
        val specsText = specs.joinToString(" • ")
        binding.tvMidCarName.text = specsText

        if (luxuryItemInfo.eventPromotion) {
            // The single-price text is hidden and the two-price container is shown.
            binding.tvSubCarName.visibility = View.INVISIBLE
            binding.container.visibility = View.VISIBLE

            val formatPrice = PriceFormatter.getFormatPrice(adapter.currency, luxuryItemInfo.productPrice, luxuryItemInfo.rate)
            binding.fix.text = formatPrice
            val formatPrice2 =
                PriceFormatter.getFormatPrice(adapter.currency, luxuryItemInfo.discountedProductPrice, luxuryItemInfo.rate)
            binding.model.text = formatPrice2

            // Assigning the flag replaces any other paint flags on the original-price text.
            binding.fix.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        } else {
            binding.tvSubCarName.visibility = View.VISIBLE
            binding.container.visibility = View.INVISIBLE

            val formatPrice = PriceFormatter.getFormatPrice(adapter.currency, luxuryItemInfo.productPrice, luxuryItemInfo.rate)
            binding.tvSubCarName.text = formatPrice
        }

        // Card clicks go to ClickActionListener with code 1, this item adapter and the item.
        binding.root.setOnClickListener(ClickActionListener(1, adapter, luxuryItemInfo))
    }
}
