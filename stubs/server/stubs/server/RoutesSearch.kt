// Backend stand-in, route table part: search (see Routes.kt).
package stubs.server

import java.time.LocalDate

internal fun Api.searchRoutes() {
    // ---- search ----
    on("GET items") {
        val ids = url.queryParameterValues("listingIds").filterNotNull()
        val l = find(null, null, url.queryParameterValues("status").filterNotNull().ifEmpty { listOf("SALE", "RESERVED") }).filter { ids.isEmpty() || it["listingId"] in ids }
        ok(result(l))
    }
    on("GET api/v2/items/auction") {
        val w = q("keyword").s().lowercase()
        val l = list(st, "auctions").filter { it["productName"].s().lowercase().contains(w) }.let { l -> if (q("sorting") == "highprice") l.sortedByDescending { it["startPrice"].n() } else l.sortedBy { it["startPrice"].n() } }
        ok(obj("totalCount" to l.size, "items" to page(l, q("pageOffset")?.toInt() ?: 1, q("pageSize")?.toInt() ?: 20).map { it + obj("imageUrl" to "https://image.carmarket.example/auction/${it["id"]}.jpg",
            "actualMileage" to it["mileage"].s(), "rate" to rate) }))
    }
    on("GET items/recommended-keywords") { val k = q("category").s().lowercase().let { c -> listOf("car", "truck", "bus", "equip").firstOrNull { c.startsWith(it) } ?: c }
        list(st, "vehicles").filter { it["kind"] == k || k.isEmpty() }.sortedByDescending { it["views"].n() }.map { "${nm(it["make"])} ${nm(it["model"])}" }.distinct().take(10) }
    on("GET items/cars/ad") { obj("result" to "SUCCESS", "data" to find("car").filter { it["ad"] == true }.map { v -> item(v) + obj("id" to v["listingId"], "price" to v["discountPrice"],
        "createdAt" to v["registered"], "expiredAt" to LocalDate.parse(v["registered"].s()).plusDays(30).toString(), "sellerCode" to v["seller"]) }) }
    on("GET items/cars") { obj("result" to "SUCCESS", "data" to result(find("car"))) }
    on("GET items/trucks") { ok(result(find("truck"))) }
    on("GET items/buses") { ok(result(find("bus"))) }
    on("GET items/equipments") { ok(result(find("equip"))) }
    on("GET items/cars/filters") { obj("result" to "SUCCESS", "data" to facets("car", "carMake:make carModel:model carSubModel:subModel fuelType vehicleType transmission driveType " +
        "condition numberOfPassenger:passenger exteriorColor:color steering location carOption:hotmark", "odometerReading engineNumber featured").also {
        it["hotmark"] = obj("safetyConvenienceMultimedia" to it["carOption"], "otherOptions" to emptyList<Any>(), "exteriorInteriorOption" to emptyList<Any>(), "vehicleFeatures" to emptyList<Any>()) }) }
    on("GET items/trucks/filters") { ok(facets("truck", "truckMake:make truckModel:model truckCategory:category loadingWeights:loadingWeight condition location",
        "craneMake truckAxleType truckBoxType wheelbaseType engineType odometerReading hotmark engineNumber featured")) }
    on("GET items/buses/filters") { ok(facets("bus", "busMake:make busModel:model condition steering numberOfPassenger:passenger location", "")) }
    on("GET items/equipments/filters") { ok(facets("equip", "equipmentCategory:category equipmentMake:make excavatorModel:model condition location", "equipmentCategory2")) }
    on("POST app/search-keyword") {
        val w = b("keyword").s().lowercase(); val p = b("pagingIndex")?.toIntOrNull() ?: 1
        val l = list(st, "vehicles").filter { it["status"] == "SALE" && text(it).contains(w) && (b("category").isNullOrEmpty() || it["kind"] == b("category")!!.lowercase()) }
        old(true, "", "pagingIndex" to p, "totalItemCount" to l.size, "maxPagingIndex" to (l.size + 19) / 20, "items" to page(l, p, 20).map { item(it) })
    }
    on("POST app/main/car/location") { old(true, "", "locationList" to find("car").groupBy { it["location"].s() }.map { (c, l) -> obj("countryCd" to c, "countryNm" to nm(c), "count" to l.size) }) }
    on("POST app/main/*/latestItemsByHandleType") { val h = country(cap[0])?.get("handleType")
        old(true, "", "latestRegisteredItems" to find("car").filter { h == null || it["steering"] == h }.sortedByDescending { it["registered"].s() }.take(10)
            .map { item(it) + obj("listingDTM" to it["registered"], "price" to it["discountPrice"], "promotionDiscountedPrice" to it["discountPrice"], "engineVolume" to it["engineVolume"].s()) }) }
}
