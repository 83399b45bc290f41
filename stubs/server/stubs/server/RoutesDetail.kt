// Backend stand-in, route table part: item detail, wish and recently viewed, booking (see Routes.kt).
package stubs.server

import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse

internal fun Api.detailRoutes() {
    // ---- item detail ----
    on("POST app/Cars/*/cars-detail") {
        val v = veh(cap[0]) ?: return@on old(false, "No such item")
        v["views"] = v["views"].i() + 1
        user?.let { u -> list(st, "recent").removeIf { it["userCd"] == u["userCd"] && it["listingId"] == v["listingId"] }
            list(st, "recent").add(0, obj("userCd" to u["userCd"], "listingId" to v["listingId"], "at" to now.toString())) }
        val info = item(v) + obj("itemNm" to title(v), "subModelNm" to nm(v["subModel"]), "subModelCd" to v["subModel"], "vinNum" to v["vin"], "mileage" to v["mileage"].s(),
            "flagOdometer" to yn(v["mileage"] != null), "vehicleTypeNm" to nm(v["vehicleType"], "vehicleType"), "driveTypeNm" to nm(v["driveType"]), "exteriorColorNm" to nm(v["color"]),
            "fuelTypeCd" to v["fuelType"], "passenger" to v["passenger"], "bisPriceBasic" to v["price"], "insuranceHistoryReportId" to v["insuranceHistoryReportId"],
            "hasInsuranceHistory" to yn(v["insuranceHistoryReportId"] != null), "flagGuarantee" to yn(v["inspection"] != null), "isInspectionReportUpload" to yn(v["inspection"] != null),
            "inspectionFlag" to yn(v["inspection"] != null), "inspectionSellerType" to if (v["inspection"] != null) "0" else "", "cntWishItem" to list(st, "wishes").count { it["listingId"] == v["listingId"] }, "saved" to yn(of("wishes", user).any { it["listingId"] == v["listingId"] }),
            "bookReqCnt" to list(st, "bookings").count { it["listingId"] == v["listingId"] }, "flagYoutube" to yn(v["hasVideo"] == true), "luxury" to (v["luxury"] == true),
            "registrationDate" to "${v["modelYear"]}.03.01", "isExternalVehicle" to "N", "showBisStatus" to yn(v["status"] == "SALE"), "overallLength" to 4900, "overallWidth" to 1860, "overallHeight" to 1445,
            "carCd" to v["listingId"], "externalCompanyCode" to v["externalCompanyCode"], "vclass" to nm(v["subModel"]), "engineVolume" to v["engineVolume"].s(), "hotmarkType" to (v["hotmark"] as List<*>?).orEmpty().joinToString(","),
            "tradeCountryCd" to "C1570", "tradeCountryNm" to country("C1570")?.get("countryNm"), "tradePortCd" to list(country("C1570"), "ports").firstOrNull()?.get("portCd"),
            "tradePortNm" to list(country("C1570"), "ports").firstOrNull()?.get("portNm"), "optionList" to (v["hotmark"] as List<*>?).orEmpty().map { obj("optionCd" to it, "optionNm" to nm(it)) })
        val self = v["seller"] in listOf("U2000000000001", "U2000000000002")
        old(true, "", "response" to obj("itemInfo" to info, "imgList" to (1..3).map { obj("seqNo" to it.toString(), "sortSeq" to it.toString(), "imgUrl" to img(v, it)) },
            "itemStatus" to mapOf("SALE" to "SA", "RESERVED" to "BSO", "SOLD" to "SO")[v["status"]], "isBookingCompleted" to yn(v["status"] != "SALE"), "isPaidSeller" to "N",
            "sellerInfo" to obj("userCd" to v["seller"], "countryCd" to "C1570", "hasSellerSelfBooking" to yn(self)),
            "buyerMembership" to obj("permissionList" to perms(user), "userGradeNm" to user?.get("membership"))))
    }
    on("GET inspection/*") { val v = veh(cap[0]); obj("result" to "SUCCESS", "data" to obj("isInspected" to (v?.get("inspection") != null), "type" to v?.get("inspection"),
        "urlList" to if (v?.get("inspection") != null) listOf("https://image.carmarket.example/inspection/${cap[0]}.pdf") else emptyList())) }
    on("GET items/price/comparison/cars/v2/*") {
        val v = veh(cap[0]) ?: return@on fail(404, "No such item")
        val prices = list(st, "vehicles").filter { it["kind"] == v["kind"] && (it["model"] == v["model"] || it["vehicleType"] == v["vehicleType"]) }.map { it["discountPrice"].i() }.sorted()
        // the guide's scale: lowest, quartiles and highest of the similar prices
        obj("result" to "SUCCESS", "data" to obj("similarVehicleCount" to prices.size - 1, "prices" to (0..4).map { prices[(prices.size - 1) * it / 4] },
            "selectedPricePercentage" to 100 * prices.indexOf(v["discountPrice"].i()) / maxOf(1, prices.size - 1), "isKoreanManufacturer" to (v["make"] in listOf("C0680", "C0810", "GM", "DW", "DS"))))
    }
    on("GET related-parts") { obj("result" to "SUCCESS", "data" to list(st, "parts").filter { it["make"] == q("makeCode") && (q("modelCode").isNullOrEmpty() || it["model"] == q("modelCode")) }
        .map { obj("name" to it["name"], "detailPath" to "https://m.shop.example/parts/${it["name"].s().replace(' ', '-')}", "imageUrl" to "https://image.carmarket.example/parts/1.jpg",
            "price" to it["price"], "discountByPromotion" to 0, "totalPrice" to it["price"], "rate" to rate) }) }
    on("GET agency") { val cc = user?.get("countryCode")
        list(st, "agencies").firstOrNull { it["countryCd"] == cc }?.let { ok(it + obj("countryNm" to country(cc.s())?.get("countryNm"), "availableLangList" to listOf("en"))) }
            ?: obj("result" to "FAIL", "data" to null) }
    on("GET staff") { ok(list(st, "staff").map { staffOut(it) }) }
    on("GET country/import-regulation/*/*") { val c = country(cap[0]) ?: return@on fail(404, "Unknown country")
        obj("result" to "SUCCESS", "data" to obj("email" to "import@carmarket.example", "flagUnchecked" to (c["notice"] == null), "importRegulationNotice" to c["notice"],
            "importRegulationContents" to listOfNotNull(c["notice"]?.let { obj("title" to "Import rule", "contents" to it, "importance" to "HIGH") }))) }
    on("POST app/common/lti/*/*") { val c = country(cap[0]) ?: return@on old(false, "Unknown country"); val d = lti(cap[0])!!
        old(true, "", "response" to obj("destination" to d["destination"], "transitTime" to d["transitTime"], "importRegulation" to d["importRegulation"], "rgb" to "#1E6FD9",
            "detailImportantRegulation" to listOfNotNull(d["importRegulation"]), "countryName" to c["countryNm"])) }
    on("POST app/common/shipping/port-list") { val c = country(b("destinationCountry"))
        old(c != null, "", "response" to list(c, "ports").map { it + obj("langCd" to c!!["appLangCode"], "countryCd" to c["countryCode"]) }) }
    on("POST app/priviRa/Insurance/*/summary") {
        val v = list(st, "vehicles").firstOrNull { it["insuranceHistoryReportId"] == cap[0] }
        if (v == null || map(user, "permissions")["PE0008"] != "Y") return@on old(false, if (v == null) "No report" else "Membership required")
        old(true, "", "response" to obj("chSeq" to cap[0], "reportedDate" to v["registered"], "modelYear" to v["modelYear"].s(), "manufacturer" to nm(v["make"]), "carName" to nm(v["model"]),
            "vehicleType" to nm(v["vehicleType"], "vehicleType"), "vehicleUse" to "Private", "engineVolume" to v["engineVolume"].s(), "fuelType" to nm(v["fuelType"]), "firstInsuredDate" to "${v["modelYear"]}-03-01",
            "hasOfficialCarRecord" to "N", "hasTaxiRecord" to "N", "hasRentalCarRecord" to "N", "hasTotalLoss" to yn(v["accidents"].i() > 2), "hasFloodDamaged" to "N", "hasTheftDamaged" to "N",
            "repairInfo" to obj("outerDrawingTypeCode" to v["vehicleType"], "paintingPartsCodes" to listOf("P01", "P02", "P03").take(v["accidents"].i().toInt()), "replacedPartsCodes" to emptyList<Any>())))
    }
    on("POST app/subscriptions/models") { user ?: return@on fail(401, "Log in first."); ok(of("alerts", user)) }
    on("POST app/subscriptions/model/availability") {
        val v = veh(b("listingId")) ?: return@on fail(404, "No such item"); val mine = of("alerts", user ?: return@on fail(401, "Log in first."))
        ok(obj("currentSubscriptions" to mine.size, "alreadySubscribed" to mine.any { it["modelCode"] == v["model"] }, "available" to (mine.size < st["alertLimit"].i())))
    }
    on("POST app/subscriptions/model/agree") {
        val v = veh(b("listingId")) ?: return@on fail(404, "No such item"); val u = user ?: return@on fail(401, "Log in first."); val mine = of("alerts", u)
        if (mine.any { it["modelCode"] == v["model"] } || mine.size >= st["alertLimit"].i()) return@on obj("result" to "FAIL", "data" to false)
        list(st, "alerts") += obj("subscriptionId" to seq(), "userCd" to u["userCd"], "vehicleType" to v["kind"].s().uppercase(), "makeCode" to v["make"], "seriesCode" to v["model"], "modelCode" to v["model"],
            "modelYear" to v["modelYear"], "makeName" to nm(v["make"]), "seriesName" to nm(v["model"]), "modelName" to nm(v["model"]), "imageUrl" to img(v))
        ok(true)
    }
    on("POST app/subscriptions/model/delete") { val u = user ?: return@on fail(401, "Log in first."); ok(list(st, "alerts").removeIf { it["userCd"] == u["userCd"] && it["subscriptionId"].s() == b("subscriptionId") }) }

    // ---- wish, recently viewed ----
    on("GET wish/v2") { val l = of("wishes", user ?: return@on fail(401, "Log in first.")).reversed().mapNotNull { veh(it["listingId"].s()) }
        ok(obj("wishlist" to page(l, q("page")?.toInt() ?: 1, q("size")?.toInt() ?: 30).map { item(it) }, "aggregation" to listOf("bus", "equip", "car", "truck", "parts").associateWith { k -> l.count { it["kind"] == k } })) }
    on("POST wish/*") { val u = user ?: return@on fail(401, "Log in first."); veh(cap[0]) ?: return@on fail(404, "No such item")
        if (!of("wishes", u).any { it["listingId"] == cap[0] }) list(st, "wishes") += obj("userCd" to u["userCd"], "listingId" to cap[0])
        ok(list(st, "wishes").count { it["listingId"] == cap[0] }) }
    on("DELETE wish") { val u = user ?: return@on fail(401, "Log in first."); val ids = url.queryParameterValues("listingIds")
        val before = list(st, "wishes").size; list(st, "wishes").removeIf { it["userCd"] == u["userCd"] && it["listingId"] in ids }; ok(before - list(st, "wishes").size) }
    on("GET recent-viewed/v2") { val l = of("recent", user ?: return@on fail(401, "Log in first.")).mapNotNull { veh(it["listingId"].s()) }
        ok(obj("totalCount" to l.size, "hidden" to false, "items" to page(l, q("page")?.toInt() ?: 1, q("size")?.toInt() ?: 20).map { item(it) })) }
    on("POST app/item/recently-view-items") { old(user != null, "", "items" to of("recent", user).mapNotNull { veh(it["listingId"].s()) }.map { item(it) + ("date" to now.toLocalDate().toString()) }) }

    // ---- booking ----
    on("POST bis/inquiry/validate") { val v = veh(b("listingId")); val why = blocker(v, b("countryCode"))
        // a vehicle its seed prices for shipping only passes with a caution the buyer must take first (B003)
        if (why == null && v!!["shippingOnly"] == true) MockResponse().setResponseCode(400).setBody(gson.toJson(obj("result" to "FAIL", "errorCode" to "B003", "errorMessage" to "This price is for shipping only.")))
        else obj("result" to if (why == null) "SUCCESS" else "FAIL") }
    on("POST bis/self-bookings/validate") { val why = blocker(veh(b("listingId")), b("countryCode"))
        ok(obj("showSelfBooking" to (veh(b("listingId"))?.get("seller") in listOf("U2000000000001", "U2000000000002")), "selfBookingStatus" to if (why == null) "POSSIBLE" else "IMPOSSIBLE",
            "impossibleDetailMessage" to why)) }
    on("POST bis/buy-now/validate") { ok(yn(blocker(veh(b("listingId")), b("countryCode")) == null && b("paymentAmount").n() <= balance(user))) }
    on("GET shipping-options") { val v = veh(q("listingId")); val c = country(q("toCountryCode"))
        ok(obj("country" to c?.get("countryNm"), "toPortCode" to q("toPortCode"), "options" to if (v == null || c == null || c["freight"].i() == 0L) emptyList() else list(st, "sizes").map { s ->
            obj("shippingCd" to "${q("toPortCode")}-${s["code"]}", "option" to s["code"], "optionName" to s["name"], "title" to s["name"], "description" to "To ${c["countryNm"]}",
                "incoterms" to "CIF", "incotermsCd" to "CIF", "size" to s["name"], "shippingSizeCd" to s["code"], "shippingType" to if (s["code"] == "C") "CONTAINER" else "RORO",
                "shippingTypeCd" to if (s["code"] == "C") "C" else "R", "videoUrl" to "https://media.vehicles.example/selfbooking/${if (s["code"] == "C") "40hq" else "ro_ro"}_cfr.mp4", "oceanFreight" to (quote(v, c["countryCode"].s(), s["code"].s(), "CIF", user)["shippingChargeInfo"] as M)["oceanFreight"]) })) }
    on("POST quotation/calculator") { val v = veh(b("listingId")) ?: return@on fail(404, "No such item")
        obj("result" to "SUCCESS", "data" to quote(v, b("toCountry"), b("size"), b("incoterms"), user)) }
    on("GET quotation/buy-now/discount") { ok(st["buyNowDiscount"]) }
    on("GET my-wallet/deposit-usage-conditions/*") { val v = veh(cap[0]) ?: return@on fail(404, "No such item")
        ok(obj("balanceAmount" to balance(user), "minimumDeposit" to maxOf(500L, v["discountPrice"].i() / 10), "penalty" to 300, "invoiceDueTime" to 72)) }
    on("GET bis/consignee") { val u = user ?: return@on fail(401, "Log in first."); val last = of("bookings", u).lastOrNull { it["consignee"] != null }?.get("consignee") as Map<*, *>?
        obj("result" to "SUCCESS", "data" to if (last != null) obj("name" to last["name"], "email" to last["email"], "address" to last["address"], "tel" to last["phoneNumber"], "phone" to last["subPhoneNumber"],
            "countryCode" to last["countryCode"], "port" to last["port"], "postalCode" to last["postalCode"], "additionalInformation" to last["additionalInformation"], "hasPreviousConsignee" to true)
        else obj("name" to u["userName"], "email" to u["email"], "phone" to u["ctn"], "countryCode" to u["countryCode"], "hasPreviousConsignee" to false)) }
    on("POST bis/inquiry") { book("B") }
    on("POST bis/buy-now") { book("N") }
    on("POST bis/self-bookings") { book("S") }
    on("POST bis/logging/v1") { list(st, "bookingLogs") += body; ok(list(st, "bookingLogs").count { it["listingId"] == b("listingId") }) }
    on("GET bis/inquiry/*") { val bk = bookingOf(cap[0]) ?: return@on fail(404, "No such booking"); val v = veh(bk["listingId"].s())!!
        obj("result" to "SUCCESS", "data" to obj("listingId" to v["listingId"], "itemImageUrl" to img(v), "itemName" to title(v), "itemDetailUrl" to "https://m.carmarket.example/items/${v["listingId"]}",
            "staffResponse" to staffOut(list(st, "staff").firstOrNull()))) }
    for (p in listOf("bis/self-bookings/*", "bis/buy-now/*")) on("GET $p") { val bk = bookingOf(cap[0]) ?: return@on fail(404, "No such booking"); val v = veh(bk["listingId"].s())!!
        obj("result" to "SUCCESS", "data" to obj("listingId" to v["listingId"], "itemImageUrl" to img(v), "invoiceNo" to bk["bisCode"], "totalPrice" to bk["totalPrice"], "finalPrice" to bk["finalPrice"],
            "paymentExpirationDateTime" to java.time.LocalDateTime.parse(bk["createdAt"].s()).plusDays(3).toString(), "dateTimeOffset" to "+09:00",
            "isFullPayment" to (bk["paymentAmount"].i() >= bk["finalPrice"].i()), "rate" to rate)) }
}
