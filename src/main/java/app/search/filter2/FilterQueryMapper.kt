/*
 * Builds query-parameter maps for bus, car, equipment and truck searches from their filter request
 * models. Each ModelToMap method starts with an empty HashMap and copies only the fields that are
 * set. Multi-select lists become comma-joined codes, and a single selection becomes its code when
 * that code is non-empty. Price bounds go through convertPrice with the caller's currency and
 * rate. The class keeps no state, so calls can come in any order, but within one method a later
 * write replaces an earlier one under the same key.
 */
package app.search.filter2

import android.util.Log

import com.example.domain.model.app.CurrencyEnum
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.truck.filter.FilterTruckRequest

class FilterQueryMapper {

    /**
     * Returns price unchanged when currency is null, empty or the USD code. Otherwise it divides
     * by rate, using 1.0 when rate is null, and truncates toward zero: currency EUR, price 1000
     * and rate 0.9 give 1111. A rate of 0.0 gives Infinity, which toInt turns into Int.MAX_VALUE.
     */
    fun convertPrice(currency: String?, price: Int, rate: Double?): Int {
        Log.d("hsh", "currency : $currency, price : $price, rate : $rate")
        // USD 가 아닌 경우에만 환율로 나누어 변환해 줌.
        return when (currency.isNullOrEmpty() || currency == CurrencyEnum.USD.code) {
            true -> price
            false -> (price / (rate ?: 1.0)).toInt()
        }

    }


    // 필터 요청 모델을 인자로 주고, map 을 반환하게 한다.
    fun busModelToMap(
        filterBusRequest: FilterBusRequest,
        currentCurrency: String?,
        exchangeRate: Double?     // 환율
    ): HashMap<String, Any> {
        // Keys are added only for non-null fields, so an unset filter sends no parameter at all
        // rather than a default value.
        val map = HashMap<String, Any>()

        filterBusRequest.pageOffset?.let { map["pageOffset"] = it }
        filterBusRequest.pageSize?.let { map["pageSize"] = it }
        filterBusRequest.sorting?.let { map["sorting"] = it }
        // A selection whose code is empty counts as no selection and leaves the key out of the
        // map.
        filterBusRequest.make?.code?.takeIf { it.isNotEmpty() }?.let { map["make"] = it }
        filterBusRequest.model?.code?.takeIf { it.isNotEmpty() }?.let { map["model"] = it }

        // Each multi-select list becomes one comma-separated string of codes, so codes a and b
        // give "a,b". An empty list still adds the key. The !! throws NullPointerException if the
        // list holds a null item.
        filterBusRequest.condition?.let { list -> map["condition"] = list.map { it!!.code }.joinToString(",") }
        filterBusRequest.location?.let { list -> map["location"] = list.map { it!!.code }.joinToString(",") }

        filterBusRequest.modelYearFrom?.let { map["modelYearFrom"] = it }
        filterBusRequest.modelYearTo?.let { map["modelYearTo"] = it }
        filterBusRequest.engineVolumeFrom?.let { map["engineVolumeFrom"] = it }
        // An upper bound of 0 is sent as 1, while lower bounds pass through unchanged; passengerTo
        // below follows the same rule.
        filterBusRequest.engineVolumeTo?.let { map["engineVolumeTo"] = if (it == 0) 1 else it }

        // Prices are converted by convertPrice before they are sent, so a USD, null or empty
        // currency leaves them as entered.
        filterBusRequest.priceFrom?.let { map["priceFrom"] = convertPrice(currentCurrency, it.toInt(), exchangeRate) }
        // The swap from 0 to 1 happens before conversion. With priceTo 0, a rate of 0.5 sends 2,
        // while a rate of 2.0 truncates the result back to 0.
        filterBusRequest.priceTo?.let { map["priceTo"] = convertPrice(currentCurrency, if (it == 0) 1 else it.toInt(), exchangeRate) }

        filterBusRequest.passengerFrom?.let { map["passengerFrom"] = it }
        filterBusRequest.passengerTo?.let { map["passengerTo"] = if (it == 0) 1 else it }


        // Only a non-blank keyword is sent; empty or whitespace-only text leaves the key out.
        if (!filterBusRequest.keyword.isNullOrBlank()) {
            map["keyword"] = filterBusRequest.keyword!!
        }
        return map
    }

    fun carModelToMap(
        filterCarRequest: FilterCarRequest,
        currentCurrency: String?,
        exchangeRate: Double?     // 환율
        ): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        filterCarRequest.pageOffset?.let { map["pageOffset"] = it }
        filterCarRequest.pageSize?.let { map["pageSize"] = it }
        filterCarRequest.sorting?.let { map["sorting"] = it }
        filterCarRequest.make?.code?.takeIf { it.isNotEmpty() }?.let { map["make"] = it }
        // Car requests also carry a sub-model code, which is kept under its own key beside make
        // and model and follows the same empty-code rule.
        filterCarRequest.subModel?.code?.takeIf { it.isNotEmpty() }?.let { map["subModel"] = it }
        filterCarRequest.model?.code?.takeIf { it.isNotEmpty() }?.let { map["model"] = it }

        filterCarRequest.fuelType?.let { map["fuelType"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.vehicleType?.let { map["vehicleType"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.transmission?.let { map["transmission"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.driveType?.let { map["driveType"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.condition?.let { map["condition"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.numberOfPassenger?.let { map["numberOfPassenger"] = it.map {  it.code }.joinToString(",") }

        filterCarRequest.engineVolumeFrom?.let { map["engineVolumeFrom"] = it }
        filterCarRequest.engineVolumeTo?.let { map["engineVolumeTo"] = if (it == 0) 1 else it }
        filterCarRequest.modelYearFrom?.let { map["modelYearFrom"] = it }
        filterCarRequest.modelYearTo?.let { map["modelYearTo"] = it }

        filterCarRequest.priceFrom?.let { priceVal ->
            val priceInt = priceVal.toInt()
            Log.d("hsh", "formatEURPrice(currency, it, rate) : ${convertPrice(currentCurrency, priceInt, exchangeRate)}")
            map["priceFrom"] = convertPrice(currentCurrency, priceInt, exchangeRate)
        }
        filterCarRequest.priceTo?.let { priceVal ->
            val priceIntTo = priceVal.toInt()
            map["priceTo"] = convertPrice(currentCurrency, if (priceIntTo == 0) 1 else priceIntTo, exchangeRate)
        }

        filterCarRequest.carOption?.let { map["carOption"] = it.map {  it.code }.joinToString(",") }

        filterCarRequest.hotmark?.let { map["hotmark"] = it.map {  it.code }.joinToString(",") }

        // Entries with the code "All" are dropped. If nothing remains, the key is left out, so a
        // list holding only "All" sends no color filter at all.
        filterCarRequest.color?.let { list ->
            val colorCodes = list.filter { it.code != "All" }.map { it.code }
            if (colorCodes.isNotEmpty()) {
                map["color"] = colorCodes.joinToString(",")
            }
        }

        filterCarRequest.steering?.let { map["steering"] = it.map {  it.code }.joinToString(",") }
        filterCarRequest.location?.let { map["location"] = it.map {  it.code }.joinToString(",") }

        filterCarRequest.photographedByCyrabex?.let { map["photographedByCyrabex"] = it }
        filterCarRequest.primeMember?.let { map["primeMember"] = it }
        // Unlike the other mappers, the car mapper copies the keyword whenever it is non-null,
        // blank text included.
        filterCarRequest.keyword?.let { map["keyword"] = it }
        filterCarRequest.luxury?.let { map["luxury"] = it }

        // Each known featured code sets its own Boolean key to true, unknown codes are ignored,
        // and a repeated code just sets the same key again. This loop never writes false.
        filterCarRequest.featured?.let { list ->
            list.forEach { item ->
                when (item.code) {
                    "clearanceSale" -> map["clearanceSale"] = true
                    "guaranteed" -> map["guaranteed"] = true
                    "freshStock" -> map["freshStock"] = true
                    "hasVideo" -> map["hasVideo"] = true
                    "actualMileage" -> map["actualMileage"] = true
                    "engineNumber" -> map["engineNumber"] = true
                    "fastShipping" -> map["fastShipping"] = true
                    "inspectionReportUploaded" -> map["inspectionReportUploaded"] = true
                    "hasInsuranceHistory" -> map["hasInsuranceHistory"] = true
                }
            }
        }

        // These lines run after the featured loop, so a non-null freshStock or
        // inspectionReportUploaded field overwrites a true set from featured, and a value of false
        // clears it.
        filterCarRequest.freshStock?.let { map["freshStock"] = it }
        filterCarRequest.inspectionReportUploaded?.let { map["inspectionReportUploaded"] = it }
        return map
    }

    fun equipModelToMap(
        filterEquipRequest: FilterEquipRequest,
        currentCurrency: String?,
        exchangeRate: Double?     // 환율
    ): HashMap<String, Any>  {
        val map = HashMap<String, Any>()

        filterEquipRequest.pageOffset?.let { map["pageOffset"] = it }
        filterEquipRequest.pageSize?.let { map["pageSize"] = it }
        filterEquipRequest.sorting?.let { map["sorting"] = it }
        // category and category2 are separate single selections, and either one can be sent
        // without the other.
        filterEquipRequest.category?.code?.takeIf { it.isNotEmpty() }?.let { map["category"] = it }
        filterEquipRequest.category2?.code?.takeIf { it.isNotEmpty() }?.let { map["category2"] = it }
        filterEquipRequest.make?.code?.takeIf { it.isNotEmpty() }?.let { map["make"] = it }

        filterEquipRequest.condition?.let { map["condition"] = it.map {  it.code }.joinToString(",") }

        filterEquipRequest.modelYearFrom?.let { map["modelYearFrom"] = it }
        filterEquipRequest.modelYearTo?.let { map["modelYearTo"] = it }

        filterEquipRequest.priceFrom?.let { map["priceFrom"] = convertPrice(currentCurrency, it.toInt(), exchangeRate) }
        filterEquipRequest.priceTo?.let { map["priceTo"] = convertPrice(currentCurrency, if (it == 0) 1 else it.toInt(), exchangeRate) }

        if (!filterEquipRequest.keyword.isNullOrBlank()) {
            map["keyword"] = filterEquipRequest.keyword!!
        }
        return map
    }


    fun truckModelToMap(
        filterTruckRequest: FilterTruckRequest,
        currentCurrency: String?,
        exchangeRate: Double?     // 환율
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        // Basic & Category & Featured
        filterTruckRequest.pageOffset?.let { map["pageOffset"] = it }
        filterTruckRequest.pageSize?.let { map["pageSize"] = it }
        filterTruckRequest.sorting?.let { map["sorting"] = it }

        filterTruckRequest.make?.code?.takeIf { it.isNotEmpty() }?.let { map["make"] = it }
        filterTruckRequest.model?.code?.takeIf { it.isNotEmpty() }?.let { map["model"] = it }
        filterTruckRequest.loadingWeights?.let { list -> map["loadingWeights"] = list.map { it.code }.joinToString(",") }

        filterTruckRequest.category?.code?.takeIf { it.isNotEmpty() }?.let { map["category"] = it }

        // The mapping from featured codes is the same as in the car mapper. Here it runs before
        // the truck's own flags below, so those later lines decide the final value for any key the
        // two share.
        filterTruckRequest.featured?.forEach { item ->
            when (item.code) {
                "clearanceSale" -> map["clearanceSale"] = true
                "guaranteed" -> map["guaranteed"] = true
                "freshStock" -> map["freshStock"] = true
                "hasVideo" -> map["hasVideo"] = true
                "actualMileage" -> map["actualMileage"] = true
                "engineNumber" -> map["engineNumber"] = true
                "fastShipping" -> map["fastShipping"] = true
                "inspectionReportUploaded" -> map["inspectionReportUploaded"] = true
                "hasInsuranceHistory" -> map["hasInsuranceHistory"] = true
            }
        }

        filterTruckRequest.condition?.let { list -> map["condition"] = list.map { it.code }.joinToString(",") }
        filterTruckRequest.location?.let { list -> map["location"] = list.map { it.code }.joinToString(",") }

        // Truck Specific
        filterTruckRequest.truckBoxType?.code?.takeIf { it.isNotEmpty() }?.let { map["truckBoxType"] = it }
        filterTruckRequest.craneMake?.code?.takeIf { it.isNotEmpty() }?.let { map["craneMake"] = it }

        // engineType and odometerReading are multi-select lists and are comma-joined.
        // truckBoxType, craneMake, truckAxleType and wheelbaseType are single selections and are
        // each sent as one code.
        filterTruckRequest.engineType?.let { list -> map["engineType"] = list.map { it.code }.joinToString(",") }
        filterTruckRequest.truckAxleType?.code?.takeIf { it.isNotEmpty() }?.let { map["truckAxleType"] = it }
        filterTruckRequest.wheelbaseType?.code?.takeIf { it.isNotEmpty() }?.let { map["wheelbaseType"] = it }
        filterTruckRequest.odometerReading?.let { list -> map["odometerReading"] = list.map { it.code }.joinToString(",") }

        filterTruckRequest.engineVolumeFrom?.let { map["engineVolumeFrom"] = it }
        filterTruckRequest.engineVolumeTo?.let { map["engineVolumeTo"] = if (it == 0) 1 else it }

        filterTruckRequest.modelYearFrom?.let { map["modelYearFrom"] = it }
        filterTruckRequest.modelYearTo?.let { map["modelYearTo"] = it }

        filterTruckRequest.priceFrom?.let { map["priceFrom"] = convertPrice(currentCurrency, it.toInt(), exchangeRate) }
        filterTruckRequest.priceTo?.let { map["priceTo"] = convertPrice(currentCurrency, if (it == 0) 1 else it.toInt(), exchangeRate) }

        filterTruckRequest.hotmark?.let { map["hotmark"] = it.map {  it.code }.joinToString(",") }
        // A non-null hasVideo replaces any value set from featured, so false here clears a
        // featured hasVideo.
        filterTruckRequest.hasVideo?.let { map["hasVideo"] = it }

        filterTruckRequest.photographedByCyrabex?.let { map["photographedByCyrabex"] = it }
        // These three flags only ever write true. False or null leaves in place whatever featured
        // set.
        filterTruckRequest.guaranteed?.let { if(it) map["guaranteed"] = true }
        filterTruckRequest.fastShipping?.let { if(it) map["fastShipping"] = true }
        filterTruckRequest.inspectionReportUploaded?.let { if(it) map["inspectionReportUploaded"] = true }

        filterTruckRequest.primeMember?.let { map["primeMember"] = it }
        // This writes the comma-joined codes under engineNumber and replaces the Boolean true a
        // featured item may have stored there. The type of that map value therefore depends on
        // which source wrote last.
        filterTruckRequest.engineNumber?.let { map["engineNumber"] = it.map{it.code}.joinToString(",") { code -> code } }


        if (!filterTruckRequest.keyword.isNullOrBlank()) {
            map["keyword"] = filterTruckRequest.keyword!!
        }

        return map
    }
}
