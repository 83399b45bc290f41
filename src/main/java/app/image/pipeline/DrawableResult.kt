package app.image.pipeline

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/**
 * 디코딩/변환 과정에서 누적되는 이미지 결과.
 */
data class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?
)
