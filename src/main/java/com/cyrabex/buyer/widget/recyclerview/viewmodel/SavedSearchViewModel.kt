/*
 * Builds the one-line text shown for a saved-search row and passes the row's search and delete
 * actions to a navigator. bind keeps the SavedSearch that search() and delete() later hand over.
 * makeItemData chooses a layout from the lowercased type. Car, bus and unlisted types start with a
 * bold maker/model head followed by the shared buildSearchSummary text. Equip and truck build a
 * bold category head and their own segment list. Each segment ends in a middle-dot separator, and
 * the companion join helpers strip the final dot.
 */
package com.cyrabex.buyer.widget.recyclerview.viewmodel

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseItemViewModel
import com.cyrabex.buyer.widget.recyclerview.navigator.SavedSearchNavigator
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.model.save.search.SearchMaker
import com.example.domain.model.save.search.SearchModel
import java.util.Locale
import filterlimits.SearchLimits
import filterlimits.YearLimits

@StabilityInferred(parameters = 0)
class SavedSearchViewModel : BaseItemViewModel<SavedSearch, SavedSearchNavigator>() {

    /**
     * Written by makeItemData with the uppercase category label from toVehicleCategory, on every
     * type branch.
     */
    val searchTitleInfo = MutableLiveData<String>()
    /**
     * Label used for "Y" and, together with the no-label, for "A" in the engine-photo segment; it
     * must be set before makeItemData, because its value is read at build time.
     */
    val engineNumberPhotoYesText = MutableLiveData<String>()
    val engineNumberPhotoNoText = MutableLiveData<String>()
    /**
     * Holds the item given to bind; search() and delete() pass its current value, which stays null
     * until bind has run.
     */
    private val searchData = MutableLiveData<SavedSearch>()

    /**
     * Only stores the item; it builds no text, so makeItemData is called separately with the item
     * and a currency.
     */
    @SuppressLint("SimpleDateFormat")
    override fun bind(data: SavedSearch) {
        searchData.value = data
    }

    fun search() {
        navigator.search(searchData.value)
    }

    fun delete() {
        navigator.delete(searchData.value)
    }


    /**
     * Joins optional filter segments into one string in a fixed order: loading weight, categories,
     * detail model, fuel, year, price, colors, attributes, volume, seats, engine photo, location
     * and keyword. Each present segment carries its own trailing " · ". Absent or empty values
     * contribute "".
     */
    private fun buildSearchSummary(data: SavedSearch, currency: String): String {
        val colorBuilder = StringBuilder()
        // Skips entries named exactly "All", so colors Red, All, Blue give "Red · Blue · ".
        data.colors?.takeIf { it.isNotEmpty() }?.forEach { it ->
            if (it.name != "All") {
                colorBuilder.append(it.name + String.format(" %c ", '\u00B7'))
            }
        }
        // takeIf drops empty strings, so an empty name adds no stray separator.
        val loadingCapacity = data.loadingWeight?.sizeNm?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
        val cat =  data.category?.name?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
        val subCat = data.subCategory?.name?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
        val selectedCat3 = data.selectedCategory3Name?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
        val detailModel = data.searchDetailModel?.detailModelDescription?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""

        val fuel = data.fuelType?.name?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""

        val stAttributes = StringBuilder()
        data.transmission?.forEach { st ->
            stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
        }
        data.condition?.forEach { st->
            stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
        }

        data.driveType?.forEach { st->
            stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
        }

        data.steeringInfo?.forEach { st->
            stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
        }

        // Unlike the neighbouring fields, the location name is not checked for emptiness, so an
        // empty name still yields " · ".
        val locationInfo = data.locationInfo?.name?.let { it + String.format(" %c ", '\u00B7') } ?: ""
        val passenger = data.passenger?.takeIf { it.isNotEmpty() }?.let { it + String.format(" seats %c ", '\u00B7') } ?: ""

        // "A" lists both labels, for example "yes · no · "; "Y" and "N" list one; any other code,
        // null included, adds nothing.
        val hasEngineNumberPhoto = when (data.hasEngineNumberPhoto) {
            "A" -> engineNumberPhotoYesText.value + String.format(" %c %s %c ", '\u00B7', engineNumberPhotoNoText.value, '\u00B7')
            "Y" -> engineNumberPhotoYesText.value + String.format(" %c ", '\u00B7')
            "N" -> engineNumberPhotoNoText.value + String.format(" %c ", '\u00B7')
            else -> ""
        }

        val keyword = data.keyword ?: ""

        val y = data.year
        // A blank bound, or the literal text "null", falls back to the year limit. For example,
        // from "null" and to "2020" give minYear-2020.
        val yearFrom = if (y.from.isNullOrBlank() || y.from == "null") YearLimits.minYear else y.from.toInt()
        val yearTo = if (y.to.isNullOrBlank() || y.to == "null") YearLimits.maxYear else y.to.toInt()

        // The year segment is left out only when both ends sit at the full limits.
        val yearStr = if (yearFrom == YearLimits.minYear && yearTo == YearLimits.maxYear) "" else String.format("%d-%d %c", yearFrom, yearTo, '\u00B7')

        val p = data.price
        // Both price bounds must parse as integers for toInt. The segment is hidden when they
        // equal minPrice and maxPrice; otherwise it reads as currency, from-to and a dot.
        val priceStr =  if(p.from.toInt() == SearchLimits.minPrice && p.to.toInt() == SearchLimits.maxPrice) "" else String.format("%s %s-%s %c",currency, p.from, p.to, '\u00B7')

        val v = data.engineVolume
        val engineVolumeStr = if(v.from.toInt() == SearchLimits.minVolume && v.to.toInt() == SearchLimits.maxVolume)  "" else String.format("%s-%s cc %c", v.from, v.to, '\u00B7')

        // The trailing keyword has no separator, so it ends the summary as typed.
        val builder = loadingCapacity + cat + subCat + selectedCat3 +detailModel+ fuel + yearStr + priceStr +colorBuilder +stAttributes +engineVolumeStr + passenger + hasEngineNumberPhoto +locationInfo+keyword +""

        return builder
    }

    /**
     * Returns styled row text and, as a side effect, sets searchTitleInfo. The type is lowercased
     * with Locale.ROOT for the branch choice, so "Car" and "car" take the same path.
     */
    fun makeItemData(data: SavedSearch, currency: String): SpannableStringBuilder {

        val builder = SpannableStringBuilder()

        when(data.type.lowercase(Locale.ROOT)){
            "car", "bus" ->{
                searchTitleInfo.value = toVehicleCategory(data.type)

                builder.append(formatMakerModel(data.searchMaker, data.searchModel))

                builder.append(buildSearchSummary(data, currency))

                // Odometer and hotmark lists are added only for cars, which is why bus shares this
                // branch but stops after the summary.
                if(data.type.lowercase(Locale.ROOT) == "car"){
                    builder.append(joinOdometerReadings(data))

                    var hotmark = ""

                    // Only the first hotmark's code is checked; if it is null, the whole list is
                    // ignored.
                    if (data.hotmark.isNotEmpty() && data.hotmark[0].code != null) {

                        data.hotmark.forEach {
                            hotmark = StringBuilder(hotmark).append(it.name + String.format(" %c ", '\u00B7')).toString()
                        }

                    }
                    // drop the trailing separator
                    hotmark = hotmark.trim()
                    // After trim the text ends in "·"; cutting one character turns "A · B ·" into
                    // "A · B ". Text of one character or less is left as is.
                    if (hotmark.length > 1) {
                        hotmark = hotmark.substring(0, hotmark.length - 1)
                    }

                    builder.append(hotmark)
                }

                builder.append(joinOptions(data))

            }
            "equip", "truck" ->{

                searchTitleInfo.value = toVehicleCategory(data.type)

                // Unlike buildSearchSummary, these four values are added without an empty check,
                // so an empty name still produces " · ".
                val loadingCapacity: String = StringBuilder().run {
                    data.loadingWeight?.sizeNm?.let {
                        append(String.format("%s %c ", it, '\u00B7'))
                    }
                    data.category?.name?.let {
                        append(String.format("%s %c ", it, '\u00B7'))
                    }
                    data.subCategory?.name?.let {
                        append(String.format("%s %c ", it, '\u00B7'))
                    }
                    data.selectedCategory3Name?.let {
                        append(String.format("%s %c ", it, '\u00B7'))
                    }
                    toString()
                }

                // The category head is bold over its whole length, and the rest of the row is
                // appended unstyled after it.
                val loadingCapacityBuilt = SpannableStringBuilder(loadingCapacity)
                loadingCapacityBuilt.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    loadingCapacity.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                builder.append(loadingCapacityBuilt)

                val maker = data.searchMaker?.makerName?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
                val model = data.searchModel?.modelName?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
                val detailModel = data.searchDetailModel?.detailModelDescription?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""
                val fuel = data.fuelType?.name?.takeIf { it.isNotEmpty() }?.let { it + String.format(" %c ", '\u00B7') } ?: ""

                val stAttributes = StringBuilder()
                data.transmission?.forEach { st ->
                    stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
                }
                data.condition?.forEach { st->
                    stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
                }

                data.driveType?.forEach { st->
                    stAttributes.append(st.name + String.format(" %c ", '\u00B7'))
                }

                val locationInfo = data.locationInfo?.name?.let { it + String.format(" %c ", '\u00B7') } ?: ""
                val passenger = data.passenger?.takeIf { it.isNotEmpty() }?.let { it + String.format(" seats %c ", '\u00B7') } ?: ""

                val hasEngineNumberPhoto = when (data.hasEngineNumberPhoto) {
                    "A" -> engineNumberPhotoYesText.value + String.format(" %c %s %c ", '\u00B7', engineNumberPhotoNoText.value, '\u00B7')
                    "Y" -> engineNumberPhotoYesText.value + String.format(" %c ", '\u00B7')
                    "N" -> engineNumberPhotoNoText.value + String.format(" %c ", '\u00B7')
                    else -> ""
                }

                val keyword = data.keyword ?: ""

                val y = data.year
                val yearFrom = if (y.from.isNullOrBlank() || y.from == "null") YearLimits.minYear else y.from.toInt()
                val yearTo = if (y.to.isNullOrBlank() || y.to == "null") YearLimits.maxYear else y.to.toInt()

                val yearStr = if (yearFrom == YearLimits.minYear && yearTo == YearLimits.maxYear) "" else String.format("%d-%d %c", yearFrom, yearTo, '\u00B7')

                val p = data.price
                // Equip compares the upper price bound with formatEquipMaxPrice, while truck
                // compares it with maxPrice. A price range counts as "any" for the chosen type
                // only when it matches that type's upper bound.
                val price = if(data.type.lowercase(Locale.getDefault()) == "equip"){
                    if((data.type.lowercase(Locale.getDefault()) == "equip" && p.from.toInt() == SearchLimits.minPrice) && p.to.toInt() == SearchLimits.formatEquipMaxPrice) "" else String.format("%s %s-%s %c",currency, p.from, p.to, '\u00B7')
                }else{
                    if(p.from.toInt() == SearchLimits.minPrice && p.to.toInt() == SearchLimits.maxPrice) "" else String.format("%s %s-%s %c",currency, p.from, p.to, '\u00B7')
                }

                val v = data.engineVolume
                // The engine-volume bounds must also parse as integers; the segment is hidden when
                // they equal minVolume and maxVolume.
                var engineVolume = if(v.from.toInt() == SearchLimits.minVolume && v.to.toInt() == SearchLimits.maxVolume) "" else String.format("%s-%s cc %c", v.from, v.to, '\u00B7')

                builder.append(maker + model + detailModel + fuel + yearStr + price +stAttributes+ engineVolume + passenger + hasEngineNumberPhoto +locationInfo + keyword)

                // Trucks also list odometer readings; equip rows go straight to options.
                if (data.type.lowercase(Locale.ROOT) == "truck") {
                    builder.append(joinOdometerReadings(data))
                }

                builder.append(joinOptions(data))
            } else ->{
                searchTitleInfo.value = toVehicleCategory(data.type)

                builder.append(formatMakerModel(data.searchMaker, data.searchModel))

                builder.append(buildSearchSummary(data, currency))
                builder.append(joinOptions(data))
            }
        }

        return builder
    }

    companion object {
        /**
         * Matches the raw type case-sensitively. "equip", "truck" and "bus" map to their uppercase
         * labels, and any other spelling, including a different case, gives "CAR".
         */
        private fun toVehicleCategory(type: String): String {
            val category: String
            when (type) {
                "equip" -> {
                    category = "EQUIP"
                }
                "truck" -> {
                    category = "TRUCK"
                }
                "bus" -> {
                    category = "BUS"
                }
                else -> {
                    category = "CAR"
                }
            }
            return category
        }

        /**
         * Names are added only when non-null, so a maker with no model gives "Maker · ".
         */
        fun formatMakerModel(
            maker: SearchMaker?,
            model: SearchModel?
        ): SpannableStringBuilder {
            val sb = StringBuilder()

            maker?.makerName?.let { name ->
                sb.append(String.format("%s %c ", name, '\u00B7'))
            }
            model?.modelName?.let { name ->
                sb.append(String.format("%s %c ", name, '\u00B7'))
            }

            // The span covers the whole built text, since sb.length equals the length of the
            // copied string.
            return SpannableStringBuilder(sb.toString()).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Joins odometer reading names as "a · b", with the trailing dot removed.
         */
        fun joinOdometerReadings(data: SavedSearch): String {
            var odoMeters = ""

            // The list is used only when it is non-empty and its first entry has a non-null code;
            // later entries are not checked.
            if (data.odometerReading.isNotEmpty() && data.odometerReading[0].code != null) {
                data.odometerReading.forEach {
                    odoMeters = StringBuilder(odoMeters).append(it.name + String.format(" %c ", '\u00B7')).toString()
                }
            }

            // drop the trailing separator
            odoMeters = odoMeters.trim()

            // Trim leaves a final "·", which is removed here; a space remains before it, so
            // ["10k", "20k"] gives "10k · 20k ".
            if (odoMeters.length > 1)
                odoMeters = odoMeters.substring(0, odoMeters.length - 1)

            return odoMeters
        }

        /**
         * Joins option names like joinOdometerReadings, but without any code check.
         */
        fun joinOptions(data: SavedSearch): String {
            var options = ""

            val optList = data.options
            // A null or empty option list yields "", which trim and the length check leave
            // unchanged.
            if (!optList.isNullOrEmpty()) {

                optList.forEach {
                    options = StringBuilder(options).append(it.name + String.format(" %c ", '\u00B7')).toString()
                    }
                }

            options = options.trim()

            if (options.length > 1)
                options = options.substring(0, options.length - 1)

            return options
        }
    }
}
