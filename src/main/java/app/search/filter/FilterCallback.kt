/*
 * Packs five untyped slots and a case index into one no-argument callback, and casts the slots
 * according to caseIndex when it is invoked. Case 0 reads two text fields as whole numbers,
 * reports them as an ordered (lower, upper) pair and swaps the field contents when they were
 * entered in reverse. Every other index toggles an open flag. When the flag turns on, it launches
 * a coroutine that scrolls a lazy list to the selected entry.
 */
package app.search.filter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.domain.model.itemdetail.DetailItemPortInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each slot must hold the type its branch casts it to, and a mismatch fails only when the callback
 * is invoked.
 */
class FilterCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val caseIndex: Int
) : () -> Unit {
    
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // 두 입력값에서 숫자만 추려 범위로 적용
                val startTextFieldState = first as TextFieldValue
                val endTextFieldState = second as TextFieldValue
                val onApply = third as (Int?, Int?) -> Unit
                val onStartText = fourth as (Int?) -> Unit
                val onEndText = fifth as (Int?) -> Unit
                
                // Non-digit characters are dropped, so "1,200" becomes 1200. An empty result, or
                // one that does not fit in an Int, gives null.
                val finalPrice1 = startTextFieldState.text.filter { it.isDigit() }.toIntOrNull()
                val finalPrice2 = endTextFieldState.text.filter { it.isDigit() }.toIntOrNull()
                
                // Start 500 and end 100 yield 100 and 500. A missing end leaves the start as the
                // lower bound, and a missing start gives null.
                val smallerPrice = finalPrice1?.let { price1 -> finalPrice2?.let { price2 -> minOf(price1, price2) } ?: price1 }
                val largerPrice = finalPrice2?.let { price2 -> finalPrice1?.let { price1 -> maxOf(price1, price2) } ?: price2 }
                
                onApply(smallerPrice, largerPrice)
                
                // 시작 값이 끝 값보다 크면 두 입력값을 맞바꿈
                if ((finalPrice1 ?: 0) > (finalPrice2 ?: Int.MAX_VALUE)) {
                    // A missing start counts as 0 and a missing end as unbounded, so the swap
                    // happens only when both values are present and reversed.
                    onStartText(finalPrice2)
                    onEndText(finalPrice1)
                }
            }
            1 -> {
                // 열림 상태를 토글하고, 열리면 선택 항목으로 스크롤
                val isOpen = fourth as MutableState<Boolean>
                val selectedIndex = third as CoroutineScope
                val listState = fifth as LazyListState
                val brand = first as List<DetailItemPortInfo?>
                val selectedBrand = second as DetailItemPortInfo?
                
                isOpen.value = !isOpen.value
                
                if (isOpen.value) {
                    // An absent selection makes indexOf return -1, and coerceAtLeast(0) turns that
                    // into a scroll to the first item.
                    val safeValue1 = brand.indexOf(selectedBrand).coerceAtLeast(0)
                    selectedIndex.launch {
                        safeValue1.let { listState.scrollToItem(it) }
                    }
                }
            }

            else -> {
                // 열림 상태를 토글하고, 열리면 현재 값의 위치로 스크롤
                val isOpen = third as MutableState<Boolean>
                isOpen.value = !isOpen.value
                if (isOpen.value) {
                    // This does the same lookup as case 1, with the list in the first slot and the
                    // selection read from a MutableState in the fourth.
                    val safeValue2 = ((fourth as MutableState<*>).value as DetailItemPortInfo?).let { (first as List<DetailItemPortInfo?>).indexOf(it).coerceAtLeast(0) }
                    // 지정된 위치의 아이템을 화면에 표시하도록 리스트 스크롤
                    (second as CoroutineScope).launch {
                        safeValue2.let { (fifth as LazyListState).scrollToItem(it) }
                    }
                }
            }


        }
    }
}
