package app.buyer.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** dpToSp(14.dp): the same as 14.dp.dpToSp(), for callers that pass the size. */
@Composable
fun dpToSp(dp: Dp): TextUnit = dp.dpToSp()
