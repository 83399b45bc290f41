package app.detail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.color_00AB68

/**
 * The video guide button of a shipping option: a play icon that calls onClick.
 */
object VideoGuideComposables {
    @Composable
    fun VideoGuideUI(onClick: () -> Unit) {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = color_00AB68,
            modifier = Modifier.padding(start = 10.dp).size(24.dp).clickable(onClick = onClick)
        )
    }
}
