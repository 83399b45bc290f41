/*
 * Derives three badge flags from the item's "Y"/other string fields and passes them to
 * ItemDetailImageUI, together with the image list and click callback.
 */
package app.itemdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.domain.model.itemdetail.DetailItemImageInfo

/**
 * 이미지 영역 항목
 * ItemDetailImageUI를 직접 사용
 */
class ItemDetailImageItem(
    private val itemInfo: DetailItemResponseItemInfo,
    private val imageState: SnapshotStateList<DetailItemImageInfo>,
    private val onImageClick: (String) -> Unit
) {
    
    @Composable
    fun LazyItemScope.invoke() {
        // 라벨 표시 여부 계산
        val isInspectionLabel = itemInfo.isInspectionReportUpload == "Y"
        // The guarantee badge yields to the inspection badge. If both fields are "Y", only the
        // inspection image shows.
        val isGuaranteeLabel = itemInfo.flagGuarantee == "Y" && itemInfo.isInspectionReportUpload != "Y"
        // A video badge shows when flagYoutube is "Y" or s3VideoUrl has non-blank text. A null or
        // all-space URL counts only through the flag.
        val isYoutubeLabel = itemInfo.flagYoutube == "Y" || (itemInfo.s3VideoUrl?.trim()?.isNotEmpty() == true)
        
        // Guarantee drives showTopIcon and video drives showFavoriteIcon.
        ItemDetailImageUI(
            itemInfo = itemInfo,
            imageList = imageState,
            showTopStartImage = isInspectionLabel,
            showTopIcon = isGuaranteeLabel,
            showFavoriteIcon = isYoutubeLabel,
            onClickEvent = { onImageClick(it) }
        )
    }
}
