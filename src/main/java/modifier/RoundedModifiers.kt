/*
 * Shorthand modifiers for a rounded background, a rounded border and a bottom rule. The first two
 * build a RoundedCornerShape from the radius, and the rule delegates to
 * CustomModifier.bottomBorder. The Float and Int overloads of roundedBackground convert the number
 * to dp and call the Dp version, so all three draw the same shape.
 */
package modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.module.CustomModifier

/** A background of the colour with corners rounded by radius (a number is in dp). */
fun Modifier.roundedBackground(radius: Dp, color: Color): Modifier =
    background(color, RoundedCornerShape(radius))

/**
 * For example, roundedBackground(8f, color) gives the same 8dp corners as roundedBackground(8.dp,
 * color).
 */
fun Modifier.roundedBackground(radius: Float, color: Color): Modifier = roundedBackground(radius.dp, color)

fun Modifier.roundedBackground(radius: Int, color: Color): Modifier = roundedBackground(radius.dp, color)

/** A border of the width and colour with corners rounded by radius (in dp). */
fun Modifier.roundedBorder(radius: Float, width: Dp, color: Color): Modifier =
    border(width, color, RoundedCornerShape(radius.dp))

/** A line of the given height and colour along the bottom edge. */
fun Modifier.bottomLine(height: Dp, color: Color): Modifier = CustomModifier.bottomBorder(this, height, color)
