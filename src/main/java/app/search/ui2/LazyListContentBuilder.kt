/*
 * Fills a lazy list with one item for each element of tags, and the numeric type fixed at
 * construction chooses how the item is drawn. Because the builder is a Function1 over
 * LazyListScope, it can be passed straight in as the content lambda of a LazyRow or LazyColumn.
 * The type, tag and tags values are fixed when the builder is created, so each call adds the same
 * items again. The tag string is handed to every item renderer, and in case 0 to the image loader.
 */
package app.search.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.buyer.compose.GlideImageUI
import app.itemdetail.ImageItemRenderer
import app.itemdetail.IndexedItemMapper
import app.itemdetail.NoOpCallback
import app.urls.ServerConfig

import com.example.domain.model.car.NewSearchCarHotMarkInfo

import coupon.expired.ExpiredCouponItem
import coupon.expired.ExpiredCouponMapper
import coupon.expired.ExpiredCouponNoOpFunction

import jalrinix.IndexedListMapperAlt
import jalrinix.NoOpFunction
import jalrinix.VehicleAlertItem

/**
 * The tags elements are read by index and must have the element type that the chosen branch
 * expects.
 */
internal class LazyListContentBuilder(
    private val type: Int,
    private val tag: String,
    private val tags: List<Any>
) : Function1<LazyListScope, Unit> {
    /**
     * Every branch emits exactly tags.size items, so an empty list adds none.
     */
    override fun invoke(lazyList: LazyListScope) {
        // Any type other than 0 to 3 falls through to the image item renderer.
        when (type) {
            // Each element is cast to NewSearchCarHotMarkInfo, and its code is put into
            // ServerConfig.hotmarkUrl with String.format, so that template needs a matching format
            // specifier. An element of any other type throws ClassCastException only when its item
            // is composed.
            0 -> lazyList.items(
                count = tags.size,
                itemContent = { itemIndex: Int ->
                    Card(
                        modifier = Modifier.height(20.dp),
                        shape = MaterialTheme.shapes.medium.copy(CornerSize(4.dp)),
                        elevation = CardDefaults.cardElevation(0.dp),
                        content = {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                                content = {
                                    GlideImageUI(
                                        url = String.format(
                                            ServerConfig.hotmarkUrl,
                                            (tags[itemIndex] as NewSearchCarHotMarkInfo).code
                                        ),
                                        tag = tag
                                    )
                                }
                            )
                        }
                    )
                }
            )

            // This case has the same item count as case 0 but is drawn by HotMarkItemContent2, and
            // no key or content type is given.
            1 -> lazyList.items(
                count = tags.size,
                itemContent = HotMarkItemContent2(
                    tags = tags,
                    tag = tag
                )
            )

            // With key = null, items are keyed by position. The contentType mapper is built from
            // the same tags list as the renderer, so both see the same index.
            2 -> lazyList.items(
                count = tags.size,
                key = null,
                contentType = IndexedListMapperAlt(
                    NoOpFunction,
                    tags = tags
                ),
                itemContent = VehicleAlertItem(
                    tags = tags,
                    tag = tag
                )
            )

            // Expired coupon items follow the same mapper-plus-renderer pattern as case 2.
            3 -> lazyList.items(
                count = tags.size,
                key = null,
                contentType = ExpiredCouponMapper(
                    ExpiredCouponNoOpFunction,
                    tags = tags
                ),
                itemContent = ExpiredCouponItem(
                    tags = tags,
                    tag = tag
                )
            )

            else -> lazyList.items(
                count = tags.size,
                key = null,
                contentType = IndexedItemMapper(
                    block = NoOpCallback,
                    tags = tags
                ),
                itemContent = ImageItemRenderer(
                    tags = tags,
                    tag = tag
                )
            )
        }
    }
}
