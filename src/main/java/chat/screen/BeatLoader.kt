/*
 * Shows three dots in a padded bubble, each pulsing from 0.3 to full scale and back, one after
 * another. All three animations run on one infinite transition, and each dot's keyframes are
 * shifted by its entry in the delay list. The whole pattern restarts every 1200 ms.
 */
package chat.screen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.theme.AppColors

// 점 3개가 순차적으로 커졌다 작아지는 로딩 표시
@Composable
internal fun BeatLoaderView(
    modifier: Modifier = Modifier,
    primaryColor: Color = AppColors.Color_00AB68,
    secondaryColor: Color = AppColors.Color_00AB68
) {
    // One transition drives all three dot animations, so they share a single clock.
    val transition = rememberInfiniteTransition()
    // Delays are milliseconds within the 1200 ms cycle, so the last dot peaks at 900 ms and is
    // small again at 1200.
    val delays = listOf(0, 300, 600) // 각 점의 딜레이
    
    // The bubble's top-start corner is square and the other three corners have a 16 dp radius.
    Row(
        modifier = modifier
            .background(primaryColor, RoundedCornerShape(0.dp, 16.dp, 16.dp, 16.dp))
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        delays.forEach { delay ->
            val scale by transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1.0f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = 1200
                        // Example with delay 300: the dot stays at 0.3 until 300 ms, reaches 1.0
                        // at 600 and is back at 0.3 at 900, then holds until the cycle restarts.
                        0.3f at delay
                        1.0f at delay + 300
                        0.3f at delay + 600
                    },
                    repeatMode = RepeatMode.Restart
                )
            )
            
            // Scale is applied in the graphics layer, so a dot grows on screen without changing
            // its 8 dp layout size or the row spacing.
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .background(secondaryColor, CircleShape)
            )
        }
    }
}
