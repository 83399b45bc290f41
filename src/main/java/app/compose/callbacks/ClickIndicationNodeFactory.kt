/*
 * Builds one click indication node per interaction source from the factory's enabled flag, radius
 * and color, and defines equality over those values so an unchanged factory compares equal to the
 * one it replaces.
 */
package app.compose.callbacks

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

/**
 * 按 [enabled]、[radius] 与 [color] 创建点击指示节点.
 */
class ClickIndicationNodeFactory(
    val enabled: Boolean,
    val radius: Dp,
    val color: Color,
) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // Each node gets a new producer constructed with this factory.
        val colorProducer = IndicationColorProducer(this)
        return ClickIndicationNode(interactionSource, enabled, radius, colorProducer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ClickIndicationNodeFactory) {
            return enabled == other.enabled &&
                radius == other.radius &&
                null == null &&
                color == other.color
        }
        return false
    }

    /** 元组 hashCode. */
    override fun hashCode(): Int {
        // An enabled value of true contributes 1231 and false contributes 1237, the same constants
        // Boolean.hashCode uses, before the radius is mixed in with factor 31.
        val result = (if (enabled) 1231 else 1237) * 31 + radius.value.hashCode()
        return 31 * (31 * result + null.hashCode()) + color.hashCode()
    }
}
