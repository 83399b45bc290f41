package app.itemdetail.coroutines

import app.urls.ServerConfig
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref

fun imageUrlCheckJob(viewModel: NewItemDetailViewModel, imageName: String) {
    val urlRef = Ref.ObjectRef<String>()
    val url = ServerConfig.whatsConsolidationUrl
    val lower = imageName.lowercase(Locale.ROOT)
    // The lowercased name, prefixed with an underscore, fills the first format slot of the
    // configured URL template.
    urlRef.element = String.format(url, "_$lower")
    // A reachable URL is published as it is; otherwise the URL with an empty name is.
    viewModel.isImageUrlValid(urlRef.element) { valid ->
        if (!valid) urlRef.element = String.format(url, "")
        viewModel.whatsConsolidationImageUrl.value = urlRef.element
    }
}
