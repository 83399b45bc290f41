// Backend stand-in, route table: each endpoint of the app's Retrofit services (SuspendApi under app/, SuspendV2Api,
// V2WiniApi, AuthApi, ChatApi, SuspendAuctionApi, AWSApi, FileApi) computed from the request and the data store.
package stubs.server

import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse

internal fun Api.routes() {
    // ---- start-up ----
    on("GET app/info/version/last") { obj("result" to yn(q("deviceOSType") == "01"), "data" to if (q("deviceOSType") == "01") st["appVersion"] else null) }
    on("POST app/check/localization") { old(true, "", "inKorea" to (b("deviceCountryCode") == "KR"), "isZendeskVisible" to true, "marketingUsePolicy" to (user?.get("marketing") ?: "N")) }
    on("POST app/code/country-list") { old(true, "", "countryList" to list(st, "countries").map { c -> obj("countryCode" to c["countryCode"], "countryNm" to c["countryNm"],
        "imgUrl" to "https://image.carmarket.example/flags/${c["countryCode"]}.png", "appLangCode" to c["appLangCode"], "callingCode" to c["callingCode"]) }) }
    on("GET codes/countries") { ok(list(st, "countries").map { c -> obj("winiCode" to c["winiCode"], "countryCode" to c["countryCode"], "countryName" to c["countryNm"], "countryNameKr" to c["countryNm"]) }) }
    on("POST app/car/handleType/*") { country(cap[0])?.let { old(true, "", "handleType" to it["handleType"]) } ?: old(false, "Unknown country") }
    on("POST app/validate-token") { val ok = map(st, "sessions").containsKey(b("jwtToken")); old(ok, if (ok) "" else "Invalid token") }
    on("POST refresh-token") {
        val cd = map(st, "refresh").remove(b("refreshToken")) ?: return@on fail(401, "Invalid refresh token")
        map(st, "sessions").entries.removeIf { it.value == cd }
        val t = newTokens(list(st, "users").first { it["userCd"] == cd }); obj("accessToken" to t["jwtToken"], "refreshToken" to t["refreshToken"])
    }

    // ---- home ----
    on("GET main/v1/banners") { ok(list(st, "banners").filter { it["target"] == q("target") && (it["lang"].s().isEmpty() || q("lang") == null || it["lang"] == q("lang")) }) }
    on("GET main/v1/fresh-stocks") { ok(find(null).filter { it["freshStock"] == true }.map { item(it) }) }
    on("GET main/v1/best-sellers") {
        val groups = list(st, "vehicles").filter { it["kind"] == "car" }.groupBy { "${it["make"]}|${it["model"]}" }.values
            .sortedByDescending { g -> g.sumOf { it["views"].n() } + 1000 * g.count { it["status"] != "SALE" } }
        ok(obj("bestSellers" to groups.mapIndexed { i, g -> val v = g[0]; obj("itemType" to "car", "rank" to i + 1, "rankStatus" to "SAME",
            "minBisPrice" to g.minOf { it["discountPrice"].i() }, "maxBisPrice" to g.maxOf { it["discountPrice"].i() }, "makeCd" to v["make"], "modelCd" to v["model"],
            "linkUrl" to "https://m.carmarket.example/search?make=${v["make"]}&model=${v["model"]}", "imgUrl" to img(v), "makeName" to nm(v["make"]),
            "modelName" to nm(v["model"]), "subModelName" to nm(v["subModel"]), "subModelCd" to v["subModel"], "startYear" to g.minOf { it["modelYear"].i() }.s(),
            "endYear" to g.maxOf { it["modelYear"].i() }.s(), "rate" to rate) }))
    }
    on("GET main/v1/count-by-make") { ok(find("car").groupBy { it["make"].s() }.map { (mk, l) -> obj("makeCode" to mk, "makeName" to nm(mk), "count" to l.size,
        "imgUrl" to "https://image.carmarket.example/makes/$mk.png", "linkUrl" to "https://m.carmarket.example/search?make=$mk") }.sortedByDescending { it["count"].i() }) }
    on("GET main/v1/total-item-count") { ok(find(null).size.s()) }
    on("GET main/v1/sold-count") { ok(list(st, "vehicles").count { it["status"] != "SALE" }) }
    on("GET main/v1/buyer-reviews") { ok(list(st, "reviews").map { it + ("countryName" to country(it["countryCode"].s())?.get("countryNm")) +
        ("imgSrcUrl" to "https://img.youtube.com/vi/${it["youtubeUrl"].s().substringAfterLast("/")}/0.jpg") }) }
    on("GET main/v2/youtube-videos") { ok(list(st, "youtube")) }
    on("GET shipping/schedule-notice") { ok(list(st, "schedules").filter { it["depositExpirationDate"].s() >= LocalDate.now().toString() }) }
    on("GET top-views/by-country") {
        val c = country(user?.get("countryCode").s())
        ok(obj("countryNm" to c?.get("countryNm"), "carDetailWithHighViewsByCountry" to find("car").sortedByDescending { it["views"].n() }
            .mapIndexed { i, v -> item(v) + obj("ranking" to i + 1, "rankChange" to 0, "price" to v["discountPrice"]) }))
    }
    on("GET top-views/by-user") {
        val seen = of("recent", user).mapNotNull { veh(it["listingId"].s()) }.map { it["model"] }.toSet()
        ok(obj("countryNm" to country(user?.get("countryCode").s())?.get("countryNm"), "carModelWithHighViewsByUser" to find("car").filter { it["model"] in seen }
            .mapIndexed { i, v -> item(v) + obj("rn" to i + 1, "manufacturerCd" to v["make"], "seriesModelCd" to v["model"], "price" to v["discountPrice"]) }))
    }
    on("GET lti") { ok(lti(user?.get("countryCode").s())) }
    on("POST app/main/local-trade-info") { val c = country(b("deviceCountryCode"))
        old(c != null, "", "info" to c?.let { obj("countryCd" to it["countryCode"], "flagUrl" to "https://image.carmarket.example/flags/${it["countryCode"]}.png",
            "message" to "Ships to ${it["countryNm"]} via ${list(it, "ports").joinToString { p -> p["portNm"].s() }}", "postUrl" to "https://m.carmarket.example/lti/${it["countryCode"]}") }) }
    on("POST app/info/coupons") { old(true, "", "couponList" to if (user == null) list(st, "promotions") else emptyList<Any>()) }
    on("GET notice/countries/*") { ok(country(cap[0])?.takeIf { it["notice"] != null }?.let { c -> obj("title" to "${c["countryNm"]} import notice",
        "content" to c["notice"], "countryCode" to c["countryCode"], "startDate" to LocalDate.now().minusDays(7).toString(), "endDate" to LocalDate.now().plusDays(30).toString(),
        "link" to "https://m.carmarket.example/notice/${c["countryCode"]}") }) }
    on("GET v2/api/items/detail/notice") { ok(country(user?.get("countryCode").s())?.takeIf { it["notice"] != null }?.let { c ->
        obj("title" to "${c["countryNm"]} import notice", "content" to c["notice"], "countryCd" to c["countryCode"], "countryNm" to c["countryNm"]) }) }
    on("GET whoami") {
        val u = user
        ok(obj("username" to u?.get("userId").s(), "navigationMenu" to listOf("HOME", "SEARCH", "CHAT", "MY"), "displayLuxury" to true, "displayZendeskChat" to true,
            "displayBuyerMembershipOption" to (u != null), "displayEventPromotionRoulette" to false, "displayNoticeMarketingUsePolicy" to (u != null && u["marketing"] != "Y"),
            "membership" to obj("name" to (u?.get("membership") ?: "GUEST"), "permissions" to perms(u), "hasFreshStockPermission" to (u?.get("membership") == "GOLD"))))
    }
    on("GET main/v1/buyer-membership-remind") { ok(user?.takeIf { it["remindOff"] != true }?.let { obj("rolesCode" to it["membership"], "rolesName" to it["membership"],
        "roleChanged" to "N", "reminderType" to "EXPIRE", "reminderValue" to LocalDate.parse(it["regDate"].s()).plusYears(2).toString()) }) }
    on("POST main/v1/buyer-membership-remind/disable") { val u = user ?: return@on fail(401, "Log in first."); u["remindOff"] = true; ok("Y") }
    on("POST agree-marketing-use-policy") { val u = user ?: return@on fail(401, "Log in first."); u["marketing"] = "Y"; ok(null) }
    on("GET wini-bonus") {
        val u = user; val bought = of("bookings", u).count { it["type"] != "B" }; val show = u != null && u["bonusHide"].s() < LocalDate.now().toString()
        ok(obj("isWiniBonusTarget" to (u != null), "isWiniBonusPopUpShow" to show, "goalBuyQuantity" to 3, "buyQuantity" to bought, "remainingBuyQuantity" to maxOf(0, 3 - bought),
            "winiBonusStartDate" to "${LocalDate.now().year}-01-01", "winiBonusEndDate" to "${LocalDate.now().year}-12-31", "winiBonusAchieveStatus" to if (bought >= 3) "ACHIEVED" else "ONGOING",
            "winiBonusEndDay" to "${LocalDate.now().year}-12-31", "totalIncentivePrice" to bought * 100, "isWiniBonusResultPopUpShow" to (u != null && u["bonusResultHidden"] != true && bought >= 3),
            "isPrevWiniBonusAchieve" to false, "prevBuyQuantity" to 0, "prevIncentivePrice" to 0, "isWiniBonusCouponTooltipExpose" to false, "achievementRate" to minOf(1.0, bought / 3.0)))
    }
    on("POST wini-bonus/popup/hide-duration/*") { val u = user ?: return@on fail(401, "Log in first."); u["bonusHide"] = LocalDate.now().plusDays(cap[0].toLong()).toString(); obj("result" to "SUCCESS") }
    on("POST wini-bonus/popup/result/hide") { val u = user ?: return@on fail(401, "Log in first."); u["bonusResultHidden"] = true; obj("result" to "SUCCESS") }
    on("GET zendesk/user-info") { user?.let { obj("result" to "SUCCESS", "data" to obj("token" to "zd-${it["userCd"]}-${it["userId"]}")) } ?: fail(401, "Log in first.") }
    on("POST push/read") { list(st, "notifications").filter { it["no"].s() == q("messageId") }.forEach { it["flagRead"] = "Y" }; ok(null) }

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
    on("GET items/recommended-keywords") { val k = q("category").s().lowercase().let { if (it.startsWith("equip")) "equip" else it.removeSuffix("s") }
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

    // ---- item detail ----
    on("POST app/Cars/*/cars-detail") {
        val v = veh(cap[0]) ?: return@on old(false, "No such item")
        v["views"] = v["views"].i() + 1
        user?.let { u -> list(st, "recent").removeIf { it["userCd"] == u["userCd"] && it["listingId"] == v["listingId"] }
            list(st, "recent").add(0, obj("userCd" to u["userCd"], "listingId" to v["listingId"], "at" to now.toString())) }
        val info = item(v) + obj("itemNm" to title(v), "subModelNm" to nm(v["subModel"]), "subModelCd" to v["subModel"], "vinNum" to v["vin"], "mileage" to v["mileage"].s(),
            "flagOdometer" to yn(v["mileage"] != null), "vehicleTypeNm" to nm(v["vehicleType"]), "driveTypeNm" to nm(v["driveType"]), "exteriorColorNm" to nm(v["color"]),
            "fuelTypeCd" to v["fuelType"], "passenger" to v["passenger"].s(), "bisPriceBasic" to v["price"], "insuranceHistoryReportId" to v["insuranceHistoryReportId"],
            "hasInsuranceHistory" to yn(v["insuranceHistoryReportId"] != null), "flagGuarantee" to yn(v["inspection"] != null), "isInspectionReportUpload" to yn(v["inspection"] != null),
            "inspectionFlag" to yn(v["inspection"] != null), "cntWishItem" to list(st, "wishes").count { it["listingId"] == v["listingId"] }, "saved" to yn(of("wishes", user).any { it["listingId"] == v["listingId"] }),
            "bookReqCnt" to list(st, "bookings").count { it["listingId"] == v["listingId"] }, "flagYoutube" to yn(v["hasVideo"] == true), "luxury" to yn(v["luxury"] == true),
            "registrationDate" to "${v["modelYear"]}-03-01", "isExternalVehicle" to "N", "showBisStatus" to yn(v["status"] == "SALE"), "overallLength" to 4900, "overallWidth" to 1860, "overallHeight" to 1445)
        old(true, "", "response" to obj("itemInfo" to info, "imageList" to (1..3).map { obj("imageUrl" to "https://image.carmarket.example/items/${v["listingId"]}/$it.jpg") },
            "optionList" to (v["hotmark"] as List<*>?).orEmpty().map { obj("optionCd" to it, "optionNm" to nm(it)) }, "isBookingCompleted" to yn(v["status"] != "SALE"),
            "sellerInfo" to obj("sellerCd" to v["seller"])))
    }
    on("GET inspection/*") { val v = veh(cap[0]); obj("result" to "SUCCESS", "data" to obj("isInspected" to (v?.get("inspection") != null), "type" to v?.get("inspection"),
        "urlList" to if (v?.get("inspection") != null) listOf("https://image.carmarket.example/inspection/${cap[0]}.pdf") else emptyList())) }
    on("GET items/price/comparison/cars/v2/*") {
        val v = veh(cap[0]) ?: return@on fail(404, "No such item")
        val prices = list(st, "vehicles").filter { it["kind"] == v["kind"] && (it["model"] == v["model"] || it["vehicleType"] == v["vehicleType"]) }.map { it["discountPrice"].i() }.sorted()
        obj("result" to "SUCCESS", "data" to obj("similarVehicleCount" to prices.size - 1, "prices" to prices, "isResponse" to (prices.size > 1),
            "selectedPricePercentage" to 100 * prices.indexOf(v["discountPrice"].i()) / maxOf(1, prices.size - 1), "isKoreanManufacturer" to (v["make"] in listOf("HY", "KI", "GM", "DW", "DS"))))
    }
    on("GET related-parts") { obj("result" to "SUCCESS", "data" to list(st, "parts").filter { it["make"] == q("makeCode") && (q("modelCode").isNullOrEmpty() || it["model"] == q("modelCode")) }
        .map { obj("name" to it["name"], "detailPath" to "https://m.shop.example/parts/${it["name"].s().replace(' ', '-')}", "imageUrl" to "https://image.carmarket.example/parts/1.jpg",
            "price" to it["price"], "discountByPromotion" to 0, "totalPrice" to it["price"], "rate" to rate) }) }
    on("GET agency") { val cc = user?.get("countryCode")
        ok(list(st, "agencies").firstOrNull { it["countryCd"] == cc }?.let { it + obj("countryNm" to country(cc.s())?.get("countryNm"), "availableLangList" to listOf("en")) }) }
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
            "vehicleType" to nm(v["vehicleType"]), "vehicleUse" to "Private", "engineVolume" to v["engineVolume"].s(), "fuelType" to nm(v["fuelType"]), "firstInsuredDate" to "${v["modelYear"]}-03-01",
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
        list(st, "alerts") += obj("subscriptionId" to seq(), "userCd" to u["userCd"], "vehicleType" to v["kind"], "makeCode" to v["make"], "seriesCode" to v["model"], "modelCode" to v["model"],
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

    // ---- log-in, sign-up, my info ----
    on("POST app/loginProcess") {
        val u = findUser(b("username"))?.takeIf { it["password"] == b("password") } ?: return@on old(false, "Invalid ID or password.", "jwtToken" to null)
        b("appPushToken")?.let { u["appPushToken"] = it }
        old(true, "").apply { putAll(userOut(u)); putAll(newTokens(u)) }
    }
    on("POST app/logoutProcess") { val cd = map(st, "sessions").remove(b("jwtToken")); map(st, "refresh").values.removeIf { it == cd }; old(true) }
    on("POST app/user/find-id") { val u = list(st, "users").firstOrNull { it["withdrawn"] != true && it["email"].s().equals(b("email"), true) && it["countryCode"] == b("countryCode") }
        old(u != null, if (u == null) "No matching account." else "", "userId" to u?.get("userId"), "regDate" to u?.get("regDate")) }
    on("POST app/user/find-pw") {
        val u = findUser(b("userId"))?.takeIf { it["email"].s().equals(b("email"), true) && it["countryCode"] == b("countryCode") } ?: return@on old(false, "No matching account.")
        u["password"] = "Tmp${100000 + seq() % 900000}"; u["pwChangeFlag"] = "Y"
        list(st, "outbox") += obj("to" to u["email"], "subject" to "Temporary password", "body" to u["password"]); old(true)
    }
    on("POST app/user/register-check") { val v = b("itemValue").s()
        val taken = list(st, "users").any { it[if (b("itemType") == "01") "userId" else "email"].s().equals(v, true) }
        old(v.isNotBlank() && !taken, if (taken) "Already in use." else if (v.isBlank()) "Empty value." else "") }
    on("POST app/user/register") {
        if (b("mbrId").isNullOrBlank() || b("mbrPw").isNullOrBlank() || findUser(b("mbrId")) != null || findUser(b("email")) != null) return@on old(false, "ID or e-mail already in use.")
        if (b("useAgreeYn") != "Y" || b("usePrivacyAgreeYn") != "Y") return@on old(false, "Terms must be accepted.")
        list(st, "users") += obj("userCd" to "U${1000000000000 + seq()}", "userId" to b("mbrId"), "password" to b("mbrPw"), "userName" to b("mbrName"), "email" to b("email"), "ctn" to b("ctn"),
            "countryCode" to b("countryCode"), "city" to b("city"), "pushMsgLangCode" to b("appLangCode"), "isAgreedPushMsg" to b("pushRcvAgreeYn"), "appPushToken" to b("appPushToken"),
            "membership" to "BASIC", "marketing" to "N", "regDate" to LocalDate.now().toString(), "companyName" to b("companyName"), "permissions" to obj("PE0001" to "N", "PE0005" to "N", "PE0008" to "N"))
        list(st, "coupons") += list(st, "promotions").map { obj("couponId" to seq(), "userCd" to list(st, "users").last()["userCd"], "couponName" to "Welcome ${it["discountPrice"]} off",
            "discountType" to it["discountType"], "discountPercent" to 0, "discountPrice" to it["discountPrice"], "expirationDatetime" to now.plusDays(90).toString(), "used" to false) }
        old(true)
    }
    on("POST app/user/change-pw") { val u = list(st, "users").firstOrNull { it["userCd"] == b("userCd") || it["userId"] == b("userId") }
        if (u == null || b("password").isNullOrBlank() || b("password") == u["password"]) return@on old(false, "Choose a new password.")
        u["password"] = b("password"); u["pwChangeFlag"] = "N"; old(true) }
    on("POST app/user/modify-user-info") {
        val u = user ?: list(st, "users").firstOrNull { it["userCd"] == b("userCd") } ?: return@on old(false, "Unknown user")
        list(body, "userInfo").firstOrNull()?.let { m -> mapOf("userName" to "userName", "countryCode" to "countryCode", "ctn" to "ctn", "city" to "city",
            "pushReceiveAgreeYn" to "isAgreedPushMsg", "pushMsgLangCode" to "pushMsgLangCode", "appPushToken" to "appPushToken").forEach { (k, f) -> m[k]?.let { u[f] = it.s() } } }
        old(true)
    }
    on("POST app/user/withdrawal") { val u = user ?: return@on old(false, "Unknown user")
        u["withdrawn"] = true; u["withdrawReason"] = b("answer1"); map(st, "sessions").values.removeIf { it == u["userCd"] }; old(true) }
    on("POST app/jalrinix/bookings/shipment/recent") { val s = list(st, "schedules").firstOrNull()
        old(user != null, "", "shipments" to of("bookings", user).reversed().map { bk -> val v = veh(bk["listingId"].s())!!
            obj("bookingCd" to bk["bisCode"], "repBookingCd" to bk["bisCode"], "listingId" to bk["listingId"], "itemName" to title(v), "imgSrcUrl" to img(v), "shippingCd" to "${bk["port"]}-${bk["size"]}",
                "etd" to s?.get("estimateTimeOfDeparture"), "eta" to null, "shipmentStatus" to if (bk["type"] == "B") "Requested" else "Waiting for payment",
                "shipmentStatusCode" to bk["type"], "hasInspectionFile" to (v["inspection"] != null), "overBookingStatus" to "N") }) }

    // ---- booking ----
    on("POST bis/inquiry/validate") { obj("result" to if (blocker(veh(b("listingId")), b("countryCode")) == null) "SUCCESS" else "FAIL") }
    on("POST bis/self-bookings/validate") { val why = blocker(veh(b("listingId")), b("countryCode"))
        ok(obj("showSelfBooking" to (veh(b("listingId"))?.get("seller") in listOf("U2000000000001", "U2000000000002")), "selfBookingStatus" to if (why == null) "POSSIBLE" else "IMPOSSIBLE",
            "impossibleDetailMessage" to why)) }
    on("POST bis/buy-now/validate") { ok(yn(blocker(veh(b("listingId")), b("countryCode")) == null && b("paymentAmount").n() <= balance(user))) }
    on("GET shipping-options") { val v = veh(q("listingId")); val c = country(q("toCountryCode"))
        ok(obj("country" to c?.get("countryNm"), "toPortCode" to q("toPortCode"), "options" to if (v == null || c == null || c["freight"].i() == 0L) emptyList() else list(st, "sizes").map { s ->
            obj("shippingCd" to "${q("toPortCode")}-${s["code"]}", "option" to s["code"], "optionName" to s["name"], "title" to s["name"], "description" to "To ${c["countryNm"]}",
                "incoterms" to "CIF", "incotermsCd" to "CIF", "size" to s["name"], "shippingSizeCd" to s["code"], "shippingType" to if (s["code"] == "C") "CONTAINER" else "RORO",
                "shippingTypeCd" to if (s["code"] == "C") "C" else "R", "oceanFreight" to (quote(v, c["countryCode"].s(), s["code"].s(), "CIF", user)["shippingChargeInfo"] as M)["oceanFreight"]) })) }
    on("POST quotation/calculator") { val v = veh(b("listingId")) ?: return@on fail(404, "No such item")
        obj("result" to "SUCCESS", "data" to quote(v, b("toCountry"), b("size"), b("incoterms"), user)) }
    on("GET quotation/buy-now/discount") { ok(st["buyNowDiscount"]) }
    on("GET my-wallet/deposit-usage-conditions/*") { val v = veh(cap[0]) ?: return@on fail(404, "No such item")
        ok(obj("balanceAmount" to balance(user), "minimumDeposit" to maxOf(500L, v["discountPrice"].i() / 10), "penalty" to 300, "invoiceDueTime" to 72)) }
    on("GET bis/consignee") { val u = user ?: return@on fail(401, "Log in first."); val last = of("bookings", u).lastOrNull { it["consignee"] != null }?.get("consignee") as Map<*, *>?
        obj("result" to "SUCCESS", "data" to if (last != null) obj("name" to last["name"], "email" to last["email"], "address" to last["address"], "tel" to last["subPhoneNumber"], "phone" to last["phoneNumber"],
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

    // ---- wallet, coupons, notifications ----
    on("GET my-wallet/balance") { ok(balance(user ?: return@on fail(401, "Log in first."))) }
    on("GET my-wallet/deposit-records") {
        var bal = 0L
        val all = of("deposits", user ?: return@on fail(401, "Log in first.")).map { d -> bal += d["depositAmount"].i(); d + obj("eventBalance" to bal, "bookingCd" to d["bookingCd"],
            "itemName" to veh(d["itemListingId"].s())?.let { title(it) }) }.reversed().filter { q("event").isNullOrEmpty() || q("event") == "ALL" || it["eventType"] == q("event") || q("event") == "PURCHASE" && it["eventType"] == "DEBIT" }
        val size = q("size")?.toInt() ?: 20; val p = q("page")?.toInt() ?: 1
        ok(obj("totalElements" to all.size, "pageSize" to size, "currentPage" to p, "totalPages" to (all.size + size - 1) / size, "content" to page(all, p, size)))
    }
    on("GET my-wallet/deposit-records/latest") { var bal = 0L
        ok(of("deposits", user ?: return@on fail(401, "Log in first.")).map { d -> bal += d["depositAmount"].i(); d + ("eventBalance" to bal) }.lastOrNull()) }
    on("POST my-wallet/requests/deposit2") { val u = user ?: return@on fail(401, "Log in first."); val amt = b("depositAmount").n().toLong()
        if (amt <= 0) return@on fail(400, "Amount must be positive.")
        val id = seq(); list(st, "payments") += obj("id" to id, "userCd" to u["userCd"], "amount" to amt, "paid" to false)
        ok(obj("url" to "https://v2api.vehicles.example/my-wallet/pay/$id", "name" to "Deposit $amt USD")) }
    on("GET my-wallet/pay/*") { val p = list(st, "payments").firstOrNull { it["id"].s() == cap[0] && it["paid"] == false } ?: return@on fail(404, "No such payment")
        p["paid"] = true; list(st, "deposits") += obj("userCd" to p["userCd"], "eventDatetime" to now.toString(), "eventType" to "CHARGE", "depositAmount" to p["amount"], "memoBuyer" to "Online payment")
        MockResponse().setBody("<html><body>Payment of ${p["amount"]} USD received.</body></html>") }
    on("GET pdf/*") { val bk = list(st, "bookings").firstOrNull { it["bisCode"] == cap[0] } ?: return@on fail(404, "No such invoice")
        val t = "Invoice ${bk["bisCode"]} ${veh(bk["listingId"].s())?.let { title(it) }} total ${bk["finalPrice"]} USD"
        MockResponse().setHeader("Content-Type", "application/pdf").setBody("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj 4 0 obj<</Length ${t.length + 30}>>stream\nBT /F1 10 Tf 10 50 Td ($t) Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF") }
    on("POST app/coupons") { old(user != null, "", "deviceLangCode" to b("deviceLangCode"), "couponList" to of("coupons", user).map { c ->
        val days = java.time.Duration.between(now, java.time.LocalDateTime.parse(c["expirationDatetime"].s())).toDays()
        obj("couponId" to c["couponId"], "couponName" to c["couponName"], "expirationDatetime" to c["expirationDatetime"], "expirationText" to "Until ${c["expirationDatetime"].s().take(10)}",
            "remainingDays" to maxOf(0, days), "discountType" to c["discountType"], "discountPercent" to c["discountPercent"], "discountPrice" to c["discountPrice"],
            "couponStaus" to if (c["used"] == true) "USED" else if (days < 0) "EXPIRED" else "AVAILABLE", "isExpireImminent" to (days in 0..7 && c["used"] != true), "rate" to rate, "selected" to false) }) }
    on("POST app/coupons/count") { old(user != null, "", "couponCount" to of("coupons", user).count { coupon(user, it["couponId"].s()) != null }) }
    on("POST app/notification/list") {
        val l = notis(user); val size = body["size"]?.i()?.toInt()?.takeIf { it > 0 } ?: 20; val p = maxOf(1, body["pagingIndex"]?.i()?.toInt() ?: 1)
        old(user != null, "", "totalItemCount" to l.size, "maxPagingIndex" to (l.size + size - 1) / size, "pagingIndex" to p, "myNotiList" to page(l, p, size).map { n ->
            obj("no" to n["no"], "groupType" to n["groupType"], "imgUrl" to null, "title" to n["title"], "contents" to n["contents"], "receiveDate" to n["receiveDate"], "customData" to obj("customdata" to ""),
                "pushData" to obj("country" to user?.get("countryCode"), "postType" to n["postType"], "execurl" to n["execurl"]), "flagRead" to (n["flagRead"] ?: "N"), "flagDel" to "N") })
    }
    for ((p, f) in listOf("read" to "flagRead", "delete" to "flagDel")) on("POST app/notification/$p") {
        val nos = (body["noArr"] as List<*>?).orEmpty().map { it.s() }; val hit = of("notifications", user).filter { it["no"].s() in nos }
        hit.forEach { it[f] = "Y" }; old(user != null && hit.isNotEmpty(), if (hit.isEmpty()) "Nothing to update." else "")
    }

    // ---- luxury ----
    on("GET v2/product/luxury") { val l = find("car").filter { it["luxury"] == true }
        obj("code" to "200", "successMessage" to "OK", "data" to obj("luxuryProductCount" to l.size, "vehicleTypes" to l.map { it["vehicleType"] }.distinct().map { obj("code" to it, "name" to nm(it)) },
            "luxuryMakers" to l.groupBy { it["make"].s() }.map { (k, g) -> obj("code" to k, "name" to nm(k), "count" to g.size) })) }
    on("GET v2/product/groups/vehicleType") { val mk = q("makers").s().split(",").filter(String::isNotEmpty)
        val l = find("car").filter { it["luxury"] == true && (mk.isEmpty() || it["make"] in mk) && it["discountPrice"].n() >= q("priceFrom").n() && (q("vehicleType").isNullOrEmpty() || it["vehicleType"] == q("vehicleType")) }
        obj("code" to "200", "successMessage" to "OK", "data" to l.groupBy { it["vehicleType"].s() }.map { (k, g) -> obj("productGroup" to obj("code" to k, "name" to nm(k), "count" to g.size),
            "products" to g.take(q("size")?.toIntOrNull() ?: 10).map { v -> obj("productName" to title(v), "listingId" to v["listingId"], "productPrice" to v["price"], "eventPromotion" to (v["discountPrice"] != v["price"]),
                "discountedProductPrice" to v["discountPrice"], "detailUrl" to "https://m.carmarket.example/items/${v["listingId"]}", "photoPaths" to listOf(img(v))) }) }) }
    on("GET v2/staff") { obj("code" to "200", "successMessage" to "OK", "data" to list(st, "staff").filter { q("role").isNullOrEmpty() || it["role"] == q("role") }.map { s ->
        obj("userId" to s["userCd"], "userName" to s["userNm"], "position" to s["position"], "availableLanguageList" to s["availableLangList"], "photoPath" to staffOut(s)!!["photoPath"],
            "phoneNumber" to s["phone"], "whatsAppLink" to "https://wa.me/${s["whatsAppNum"]}") }) }
    on("POST v2/inquiry/luxury") { val u = body["user"] as Map<*, *>?
        if (u?.get("email").s().isBlank() || b("message").isNullOrBlank()) return@on obj("result" to "fail", "errorMessage" to "E-mail and message are required.")
        val id = "LQ${seq()}"; list(st, "inquiries") += obj("id" to id, "user" to u, "message" to b("message"), "language" to r.getHeader("Accept-Language")); obj("result" to "success", "data" to id) }

    // ---- auction, chat, files ----
    on("GET user/buyer/csStaff-list") { obj("code" to "200", "message" to "OK", "status" to 200, "data" to obj("list" to list(st, "staff").map { s ->
        obj("USERNM" to s["userNm"], "PHONE" to s["phone"], "LANG" to s["availableLangList"], "VIBERYN" to "Y", "IMAGEURL" to staffOut(s)!!["photoPath"]) })) }
    on("GET chat/rooms") { val u = user ?: return@on fail(401, "Log in first.")
        if (of("chatRooms", u).isEmpty()) list(st, "chatRooms") += obj("id" to "R${seq()}", "userCd" to u["userCd"], "type" to "CONSULT", "consultant" to list(st, "staff").first()["userCd"])
        obj("chatRooms" to of("chatRooms", u).map { obj("id" to it["id"], "type" to it["type"]) }) }
    on("GET chat/rooms/*") { user ?: return@on fail(401, "Log in first."); val rm = room(cap[0]) ?: return@on fail(404, "No such room"); val u = user
        val s = list(st, "staff").first { it["userCd"] == rm["consultant"] }
        obj("buyer" to obj("country" to u["countryCode"], "id" to u["userCd"], "username" to u["userId"], "nickname" to u["userName"]),
            "consultant" to obj("id" to s["userCd"], "username" to s["userCd"], "nickname" to s["userNm"], "whatsappLink" to "https://wa.me/${s["whatsAppNum"]}", "profileImageLink" to staffOut(s)!!["photoPath"])) }
    on("GET chat/rooms/*/messages") { user ?: return@on fail(401, "Log in first."); room(cap[0]) ?: return@on fail(404, "No such room")
        val l = list(st, "messages").filter { it["roomId"] == cap[0] }; val cut = l.indexOfFirst { it["id"] == q("firstMessageId") }.let { if (it < 0) l.size else it }
        l.take(cut).takeLast(q("messageCount")?.toIntOrNull() ?: 30).map { msgOut(it) } }
    on("POST chat/rooms/*/scenario/*") { user ?: return@on fail(401, "Log in first."); room(cap[0]) ?: return@on fail(404, "No such room")
        val sc = map(map(st, "scenarios"), cap[1]).takeIf { it.isNotEmpty() } ?: return@on fail(404, "No such scenario")
        b("label")?.takeIf { it.isNotEmpty() }?.let { post(cap[0], user["userId"], "USER", it) }
        post(cap[0], "bot", "BOT", sc["text"].s(), null, list(sc, "actions").map { obj("type" to "SCENARIO", "label" to it["label"], "nextCode" to it["nextCode"]) })
        MockResponse().setResponseCode(200) }
    on("POST chat/files/presigned-url") { user ?: return@on fail(401, "Log in first."); room(b("roomId")) ?: return@on fail(404, "No such room")
        val key = "${b("roomId")}_${seq()}_${b("fileName").s().replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        list(st, "uploads") += obj("objectKey" to key, "roomId" to b("roomId"), "fileName" to b("fileName"), "userCd" to user["userCd"])
        obj("presignedUrl" to "https://api.market.example/files/$key", "objectKey" to key) }
    on("PUT files/*") { if (list(st, "uploads").none { it["objectKey"] == cap[0] }) return@on fail(403, "Not presigned"); map(st, "files")[cap[0]] = raw; MockResponse() }
    on("GET files/*") { (map(st, "files")[cap[0]] as ByteArray?)?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: fail(404, "No such file") }
    on("POST chat/files/upload-complete") { user ?: return@on fail(401, "Log in first.")
        val up = list(st, "uploads").firstOrNull { it["objectKey"] == b("objectKey") && it["userCd"] == user["userCd"] && map(st, "files").containsKey(it["objectKey"]) } ?: return@on fail(404, "Upload not found")
        post(up["roomId"].s(), user["userId"], "USER", null, obj("name" to up["fileName"], "location" to "https://api.market.example/files/${up["objectKey"]}")); MockResponse() }
}

/** Local trade information of a country (destination ports, transit time, import rule). */
internal fun Api.lti(cc: String?): M? = country(cc)?.let { c ->
    obj("countryCode" to c["countryCode"], "countryName" to c["countryNm"], "hasLocalTradeInformation" to true,
        "destination" to obj("title" to "Destination port", "contents" to list(c, "ports").joinToString { it["portNm"].s() }, "importance" to "NORMAL"),
        "transitTime" to obj("title" to "Transit time", "contents" to "${(c["freight"].i() / 40).coerceAtLeast(1)} days", "importance" to "NORMAL"),
        "importRegulation" to obj("title" to "Import regulation", "contents" to (c["notice"] ?: "No special rule."), "importance" to if (c["notice"] != null) "HIGH" else "NORMAL"))
}
