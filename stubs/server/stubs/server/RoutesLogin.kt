// Backend stand-in, route table part: log-in, sign-up, my info (see Routes.kt).
package stubs.server

import java.time.LocalDate

internal fun Api.loginRoutes() {
    // ---- log-in, sign-up, my info ----
    on("POST app/loginProcess") {
        // The app reads result "Y" as "the call ran" and errorCode 0004 as a wrong ID or password.
        val u = findUser(b("username"))?.takeIf { it["password"] == b("password") }
            ?: return@on old(true, "Invalid ID or password.", "errorCode" to "0004", "error" to "0004", "jwtToken" to null)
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
            "membership" to "BASIC", "marketing" to "N", "regDate" to LocalDate.now().toString(), "companyName" to b("companyName"), "permissions" to obj("PE0001" to "0", "PE0005" to "0", "PE0008" to "N"))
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
}
