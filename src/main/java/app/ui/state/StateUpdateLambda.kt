/*
 * Packs several screen callbacks into one function object: the integer kind picks a branch, and
 * arg and target hold the captured values that the branch casts to its own types. The
 * search-screen branches build filter and toast states, or push a request into RenbeNorViewModel
 * and start a search. Other branches clean keyword text, turn a vehicle type name into a luxury
 * car search, or record where regex matches begin and end. Each branch expects kind, arg, target
 * and input to have its own types, and fails on a cast when they do not.
 */
package app.ui.state

import androidx.compose.runtime.MutableState
import app.compose.module.SearchStringUtils
import app.luxury.LuxuryHomeFragment as LuxuryCarNavigator
import app.search.ui4.RenbeNorUiState
import app.search.ui4.SearchRequestAction
import app.search.ui4.SetRequestBody
import app.search.ui4.ShowCustomToastEvent as RenbeNorError
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.luxury.LuxuryInitData
import com.example.domain.model.search.route.SelectedFilterType
import com.example.domain.model.searchfilter.FilterResInfo
import kotlin.jvm.internal.Ref

/** Shared one-argument callback; [kind] selects which state update or action runs. */
class StateUpdateLambda(
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
    @JvmField val target: Any?,
) : (Any?) -> Any? {

    /**
     * Takes the view model first and stores it as target, so the order (model, arg, kind) builds
     * the same object as (kind, arg, model).
     */
    constructor(model: RenbeNorViewModel, arg: Any?, kind: Int) : this(kind, arg, model)

    /**
     * The result depends on kind: kinds 0 and 1 return a new RenbeNorUiState, kind 26 returns an
     * empty string, and every other kind returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        val searchUtils = SearchStringUtils
        // The kinds that ran library code (lazy grid and layout, saveable state, text, Room) are
        // left to those libraries; the login, sign-up, truck list, video and chat kinds, which
        // nothing creates, stand in their own screens (LoginEventHandler, ChatScreenViewModel ...).
        return when (kind) {
            0 -> {
                // Input is the state being copied, but the prefilled values are read from the view
                // model's current state, so both must be RenbeNorUiState.
                val state = input as RenbeNorUiState
                val type = SelectedFilterType.Category
                // At most one visibility flag turns true, and a null arg leaves all three false.
                // For example, Year makes yearIsVisible true and categoryIsVisible and
                // priceIsVisible false.
                val selectedType = arg as SelectedFilterType?
                val isCategory = selectedType == type
                val isYear = selectedType == SelectedFilterType.Year
                val isPrice = selectedType == SelectedFilterType.Price
                val model = target as RenbeNorViewModel
                val modelYearFrom = (model.uiState.value as RenbeNorUiState).requestBody.modelYearFrom
                // A missing year becomes 0 and a missing price becomes empty text, so the filter
                // inputs never receive null.
                val yearFrom = modelYearFrom ?: 0
                val modelYearTo = (model.uiState.value as RenbeNorUiState).requestBody.modelYearTo
                val yearTo = modelYearTo ?: 0
                val priceFrom: Any? = (model.uiState.value as RenbeNorUiState).requestBody.priceFrom
                val priceFromText = (priceFrom ?: "").toString()
                val priceTo: Any? = (model.uiState.value as RenbeNorUiState).requestBody.priceTo
                val priceToText = (priceTo ?: "").toString()
                val keyword = (model.uiState.value as RenbeNorUiState).requestBody.keyword
                state.copy(searchFilterIsOpen = true, categoryIsVisible = isCategory, yearIsVisible = isYear,
                    priceIsVisible = isPrice, inputYearFrom = yearFrom, inputYearTo = yearTo, inputPriceFrom = priceFromText,
                    inputPriceTo = priceToText, inputKeyword = keyword ?: "")
            }

            1 -> {
                ((target as RenbeNorViewModel).uiState.value as RenbeNorUiState).copy(toastMsg = (arg as RenbeNorError).msg)
            }

            2 -> {
                // Runs the search only when the previous job finished without an error.
                if (input == null) {
                    // The request body is set before the search action so that the search runs
                    // with this request.
                    val request = arg as FilterEquipRequest
                    (target as RenbeNorViewModel).setEvent(SetRequestBody(request))
                    (target as RenbeNorViewModel).setEvent(SearchRequestAction)
                }
                Unit
            }

            21 -> {
                val changeValue = input as String
                // Empty text skips the check. Non-empty invalid text triggers the arg callback,
                // but the replaced text is passed on in both cases.
                if (changeValue.length > 0 && !searchUtils.isValidKeywordSearchInputString(changeValue)) {
                    (arg as Function0<*>).invoke()
                }
                val replaced = searchUtils.replaceKeywordSearchInputString(changeValue)
                (target as Function1<Any?, Any?>).invoke(replaced)
                Unit
            }

            22 -> {
                val changeValue = input as String
                if (changeValue.length > 0 && !searchUtils.isValidKeywordSearchInputString(changeValue)) {
                    (arg as Function0<*>).invoke()
                }
                val replaced = searchUtils.replaceKeywordSearchInputString(changeValue)
                (target as MutableState<Any?>).value = replaced
                Unit
            }

            23 -> {
                val name = input as String
                // The name must match exactly, and the first vehicle type with that name wins.
                // When none matches, no navigation happens.
                val type = (arg as LuxuryInitData).vehicleTypes.firstOrNull { it.name == name }
                if (type != null) {
                    val code = type.code
                    val typeName = type.name
                    // The request carries only this one type, marked selected, with luxury set to
                    // true.
                    val list = mutableListOf(FilterResInfo(code, typeName, isSelected = true))
                    val request = FilterCarRequest(vehicleType = list, luxury = true)
                    (target as LuxuryCarNavigator).moveToSearchCar(request)
                }
                Unit
            }

            26 -> {
                // Keeps the start of the first match and the end of the latest one.
                val result = input as MatchResult
                val firstStart = arg as Ref.IntRef
                // A value of -1 means no match has been seen yet, so only the first match sets the
                // start.
                if (firstStart.element == -1) {
                    firstStart.element = result.range.first
                }
                // range.last is inclusive, so adding 1 gives an exclusive end. A match over 3..5
                // stores 6.
                val end = result.range.last + 1
                (target as Ref.IntRef).element = end
                ""
            }
            else -> Unit
        }
    }
}
