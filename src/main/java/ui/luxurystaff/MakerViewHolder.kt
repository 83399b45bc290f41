/*
 * Binds one maker cell: it sets the name, loads the logo and attaches the click listener. The logo
 * URL comes from putting the maker code into the ServerConfig.luxuryMakerLogoUrl template with
 * String.format. The Glide request carries a User-Agent header holding the app version. The
 * Activity used for the version lookup is resolved again on every bind.
 */
package ui.luxurystaff

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cyrabex.buyer.R
import app.databinding.ImageTextItemBinding
import app.injection.ClickActionListener
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import com.bumptech.glide.Glide
import com.example.domain.model.luxury.LuxuryMaker
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.bumptech.glide.load.model.GlideUrl as AuthenticatedGlideUrl
import com.bumptech.glide.load.model.LazyHeaders.Builder as HeaderBuilder

class MakerViewHolder(
    val adapter: MakerAdapter,
    val binding: ImageTextItemBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(luxuryMaker: LuxuryMaker, position: Int) {
        binding.textView.text = luxuryMaker.name

        val headerBuilder = HeaderBuilder()
        headerBuilder.addHeader("User-Agent", "(Examplecar-Buyer-Android-2020/" + AppVersionProvider.getAppVersion(FragmentComponentManager.findActivity(context) as Activity) + ")")

        // A null maker code is replaced by an empty string before being put into the URL template.
        val glideUrl = AuthenticatedGlideUrl(ServerConfig.luxuryMakerLogoUrl.format(luxuryMaker.code ?: ""), headerBuilder.build())

        Glide
            .with(context)
            .load(glideUrl)
            .error(context.getDrawable(R.drawable.ic_launcher_background))
            .into(binding.imageView)

        // Cell clicks go to ClickActionListener with code 2, the maker adapter and this maker.
        binding.root.setOnClickListener(ClickActionListener(2, adapter, luxuryMaker))
    }
}
