/*
 * Draws one hot-mark entry as a small flat card in a lazy list item. The class keeps the whole
 * list and the app version, and each call with an index fills the card through HotMarkCardContent2
 * for that same index.
 */
package app.search.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.model.car.NewSearchCarHotMarkInfo

class HotMarkItemContent2(
    private val hotMarkItems: List<NewSearchCarHotMarkInfo>,
    private val appVersion: String
) {
    @Composable
    operator fun invoke(
        lazyListScope: LazyItemScope,
        index: Int
    ) = with(lazyListScope) {
        // A fixed 20dp height and zero elevation make this a flat chip. The content lambda's
        // receiver is the card's column scope, which is passed on to HotMarkCardContent2's invoke.
        Card(
            modifier = Modifier.Companion.height(20.dp),
            shape = MaterialTheme.shapes.medium.copy(
                CornerSize(4.dp)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp // 기본 높이값 조정
            ),
            content = { HotMarkCardContent2(hotMarkItems, index, appVersion)(this) }
        )
    }
}
