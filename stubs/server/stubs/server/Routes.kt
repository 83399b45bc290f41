// Backend stand-in, route table: each endpoint of the app's Retrofit services (SuspendApi under app/, SuspendV2Api,
// V2WiniApi, AuthApi, ChatApi, SuspendAuctionApi, AWSApi, FileApi) computed from the request and the data store. Start-up, home and luxury here; the other areas in Routes{Search,Detail,Login,Mine,Chat}.kt.
package stubs.server

import java.time.LocalDate

/**
 * Registers one handler per endpoint pattern, each answering from query and body values, the
 * caller's user record and the store st, and then calls the search, detail, login, mine and chat
 * registrars in that order. Several handlers write state that others read back. refresh-token
 * removes the refresh entry and every session of its user before issuing new tokens. The
 * wini-bonus hide routes set the bonusHide date and the bonusResultHidden flag, and GET wini-bonus
 * compares bonusHide against today's ISO date string. The membership-remind and marketing routes
 * set the flags that the remind and whoami replies test. lti builds the local trade reply from a
 * country entry's localTrade, ports, freight and notice.
 */
internal fun Api.routes() {
    // ---- start-up ----
    on("GET app/info/version/last") { obj("result" to yn(q("deviceOSType") == "01"), "data" to if (q("deviceOSType") == "01") st["appVersion"] else null) }
    on("POST app/check/localization") { old(true, "", "inKorea" to (country(b("deviceCountryCode"))?.get("winiCode") == "KOR"), "isZendeskVisible" to true, "marketingUsePolicy" to (user?.get("marketing") ?: "N")) }
    on("POST app/code/country-list") { old(true, "", "countryList" to list(st, "countries").map { c -> obj("countryCode" to c["countryCode"], "countryNm" to c["countryNm"],
        "imgUrl" to "https://image.carmarket.example/flags/${c["countryCode"]}.png", "appLangCode" to c["appLangCode"], "callingCode" to c["callingCode"]) }) }
    on("GET codes/countries") { ok(list(st, "countries").map { c -> obj("winiCode" to c["winiCode"], "countryCode" to c["countryCode"], "countryName" to c["countryNm"], "countryNameKr" to c["countryNm"]) }) }
    on("POST app/car/handleType/*") { country(cap[0])?.let { old(true, "", "handleType" to it["handleType"]) } ?: old(false, "Unknown country") }
    on("POST app/validate-token") { val ok = map(st, "sessions").containsKey(token ?: b("jwtToken")); old(ok, if (ok) "" else "Invalid token") } // the app sends its token as Bearer
    on("POST refresh-token") {
        val cd = map(st, "refresh").remove(b("refreshToken")) ?: return@on fail(401, "Invalid refresh token")
        map(st, "sessions").entries.removeIf { it.value == cd }
        val t = newTokens(list(st, "users").first { it["userCd"] == cd }); obj("accessToken" to t["jwtToken"], "refreshToken" to t["refreshToken"])
    }

    // ---- home ----
    on("GET main/v1/banners") { ok(list(st, "banners").filter { it["target"] == q("target") && (it["lang"].s().isEmpty() || q("lang") == null || it["lang"] == q("lang")) }
        .map { obj("TITLE" to it["title"], "URL" to it["URL"], "LINK" to it["linkUrl"]) }) }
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
    on("GET lti") { lti(user?.get("countryCode").s())?.let { ok(it) } ?: fail(404, "No local trade information") }
    on("POST app/main/local-trade-info") { val c = country(b("deviceCountryCode"))
        old(c != null, "", "info" to c?.let { obj("countryCd" to it["countryCode"], "flagUrl" to "https://image.carmarket.example/flags/${it["countryCode"]}.png",
            "message" to "Ships to ${it["countryNm"]} via ${list(it, "ports").joinToString { p -> p["portNm"].s() }}", "postUrl" to "https://m.carmarket.example/lti/${it["countryCode"]}") }) }
    on("POST app/info/coupons") { old(true, "", "couponList" to if (user == null) list(st, "promotions") else emptyList<Any>()) }
    on("GET notice/countries/*") { country(cap[0])?.takeIf { it["notice"] != null }?.let { c -> obj("title" to "${c["countryNm"]} import notice",
        "content" to c["notice"], "countryCode" to c["countryCode"], "startDate" to LocalDate.now().minusDays(7).toString(), "endDate" to LocalDate.now().plusDays(30).toString(),
        "link" to "https://m.carmarket.example/notice/${c["countryCode"]}") }?.let { ok(it) } ?: fail(404, "No notice") }
    on("GET v2/api/items/detail/notice") { ok(country(user?.get("countryCode").s())?.takeIf { it["notice"] != null }?.let { c ->
        obj("title" to "${c["countryNm"]} import notice", "content" to c["notice"], "countryCd" to c["countryCode"], "countryNm" to c["countryNm"]) }) }
    on("GET whoami") {
        val u = user
        ok(obj("username" to u?.get("userId").s(), "navigationMenu" to listOf("HOME", "SEARCH", "CHAT", "MY"), "displayLuxury" to true, "displayZendeskChat" to true,
            "displayBuyerMembershipOption" to (u != null), "displayEventPromotionRoulette" to false, "displayNoticeMarketingUsePolicy" to (u != null && u["marketing"] != "Y"),
            "membership" to obj("name" to (u?.get("membership") ?: "GUEST"), "permissions" to perms(u), "hasFreshStockPermission" to (u?.get("membership") == "GOLD"))))
    }
    on("GET main/v1/buyer-membership-remind") { ok(user?.takeIf { it["remindOff"] != true }?.let { obj("rolesCode" to it["membership"], "rolesName" to it["membership"],
        "roleChanged" to "N", "reminderType" to "D", // "D": the membership ends in reminderValue ("U": upgraded to the level reminderValue)
        "reminderValue" to "${java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(it["regDate"].s()).plusYears(2))} days") }) }
    on("POST main/v1/buyer-membership-remind/disable") { val u = user ?: return@on fail(401, "Log in first."); u["remindOff"] = true; ok("Y") }
    on("POST agree-marketing-use-policy") { val u = user ?: return@on fail(401, "Log in first."); u["marketing"] = "Y"; ok(null) }
    on("GET wini-bonus") {
        val u = user; val bought = of("bookings", u).count { it["type"] != "B" }; val show = u != null && u["bonusHide"].s() < LocalDate.now().toString()
        ok(obj("isWiniBonusTarget" to (u != null), "isWiniBonusPopUpShow" to show, "goalBuyQuantity" to 3, "buyQuantity" to bought, "remainingBuyQuantity" to maxOf(0, 3 - bought),
            "winiBonusStartDate" to "${LocalDate.now().year}-01-01", "winiBonusEndDate" to "${LocalDate.now().year}-12-31", "winiBonusAchieveStatus" to when { bought > 3 -> "EXCEEDED"; bought == 3 -> "ACHIEVED"; else -> "NOT_ACHIEVED" },
            "winiBonusEndDay" to "${LocalDate.now().year}-12-31", "totalIncentivePrice" to bought * 100, "isWiniBonusResultPopUpShow" to (u != null && u["bonusResultHidden"] != true && bought >= 3),
            "isPrevWiniBonusAchieve" to false, "prevBuyQuantity" to 0, "prevIncentivePrice" to 0, "isWiniBonusCouponTooltipExpose" to false, "achievementRate" to minOf(1.0, bought / 3.0)))
    }
    on("POST wini-bonus/popup/hide-duration/*") { val u = user ?: return@on fail(401, "Log in first."); u["bonusHide"] = LocalDate.now().plusDays(cap[0].toLong()).toString(); obj("result" to "SUCCESS") }
    on("POST wini-bonus/popup/result/hide") { val u = user ?: return@on fail(401, "Log in first."); u["bonusResultHidden"] = true; obj("result" to "SUCCESS") }
    on("GET zendesk/user-info") { user?.let { obj("result" to "SUCCESS", "data" to obj("token" to "zd-${it["userCd"]}-${it["userId"]}")) } ?: fail(401, "Log in first.") }
    on("POST push/read") { val id = java.net.URLDecoder.decode(q("messageId").s(), "UTF-8").substringAfterLast("/") // the FCM resource name, encoded once more by the app
        list(st, "notifications").filter { it["no"].s() == id }.forEach { it["flagRead"] = "Y" }; ok(null) }

    // ---- luxury ----
    on("GET v2/product/luxury") { val l = find("car").filter { it["luxury"] == true }
        obj("code" to "200", "successMessage" to "OK", "data" to obj("luxuryProductCount" to l.size, "vehicleTypes" to l.map { it["vehicleType"] }.distinct().map { obj("code" to it, "name" to nm(it, "vehicleType")) },
            "luxuryMakers" to l.groupBy { it["make"].s() }.map { (k, g) -> obj("code" to k, "name" to nm(k), "count" to g.size) })) }
    on("GET v2/product/groups/vehicleType") { val mk = q("makers").s().split(",").filter(String::isNotEmpty)
        val l = find("car").filter { it["luxury"] == true && (mk.isEmpty() || it["make"] in mk) && it["discountPrice"].n() >= q("priceFrom").n() && (q("vehicleType").isNullOrEmpty() || it["vehicleType"] == q("vehicleType")) }
        obj("code" to "200", "successMessage" to "OK", "data" to l.groupBy { it["vehicleType"].s() }.map { (k, g) -> obj("productGroup" to obj("code" to k, "name" to nm(k, "vehicleType"), "count" to g.size),
            "products" to g.take(q("size")?.toIntOrNull() ?: 10).map { v -> obj("productName" to title(v), "listingId" to v["listingId"], "productPrice" to v["price"], "eventPromotion" to (v["discountPrice"] != v["price"]),
                "discountedProductPrice" to v["discountPrice"], "detailUrl" to "https://m.carmarket.example/items/${v["listingId"]}", "photoPaths" to listOf(img(v))) }) }) }
    on("GET v2/staff") { obj("code" to "200", "successMessage" to "OK", "data" to list(st, "staff").filter { q("role").isNullOrEmpty() || it["role"] == q("role") }.map { s ->
        obj("userId" to s["userCd"], "userName" to s["userNm"], "position" to s["position"], "availableLanguageList" to s["availableLangList"], "photoPath" to staffOut(s)!!["photoPath"],
            "phoneNumber" to s["phone"], "whatsAppLink" to "https://wa.me/${s["whatsAppNum"]}") }) }
    on("POST v2/inquiry/luxury") { val u = body["user"] as Map<*, *>?
        if (u?.get("email").s().isBlank() || b("message").isNullOrBlank()) return@on obj("result" to "fail", "errorMessage" to "E-mail and message are required.")
        val id = "LQ${seq()}"; list(st, "inquiries") += obj("id" to id, "user" to u, "message" to b("message"), "language" to r.getHeader("Accept-Language")); obj("result" to "success", "data" to id) }

    searchRoutes()
    detailRoutes()
    loginRoutes()
    mineRoutes()
    chatRoutes()
}

/** Local trade information of a country (destination ports, transit time, import rule; the local costs of owning a car, from the country's "localTrade"). */
internal fun Api.lti(cc: String?): M? = country(cc)?.let { c -> val lt = c["localTrade"] as Map<*, *>? ?: emptyMap<String, Any?>()
    obj("countryCode" to c["countryCode"], "countryName" to c["countryNm"], "hasLocalTradeInformation" to true, "regionDetailWebViewUrl" to "https://m.carmarket.example/lti/${c["countryCode"]}",
        *listOf("tax", "registrationTax", "acquisitionCost", "driverLicense", "insurance", "rightHandDrive").map { it to lt[it] }.toTypedArray(),
        "destination" to obj("title" to "Destination port", "contents" to list(c, "ports").joinToString { it["portNm"].s() }, "importance" to "NORMAL"),
        "transitTime" to obj("title" to "Transit time", "contents" to "${(c["freight"].i() / 40).coerceAtLeast(1)} days", "importance" to "NORMAL"),
        "importRegulation" to obj("title" to "Import regulation", "contents" to (c["notice"] ?: "No special rule."), "importance" to if (c["notice"] != null) "HIGH" else "NORMAL"))
}
