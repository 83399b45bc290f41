/*
 * A general state transformer whose caseIndex picks one of nine behaviours for its single
 * argument. Most cases cast the argument to a UI state, keep the selected FilterResInfo entries
 * from items, and return a copy whose request body has page cleared and one filter field replaced.
 * One case instead adds items to a lazy list, and one returns the element at a given index.
 * Instances are passed to setState, for example by ToggleFilterSelection with case 0.
 */
package app.ui.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.event.CalnoToUiState
import app.search.event.SearchBusUiState
import app.search.ui4.RenbeNorUiState
import com.example.domain.model.searchfilter.FilterResInfo
import signup.IndexedListMapper
import signup.NullResultFunction
import signup.TermItemContent

/**
 * items is untyped, so the filter cases need every element to be a FilterResInfo or the cast
 * inside filter throws ClassCastException; p1 must likewise be the type its case casts to.
 */
class FilterStateReducer(
    val items: List<*>,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each filter case keeps only the selected entries; an empty selection clears the field
        // and the first request field is reset to null.
        when (caseIndex) {
            // Case 0 targets RenbeNorUiState.requestBody.condition; with three items where only
            // the second is selected, condition becomes a one-element list, and with none selected
            // it becomes null.
            0 -> {
                val requestBody = (p1 as RenbeNorUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition = items.filter { filterResInfo ->
                    (filterResInfo as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option = if (condition.isEmpty()) null else condition
                // copy keeps every other state and request field unchanged.
                return p1.copy(
                    requestBody = requestBody.copy(
                        page = null,
                        condition = option
                    )
                ) as RenbeNorUiState
            }

            // Case 1 treats p1 as a LazyListScope and adds one row per element of items, with no
            // keys; the content type and row content come from IndexedListMapper and
            // TermItemContent, both built from items. It returns Unit rather than a state.
            1 -> {
                val scope = p1 as LazyListScope
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedListMapper(
                        NullResultFunction.INSTANCE,
                        items
                    ),
                    itemContent = composableLambdaInstance(
                        802480018,
                        true,
                        TermItemContent(items)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }

            // Cases 2 to 5 all take a CalnoToUiState and differ only in which request field
            // receives the selection: condition, option, selerateGubn or truckArea.
            2 -> {
                val requestBody2 = (p1 as CalnoToUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition2 = items.filter { filterResInfo2 ->
                    (filterResInfo2 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option2 = if (condition2.isEmpty()) null else condition2
                return p1.copy(
                    requestBody = requestBody2.copy(
                        page = null,
                        condition = option2
                    )
                ) as CalnoToUiState
            }

            3 -> {
                val requestBody3 = (p1 as CalnoToUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition3 = items.filter { filterResInfo3 ->
                    (filterResInfo3 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option3 = if (condition3.isEmpty()) null else condition3
                return p1.copy(
                    requestBody = requestBody3.copy(
                        page = null,
                        option = option3
                    )
                ) as CalnoToUiState
            }

            4 -> {
                val requestBody4 = (p1 as CalnoToUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition4 = items.filter { filterResInfo4 ->
                    (filterResInfo4 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option4 = if (condition4.isEmpty()) null else condition4
                return p1.copy(
                    requestBody = requestBody4.copy(
                        page = null,
                        selerateGubn = option4
                    )
                ) as CalnoToUiState
            }

            5 -> {
                val requestBody5 = (p1 as CalnoToUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition5 = items.filter { filterResInfo5 ->
                    (filterResInfo5 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option5 = if (condition5.isEmpty()) null else condition5
                return p1.copy(
                    requestBody = requestBody5.copy(
                        page = null,
                        truckArea = option5
                    )
                ) as CalnoToUiState
            }

            // Case 6 is an index lookup: p1 must be an Int in 0 until items.size, or an
            // IndexOutOfBoundsException is thrown; with items [a, b], an argument of 1 returns b.
            6 -> {
                return items[p1 as Int]
            }

            // Cases 7 and else take a SearchBusUiState; case 7 fills brandType.
            7 -> {
                val requestBody6 = (p1 as SearchBusUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition6 = items.filter { filterResInfo6 ->
                    (filterResInfo6 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option6 = if (condition6.isEmpty()) null else condition6
                return p1.copy(
                    requestBody = requestBody6.copy(
                        page = null,
                        brandType = option6
                    )
                ) as SearchBusUiState
            }

            else -> {
                // Every other caseIndex, negative or above 7, ends up here and fills truckType.
                val requestBody7 = (p1 as SearchBusUiState).requestBody
                @Suppress("UNCHECKED_CAST")
                val condition7 = items.filter { filterResInfo7 ->
                    (filterResInfo7 as FilterResInfo).isSelected
                }.toMutableList() as MutableList<FilterResInfo>
                val option7 = if (condition7.isEmpty()) null else condition7
                return p1.copy(
                    requestBody = requestBody7.copy(
                        page = null,
                        truckType = option7
                    )
                ) as SearchBusUiState
            }
        }
    }
}
