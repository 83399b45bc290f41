/*
 * Packs many unrelated one-argument functions into a single class and picks the body by the
 * integer fixed at construction. Each call casts its Any? argument to the type that case expects
 * and returns a value or Unit, so passing the wrong type fails with ClassCastException. The cases
 * cover cursor moves and signed offset pairs over m0_2, rebuilding a saved orientation pair,
 * expanding a styled j_2 item, clearing and reading the token and search-history tables, finding
 * text-processing activities, plain field getters, regex results, a debug log call and drawing a
 * top divider.
 */
package search.truck.list

import J.F1_2
import J.S1_2
import L2.p_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.foundation.text.selection.m0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilter
import androidx.sqlite.SQLiteConnection
import app.theme.color_e4eaef
import b1.S_2
import com.example.data.database.entity.TokenEntity
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.responseerror.LuxuryErrorResponse
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.NewCalnoToItems
import g1.V_2
import g1.j_2
import g1.t_2
import k1.i_2
import w2.t0_2
import w2.x_2
import x.C0_2

/**
 * caseIndex is read on every invoke, and any value outside 0 to 28, negatives included, falls
 * through to the drawing branch.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            0 -> {
                return (p1 as NewCalnoToItems).itemKey
            }
            1 -> {
                return Unit
            }
            2 -> {
                // The cast already yields a Long, so toLong hands back the same value.
                return (p1 as Long).toLong()
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                (p1 as m0_2).moveCursorLeft()
                return Unit
            }
            6 -> {
                (p1 as m0_2).moveCursorRight()
                return Unit
            }
            7 -> {
                val value = p1 as m0_2
                // A result of -1 yields null; otherwise the distance back from selection end goes
                // in the first slot and 0 in the second, e.g. end 10 and preceding index 8 give
                // i_2(2, 0).
                return value.getPrecedingCodePointOrEmojiStartIndex().let {
                    if (it != -1) {
                        i_2(value.selection.end - it, 0)
                    } else {
                        null
                    }
                }
            }
            8 -> {
                val value = p1 as m0_2
                // Mirrors case 7 with the forward distance in the second slot, e.g. end 10 and
                // next index 13 give i_2(0, 3).
                return value.getNextCharacterIndex().let {
                    if (it != -1) {
                        i_2(0, it - value.selection.end)
                    } else {
                        null
                    }
                }
            }
            9 -> {
                val value = p1 as m0_2
                // A null offset yields null; the offset is converted with toInt before it is
                // subtracted from selection end, the same way as in case 7.
                return value.getPreviousWordOffset().let { endWithoutWhitespaces ->
                    if (endWithoutWhitespaces != null) {
                        i_2(value.selection.end - endWithoutWhitespaces.toInt(), 0)
                    } else {
                        null
                    }
                }
            }
            10 -> {
                val value = p1 as m0_2
                return value.getNextWordOffset().let { endWithoutWhitespaces ->
                    if (endWithoutWhitespaces != null) {
                        i_2(0, endWithoutWhitespaces.toInt() - value.selection.end)
                    } else {
                        null
                    }
                }
            }
            11 -> {
                val value = p1 as m0_2
                // Cases 11 and 12 repeat the shape of cases 9 and 10, using the line start and
                // line end instead of word bounds.
                return value.getLineStartByOffset().let {
                    if (it != null) {
                        i_2(value.selection.end - it.toInt(), 0)
                    } else {
                        null
                    }
                }
            }
            12 -> {
                val value = p1 as m0_2
                return value.getLineEndByOffset().let {
                    if (it != null) {
                        i_2(0, it.toInt() - value.selection.end)
                    } else {
                        null
                    }
                }
            }
            13 -> {
                // Restores the saved [isVertical, offset] pair
                val restored = p1 as List<Any?>
                // The list must hold at least two elements, a Float at index 0 and a Boolean at
                // index 1, or the casts and indexing throw.
                return F1_2(
                    if (restored[1] as Boolean) C0_2.Vertical else C0_2.Horizontal,
                    restored[0] as Float
                )
            }
            14 -> {
                val it = p1 as j_2<*>
                // Only t_2 items with styles yield two entries, the original plus a j_2 over the
                // same start and end carrying the style, or V_2() when style is null; every other
                // case returns a one-element list.
                return when (val item = it.item) {
                    is t_2 -> {
                        if (S1_2.`_access$isNullOrEmpty`(item.styles)) {
                            arrayListOf(it)
                        } else {
                            arrayListOf(
                                it,
                                j_2(
                                    item.styles?.style ?: V_2(),
                                    it.start,
                                    it.end
                                )
                            )
                        }
                    }
                    else -> {
                        arrayListOf(it)
                    }
                }
            }
            15 -> {
                (p1 as SemanticsPropertyReceiver)[S_2.linkTestMarker] = Unit
                return Unit
            }
            16 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM search_history_table")
                // The finally block closes the statement even when step throws, and with no WHERE
                // clause the DELETE removes every row.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            17 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM token_table")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            18 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM token_table WHERE idx=0")
                try {
                    // Column indexes are looked up by name before stepping, so they do not depend
                    // on column order in SELECT *.
                    val indexColumnIndex = p_2.getColumnIndexOrThrow(statement, "idx")
                    val tokenColumnIndex = p_2.getColumnIndexOrThrow(statement, "token")
                    var result: TokenEntity? = null
                    // Only the first row is read; with no row, result stays null and null is
                    // returned.
                    if (statement.step()) {
                        result = TokenEntity(
                            idx = statement.getLong(indexColumnIndex).toInt(),
                            token = statement.getText(tokenColumnIndex)
                        )
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM token_table WHERE idx=0")
                try {
                    val indexColumnIndex = p_2.getColumnIndexOrThrow(statement, "idx")
                    val tokenColumnIndex = p_2.getColumnIndexOrThrow(statement, "token")
                    // Same query as case 18, but an empty result throws IllegalStateException from
                    // error() instead of returning null.
                    val result = if (statement.step()) {
                        TokenEntity(
                            idx = statement.getLong(indexColumnIndex).toInt(),
                            token = statement.getText(tokenColumnIndex)
                        )
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.`data`.database.entity.TokenEntity>.")
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            20 -> {
                val context = p1 as Context
                // Keeps activities from this package, or exported ones whose permission is null or
                // granted. The elvis binds tighter than &&, so an exported activity with no
                // permission passes, while one that is not exported and comes from another package
                // is dropped.
                return context.packageManager.queryIntentActivities(
                    Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"),
                    0
                ).fastFilter { resolveInfo ->
                    context.packageName == resolveInfo.activityInfo.packageName ||
                            resolveInfo.activityInfo.exported && resolveInfo.activityInfo.permission?.let {
                        context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                    } ?: true
                }
            }
            21 -> {
                // A null tag becomes an empty string.
                return (p1 as SearchFilterInfo).tag ?: ""
            }
            22 -> {
                return (p1 as FilterResInfo).name
            }
            // Same getter as case 22.
            23 -> {
                return (p1 as FilterResInfo).name
            }
            24 -> {
                (p1 as x_2).type = t0_2.p
                return Unit
            }
            // Same assignment as case 24.
            25 -> {
                (p1 as x_2).type = t0_2.p
                return Unit
            }
            26 -> {
                val result = p1 as MatchResult
                return result.destructured
            }
            27 -> {
                // Logs the error message at debug level and returns Unit, leaving the response
                // unchanged.
                Log.d("홍길동", (p1 as LuxuryErrorResponse).errorMessage.toString())
                return Unit
            }
            28 -> {
                val result = p1 as MatchResult
                // Returns the whole matched text, while case 26 returns the destructured groups.
                return result.value
            }
            else -> {
                // Draws a 1dp line along the top edge
                val drawScope = p1 as DrawScope
                return with(drawScope) {
                    val strokeWidth = 1.dp.toPx()
                    // The stroke is centred on y, so putting y at half the width keeps the line
                    // inside the top edge, e.g. at density 2 the width is 2px, y is 1 and the line
                    // covers 0 to 2.
                    val y = strokeWidth / 2
                    drawScope.drawLine(
                        color = color_e4eaef,
                        start = Offset(x = 0f, y = y),
                        end = Offset(x = drawScope.size.width, y = y),
                        strokeWidth = strokeWidth
                    )
                }
            }
        }
    }
}
