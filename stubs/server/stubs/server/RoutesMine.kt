// Backend stand-in, route table part: wallet, coupons, notifications (see Routes.kt).
package stubs.server

import java.time.LocalDate
import okhttp3.mockwebserver.MockResponse

internal fun Api.mineRoutes() {
    // ---- wallet, coupons, notifications ----
    on("GET my-wallet/balance") { ok(balance(user ?: return@on fail(401, "Log in first."))) }
    on("GET my-wallet/deposit-records") {
        var bal = 0L
        val all = of("deposits", user ?: return@on fail(401, "Log in first.")).map { d -> bal += d["depositAmount"].i(); d + obj("eventBalance" to bal, "bookingCd" to d["bookingCd"],
            "itemName" to veh(d["itemListingId"].s())?.let { title(it) }) }.reversed().filter { q("event") in listOf(null, "", "ALL", "PURCHASE") || it["eventType"] == q("event") } // the list's "All" filter sends PURCHASE
        val size = q("size")?.toInt() ?: 20; val p = q("page")?.toInt() ?: 1
        ok(obj("totalElements" to all.size, "pageSize" to size, "currentPage" to p, "totalPages" to (all.size + size - 1) / size, "content" to page(all, p, size)))
    }
    on("GET my-wallet/deposit-records/latest") { var bal = 0L
        ok(of("deposits", user ?: return@on fail(401, "Log in first.")).map { d -> bal += d["depositAmount"].i(); d + ("eventBalance" to bal) }.lastOrNull()) }
    on("POST my-wallet/requests/deposit2") { val u = user ?: return@on fail(401, "Log in first."); val amt = b("depositAmount").n().toLong()
        if (amt <= 0) return@on fail(400, "Amount must be positive.")
        val id = seq(); list(st, "payments") += obj("id" to id, "userCd" to u["userCd"], "amount" to amt, "paid" to false)
        ok(obj("url" to "https://v2api.vehicles.example/my-wallet/invoice/$id", "name" to "Invoice_$id.pdf")) } // the bank-transfer invoice the app downloads
    on("GET my-wallet/invoice/*") { val p = list(st, "payments").firstOrNull { it["id"].s() == cap[0] } ?: return@on fail(404, "No such invoice")
        val name = list(st, "users").firstOrNull { it["userCd"] == p["userCd"] }?.get("userName")
        pdf("Invoice_${p["id"]}.pdf", "Deposit invoice ${p["id"]} for $name: ${p["amount"]} USD by bank transfer") }
    on("GET pdf/*") { val bk = list(st, "bookings").firstOrNull { it["bisCode"] == cap[0] } ?: return@on fail(404, "No such invoice")
        pdf("${bk["bisCode"]}.pdf", "Invoice ${bk["bisCode"]} ${veh(bk["listingId"].s())?.let { title(it) }} total ${bk["finalPrice"]} USD") }
    on("POST app/coupons") { old(user != null, "", "deviceLangCode" to b("deviceLangCode"), "couponList" to of("coupons", user).map { c ->
        val days = java.time.Duration.between(now, java.time.LocalDateTime.parse(c["expirationDatetime"].s())).toDays()
        obj("couponId" to c["couponId"], "couponName" to c["couponName"], "expirationDatetime" to c["expirationDatetime"], "expirationText" to "Until ${c["expirationDatetime"].s().take(10)}",
            "remainingDays" to maxOf(0, days), "discountType" to c["discountType"], "discountPercent" to c["discountPercent"], "discountPrice" to c["discountPrice"],
            "couponStaus" to if (c["used"] == true) "USED" else if (days < 0) "EXPIRED" else "NOT_USED", "isExpireImminent" to (days in 0..7 && c["used"] != true), "rate" to rate, "selected" to false) }) }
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
}

/** A one-page PDF showing [t], sent as the attachment [name]. */
private fun pdf(name: String, t: String) = MockResponse().setHeader("Content-Type", "application/pdf").setHeader("Content-Disposition", "attachment; filename*=UTF-8''$name")
    .setBody("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj 4 0 obj<</Length ${t.length + 30}>>stream\nBT /F1 10 Tf 10 50 Td ($t) Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF")
