// Backend stand-in for tests and the start command: an HTTPS MockWebServer on port 443 (plain HTTP on :80) of the address the hosts file gives the app hosts (127.0.0.1)
// that answers the app's Retrofit APIs and the STOMP chat socket from in-memory data seeded by seed.json.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

typealias M = MutableMap<String, Any?>

/**
 * One server per JVM. The data store holds only java.util maps and lists, strings, numbers and booleans, so classes
 * loaded by several Robolectric sandboxes share one server and one store.
 */
object BackendServer {
    val HOSTS = listOf("api.vehicles.example", "v2api.vehicles.example", "v2api.carmarket.example", "api.market.example",
        "api.bidding.example", "image.carmarket.example", "imagebox.carmarket.example", "media.vehicles.example",
        "notice-bucket.example", "localhost")

    /** Starts the server once per JVM (later calls, from any class loader, return the running one's store). */
    @JvmStatic
    fun start(): M = cached ?: synchronized(Runtime.getRuntime()) {
        @Suppress("UNCHECKED_CAST")
        Thread.getAllStackTraces().keys.firstOrNull { it.name == HOLDER }?.let { return (it.javaClass.getField("store").apply { isAccessible = true }.get(it) as M).also { s -> cached = s } }
        val st = load()
        val api = Api(st)
        MockWebServer().apply { dispatcher = api; useHttps(sslContext().socketFactory, false) }.start(InetAddress.getByName(HOSTS[0]), 443)
        runCatching { MockWebServer().apply { dispatcher = api }.start(InetAddress.getByName(HOSTS[0]), 80) }
        Holder(st).start()
        st.also { cached = it }
    }

    @Volatile private var cached: M? = null
    private const val HOLDER = "backend-stand-in"

    /** A parked daemon thread that keeps the store where every class loader of the JVM can find it. */
    private class Holder(@JvmField val store: M) : Thread(HOLDER) {
        init { isDaemon = true }
        override fun run() { while (true) sleep(Long.MAX_VALUE) }
    }

    /** The data store of the running server (starts it if needed). */
    @JvmStatic
    val store: M get() = start()

    /** Logs a stored user in as the app does and returns the access token (for tests that skip the log-in screen). */
    @JvmStatic
    fun session(userId: String): String? = synchronized(store) {
        val u = list(store, "users").firstOrNull { it["userId"] == userId } ?: return null
        Api(store).newTokens(u)["jwtToken"] as String
    }

    private fun load(): M {
        val text = File("stubs/server/stubs/server/seed.json").takeIf { it.exists() }?.readText()
            ?: BackendServer::class.java.getResourceAsStream("seed.json")!!.reader().readText()
        @Suppress("UNCHECKED_CAST")
        val st = plain(Gson().fromJson(text, Map::class.java)) as M
        for (k in listOf("wishes", "recent", "alerts", "bookings", "bookingLogs", "inquiries", "payments", "outbox", "uploads"))
            st[k] = ArrayList<Any?>()
        st["sessions"] = LinkedHashMap<String, Any?>(); st["refresh"] = LinkedHashMap<String, Any?>()
        st["files"] = LinkedHashMap<String, Any?>(); st["seq"] = 1000L
        return st
    }

    /** Gson's maps and whole doubles become LinkedHashMap, ArrayList and Long. */
    private fun plain(o: Any?): Any? = when (o) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> o.forEach { (k, v) -> m[k.toString()] = plain(v) } }
        is List<*> -> ArrayList<Any?>().also { l -> o.forEach { l.add(plain(it)) } }
        is Double -> if (o == Math.floor(o) && !o.isInfinite()) o.toLong() else o
        else -> o
    }

    /** Signs a server certificate for HOSTS with the test CA (src/test/resources/tls) and builds the server's TLS context. */
    private fun sslContext(): SSLContext {
        val dir = listOf("src/test/resources/tls", "../src/test/resources/tls").map(::File).first { it.isDirectory }
        val ca = CertificateFactory.getInstance("X.509").generateCertificate(File(dir, "test-ca.pem").inputStream()) as X509Certificate
        val pem = File(dir, "test-ca.key").readText().replace(Regex("-----[A-Z ]+-----|\\s"), "")
        val caKey = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
        val kp = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val alg = der(0x30, byteArrayOf(6, 8, 0x2A, 0x86.toByte(), 0x48, 0xCE.toByte(), 0x3D, 4, 3, 2))
        val fmt = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'")
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val tbs = der(0x30, der(0xA0, der(2, byteArrayOf(2))), der(2, BigInteger(63, SecureRandom()).add(BigInteger.ONE).toByteArray()), alg,
            ca.subjectX500Principal.encoded,
            der(0x30, der(0x17, now.minusDays(1).format(fmt).toByteArray()), der(0x17, now.plusYears(10).format(fmt).toByteArray())),
            der(0x30, der(0x31, der(0x30, byteArrayOf(6, 3, 0x55, 4, 3), der(0x0C, "backend stand-in".toByteArray())))),
            kp.public.encoded,
            der(0xA3, der(0x30, der(0x30, byteArrayOf(6, 3, 0x55, 0x1D, 0x11),
                der(4, der(0x30, *HOSTS.map { der(0x82, it.toByteArray()) }.toTypedArray()))))))
        val sig = Signature.getInstance("SHA256withECDSA").apply { initSign(caKey); update(tbs) }.sign()
        val cert = CertificateFactory.getInstance("X.509")
            .generateCertificate(der(0x30, tbs, alg, der(3, byteArrayOf(0) + sig)).inputStream()) as X509Certificate
        val ks = KeyStore.getInstance("PKCS12").apply { load(null, null); setKeyEntry("server", kp.private, CharArray(0), arrayOf(cert, ca)) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, CharArray(0)) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private fun der(tag: Int, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { a, b -> a + b }
        val n = body.size
        val len = if (n < 128) byteArrayOf(n.toByte()) else if (n < 256) byteArrayOf(0x81.toByte(), n.toByte())
        else byteArrayOf(0x82.toByte(), (n shr 8).toByte(), n.toByte())
        return byteArrayOf(tag.toByte()) + len + body
    }
}

@Suppress("UNCHECKED_CAST")
internal fun list(m: Map<String, Any?>?, k: String): MutableList<M> = (m?.get(k) as MutableList<M>?) ?: ArrayList()

@Suppress("UNCHECKED_CAST")
internal fun map(m: Map<String, Any?>?, k: String): M = (m?.get(k) as M?) ?: LinkedHashMap()

internal fun Any?.s(): String = when (this) { null -> ""; is Double -> if (this == Math.floor(this)) toLong().toString() else toString(); else -> toString() }
internal fun Any?.n(): Double = when (this) { is Number -> toDouble(); else -> s().toDoubleOrNull() ?: 0.0 }
internal fun Any?.i(): Long = n().toLong()
internal fun yn(b: Boolean) = if (b) "Y" else "N"
internal fun obj(vararg kv: Pair<String, Any?>): M = linkedMapOf(*kv)

/** A request as the handlers see it: path captures, query, JSON body and the user its token names. */
internal class Rq(val r: RecordedRequest, val st: M, val cap: List<String>) {
    val url = r.requestUrl!!
    val raw: ByteArray = r.body.readByteArray()
    @Suppress("UNCHECKED_CAST")
    val body: M = runCatching { Gson().fromJson(String(raw), Map::class.java) as M }.getOrNull() ?: LinkedHashMap()
    fun q(k: String): String? = url.queryParameter(k)
    fun b(k: String): String? = body[k]?.s()
    val token: String? = (r.getHeader("Authorization")?.removePrefix("Bearer ") ?: r.getHeader("aw-auth-token"))?.trim()?.ifEmpty { null }
    val user: M? = (token?.let { map(st, "sessions")[it] } ?: b("userCd")?.takeIf { token == null })
        ?.let { cd -> list(st, "users").firstOrNull { it["userCd"] == cd && it["withdrawn"] != true } }
    val rate: Double = map(st, "currencyRate")[r.getHeader("accept-currency") ?: "USD"]?.n() ?: 1.0
    var headers = mutableMapOf<String, String>()
}

internal class Api(val st: M) : Dispatcher() {
    /** A JSON null written out, where this Gson leaves null fields out. */
    object JsonNull
    val gson = GsonBuilder().registerTypeAdapter(JsonNull::class.java, object : TypeAdapter<JsonNull>() {
        override fun write(out: JsonWriter, value: JsonNull?) { out.jsonValue("null") }
        override fun read(reader: JsonReader) = JsonNull }).create()
    private val routes = ArrayList<Triple<String, List<String>, Rq.() -> Any?>>()
    private val sockets = ArrayList<Pair<okhttp3.WebSocket, String>>()
    val now get() = LocalDateTime.now().withNano(0)
    val names get() = map(st, "names")
    /** A code's display name; [f] picks the field's own table (names.condition, names.steering ...) first, where codes of several fields coincide. */
    fun nm(c: Any?, f: String? = null) = ((names[f] as? Map<*, *>)?.get(c.s()) ?: names[c.s()])?.s() ?: c.s()
    fun seq(): Long = (st["seq"].i() + 1).also { st["seq"] = it }
    fun veh(id: String?) = list(st, "vehicles").firstOrNull { it["listingId"] == id }
    fun country(cc: String?) = list(st, "countries").firstOrNull { it["countryCode"] == cc }
    fun of(k: String, u: M?) = list(st, k).filter { u != null && it["userCd"] == u["userCd"] }

    fun on(spec: String, h: Rq.() -> Any?) {
        val (m, p) = spec.split(" ")
        routes += Triple(m, p.split("/"), h)
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(st) {
        val segs = request.requestUrl!!.pathSegments
        val host = (request.getHeader("Host") ?: request.getHeader(":authority")).s().substringBefore(":")
        if (request.getHeader("Upgrade").equals("websocket", true)) return MockResponse().withWebSocketUpgrade(Stomp(request))
        if (host.startsWith("image") || host.startsWith("media")) return MockResponse().setBody(Buffer().write(PNG)).setHeader("Content-Type", "image/png")
        for ((m, p, h) in routes) {
            if (m != request.method || p.size != segs.size) continue
            if (p.indices.any { p[it] != "*" && p[it] != segs[it] }) continue
            val rq = Rq(request, st, p.indices.filter { p[it] == "*" }.map { segs[it] })
            val out = runCatching { rq.h() }.getOrElse { e -> return MockResponse().setResponseCode(500).setBody(e.toString()) }
            if (out is MockResponse) return out
            return MockResponse().setBody(gson.toJson(out)).setHeader("Content-Type", "application/json; charset=utf-8")
                .also { r -> r.setHeader("wini-currency-rate", rq.rate.toString()); rq.headers.forEach { (k, v) -> r.setHeader(k, v) } }
        }
        MockResponse().setResponseCode(404).setBody("""{"result":"FAIL","errorMessage":"no such endpoint"}""")
    }

    fun fail(code: Int, msg: String) = MockResponse().setResponseCode(code).setBody(gson.toJson(obj("result" to "FAIL", "errorMessage" to msg)))
    fun Rq.ok(d: Any?) = obj("result" to "SUCCESS", "data" to d)
    fun Rq.old(ok: Boolean, err: String = "", vararg kv: Pair<String, Any?>): M = obj("appId" to b("appId"), "appVersion" to b("appVersion"),
        "transactionId" to b("transactionId"), "responseDate" to now.toString(), "result" to yn(ok), "errorCode" to if (ok) "0000" else "E400",
        "error" to if (ok) "" else "E400", "errorDescription" to err, "httpCode" to 200, "ttl" to 3600).apply { putAll(kv) }

    // ---- catalogue ----
    fun title(v: M) = "${v["modelYear"].s()} ${nm(v["make"])} ${nm(v["model"])}"
    fun img(v: M, n: Int = 1) = "https://image.carmarket.example/items/${v["listingId"]}/$n.jpg"
    fun wished(u: M?, id: Any?) = of("wishes", u).any { it["listingId"] == id }

    /** One list item with the field names of every list response (cars, trucks, buses, equipment, wish, home, keyword). */
    fun Rq.item(v: M): M {
        val id = v["listingId"].s(); val price = v["price"].n(); val disc = (v["discountPrice"] ?: price).n()
        val url = "/items/$id"
        val wishes = list(st, "wishes").count { it["listingId"] == id }
        val fresh = v["registered"].s().let { it.isNotEmpty() && LocalDate.parse(it).isAfter(LocalDate.now().minusDays(14)) }
        val hot = (v["hotmark"] as List<*>?).orEmpty().map { obj("code" to it, "name" to nm(it)) }
        val m = obj("listingId" to id, "code" to id, "itemCd" to id, "itemCode" to id, "no" to id, "id" to id, "itemKey" to id.filter(Char::isDigit).toLong(),
            "detailUrl" to url, "postUrl" to url, "linkUrl" to url, "itemName" to title(v), "itemNm" to title(v), "title" to title(v), "productName" to title(v),
            "make" to nm(v["make"]), "makeCode" to v["make"], "makeCd" to v["make"], "makeName" to nm(v["make"]), "makeNm" to nm(v["make"]),
            "model" to v["model"], "modelCd" to v["model"], "modelName" to nm(v["model"]), "modelNm" to nm(v["model"]), "subModel" to v["subModel"],
            "modelYear" to v["modelYear"], "price" to price, "bisPrice" to price, "discountPrice" to (disc.takeIf { it < price } ?: JsonNull), "rate" to rate,
            "eventPromotionItemDiscount" to price - disc, "eventPromotionBisDiscount" to 0, "flagEvent" to yn(disc < price),
            "condition" to nm(v["condition"], "condition"), "status" to v["status"], "hotmarks" to hot, "hotMarkType" to hot.map { it["name"] },
            "seller" to obj("superPhotoRight" to false, "superMember" to (v["seller"] == "U2000000000003"), "expertMember" to false, "powerMember" to false, "primeMember" to false),
            "wishByUser" to wished(user, id), "isSaved" to yn(wished(user, id)), "wishCount" to wishes, "savedCount" to wishes,
            "thumbnails" to (1..3).map { img(v, it) }, "imgSrcUrl" to img(v), "imageUrl" to img(v), "imgUrl" to img(v), "photoCount" to 3, "imgCount" to "3",
            "freshStock" to (v["freshStock"] == true), "isFreshStock" to yn(v["freshStock"] == true), "newItem" to fresh, "hasVideo" to (v["hasVideo"] == true),
            "youtubeFlag" to yn(v["hasVideo"] == true), "hasMovie" to yn(v["hasVideo"] == true), "fastShipping" to (v["location"] == "C1570"),
            "inspectionReportUploaded" to (v["inspection"] != null), "hasInsuranceHistory" to (v["insuranceHistoryReportId"] != null),
            "guaranteed" to (v["inspection"] != null), "hasGuarantee" to (v["inspection"] != null), "almostSoldOut" to (v["status"] == "RESERVED"),
            "isImminent" to yn(v["status"] == "RESERVED"), "hidden" to false, "odometerCheck" to true, "clearanceSale" to false, "photographedByWini" to true,
            "steeringType" to nm(v["steering"], "steering"), "steeringNm" to nm(v["steering"], "steering"), "transmission" to nm(v["transmission"]), "transmissionType" to nm(v["transmission"]),
            "transmissionNm" to nm(v["transmission"]), "drivetrainType" to nm(v["driveType"]), "driveType" to nm(v["driveType"]), "vehicleType" to nm(v["vehicleType"], "vehicleType"),
            "fuelType" to nm(v["fuelType"]), "fuelTypeNm" to nm(v["fuelType"]), "locationCode" to v["location"], "locationCd" to v["location"],
            "locationName" to nm(v["location"]), "locationNm" to nm(v["location"]), "numberOfPassenger" to v["passenger"], "passengerCapacity" to v["passenger"],
            "engineVolume" to v["engineVolume"], "horsepower" to v["horsepower"], "mileage" to v["mileage"], "actualMileage" to v["mileage"].s(),
            "category" to v["category"], "categoryName" to nm(v["category"]), "loadingWeight" to v["loadingWeight"], "totalWeight" to v["totalWeight"],
            "workTime" to v["workTime"], "vin" to v["vin"], "content" to "${nm(v["fuelType"])} ${nm(v["transmission"])}".trim(), "date" to v["registered"])
        return m
    }

    val alias = mapOf("numberOfPassenger" to "passenger", "carOption" to "hotmark", "loadingWeights" to "loadingWeight",
        "truckMake" to "make", "busMake" to "make", "equipmentMake" to "make", "craneMake" to "make", "truckModel" to "model", "busModel" to "model",
        "excavatorModel" to "model", "carMake" to "make", "carModel" to "model", "carSubModel" to "subModel", "truckCategory" to "category",
        "equipmentCategory" to "category", "exteriorColor" to "color", "passenger" to "passenger", "actualMileage" to "mileage")
    val skip = setOf("pageOffset", "pageSize", "page", "size", "sorting", "keyword", "listingIds", "status", "lang", "category2")

    fun hit(v: M, k: String, vals: List<String>): Boolean {
        if (k == "inspectionReportUploaded") return vals.first() == "false" || v["inspection"] != null // as item() reports it: the vehicle has a report
        if (k.endsWith("From") || k.endsWith("To")) {
            val f = k.removeSuffix("From").removeSuffix("To").let { alias[it] ?: it }
            val x = v[if (f == "price") "discountPrice" else f]?.n() ?: return false
            val lim = vals.first().toDoubleOrNull() ?: return true
            return if (k.endsWith("From")) x >= lim else x <= lim
        }
        val f = alias[k] ?: k
        if (vals.all { it == "true" || it == "false" } && v[f] !is String) return vals.first() == "false" || v[f] == true
        val have = (v[f] as? List<*>)?.map { it.s() } ?: listOf(v[f].s())
        return vals.any { c -> c in have || (c.contains("~") && have.any { h -> h.toDoubleOrNull()?.let { x ->
            x >= (c.substringBefore("~").toDoubleOrNull() ?: 0.0) && x <= (c.substringAfter("~").toDoubleOrNull() ?: 1e12) } == true }) }
    }

    fun text(v: M) = "${v["listingId"]} ${title(v)} ${nm(v["subModel"])} ${nm(v["category"])} ${nm(v["vehicleType"], "vehicleType")}".lowercase()

    /** The catalogue filtered by kind, query parameters (all but `except`), keyword and status, then sorted. */
    fun Rq.find(kind: String?, except: String? = null, statuses: List<String> = listOf("SALE", "RESERVED")): List<M> {
        val known = list(st, "vehicles").flatMap { it.keys }.toSet()
        val params = url.queryParameterNames.filter { it !in skip && it != except && (alias[it] ?: it) != except }
            .filter { k -> (alias[k] ?: k).removeSuffix("From").removeSuffix("To").let { alias[it] ?: it } in known || url.queryParameter(k) in setOf("true", "false") }
            .associateWith { k -> url.queryParameterValues(k).filterNotNull().flatMap { it.split(",") }.filter(String::isNotEmpty) }.filterValues { it.isNotEmpty() }
        val words = q("keyword").s().lowercase().split(" ").filter(String::isNotBlank)
        val res = list(st, "vehicles").filter { v ->
            (kind == null || v["kind"] == kind) && v["status"] in statuses && words.all { text(v).contains(it) } && params.all { (k, vs) -> hit(v, k, vs) } }
        return when (q("sorting")) {
            "lowprice" -> res.sortedBy { it["discountPrice"].n() }
            "highprice" -> res.sortedByDescending { it["discountPrice"].n() }
            "low_model_year" -> res.sortedBy { it["modelYear"].n() }
            "high_model_year" -> res.sortedByDescending { it["modelYear"].n() }
            "mileage" -> res.sortedBy { it["mileage"].n() }
            else -> res.sortedByDescending { it["registered"].s() }
        }
    }

    fun <T> page(l: List<T>, p: Int, size: Int) = l.drop((maxOf(p, 1) - 1) * size).take(size)
    fun Rq.paged(l: List<M>) = page(l, q("pageOffset")?.toIntOrNull() ?: 1, q("pageSize")?.toIntOrNull() ?: 20).map { item(it) }
    fun Rq.result(l: List<M>) = obj("totalCount" to l.size, "convertTotalCount" to "%,d".format(l.size), "items" to paged(l), "errorCode" to "", "errorDescription" to "")

    /** Facet counts: each facet counts the vehicles that match every other filter. */
    fun Rq.facets(kind: String, spec: String, empty: String): M {
        val out = obj("rate" to rate)
        for (pair in spec.split(" ")) {
            val (name, f) = pair.split(":").let { it[0] to (it.getOrNull(1) ?: it[0]) }
            val chosen = url.queryParameterNames.filter { (alias[it] ?: it) == f }.flatMap { url.queryParameterValues(it).filterNotNull().flatMap { v -> v.split(",") } }
            out[name] = find(kind, f).flatMap { v -> (v[f] as? List<*>) ?: listOfNotNull(v[f]) }.groupingBy { it.s() }.eachCount()
                .map { (c, n) -> obj("code" to c, "name" to nm(c, f), "count" to n, "isSelected" to (c in chosen), "hex" to map(st, "colors")[c]) }
        }
        empty.split(" ").filter(String::isNotEmpty).forEach { out[it] = emptyList<Any>() }
        return out
    }

    // ---- users ----
    fun newTokens(u: M): M {
        val t = "jwt-${u["userCd"]}-${seq()}"; val rt = "rt-${u["userCd"]}-${seq()}"
        map(st, "sessions")[t] = u["userCd"]; map(st, "refresh")[rt] = u["userCd"]
        return obj("jwtToken" to t, "refreshToken" to rt)
    }

    fun balance(u: M?) = of("deposits", u).sumOf { it["depositAmount"].n() }.toLong()
    fun perms(u: M?) = map(u, "permissions").map { (k, v) -> obj("id" to k, "name" to nm(k), "value" to v) }
    fun Rq.findUser(id: String?) = list(st, "users").firstOrNull { it["withdrawn"] != true && id != null && (it["userId"].s().equals(id, true) || it["email"].s().equals(id, true)) }

    fun userOut(u: M) = obj("userCd" to u["userCd"], "userId" to u["userId"], "userName" to u["userName"], "isPaidUser" to yn(u["membership"] != "BASIC"),
        "ctn" to u["ctn"], "email" to u["email"], "countryCode" to u["countryCode"], "city" to u["city"], "pushMsgLangCode" to u["pushMsgLangCode"],
        "isAgreedPushMsg" to u["isAgreedPushMsg"], "isAgrmntTermsOfUse" to "Y", "isAgreedPrivacy" to "Y", "appPushToken" to u["appPushToken"],
        "pwChangeFlag" to (u["pwChangeFlag"] ?: "N"), "membership" to u["membership"], "isSeller" to yn(u["isSeller"] == true), "isCouponTooltipExpose" to "N")

    // ---- bookings ----
    fun quote(v: M, cc: String?, size: String?, inc: String?, u: M?): M {
        val c = country(cc); val rateOf = list(st, "sizes").firstOrNull { it["code"] == size }?.get("rate")?.n() ?: 1.0
        val freight = if (inc == "FOB") 0L else ((c?.get("freight")?.n() ?: 0.0) * rateOf).toLong()
        val price = v["discountPrice"].i(); val member = if (u?.get("membership") == "GOLD") 50L else 0L
        val ship = obj("oceanFreight" to freight, "surcharge" to freight / 10, "carrierCharge" to 0, "wharfageFee" to if (freight > 0) 60 else 0,
            "loadingFee" to if (freight > 0) 80 else 0, "documentsFee" to 50)
        val shipTotal = ship.values.sumOf { it.i() }.also { ship["totalShippingCharge"] = it }
        val itemDisc = v["price"].i() - price
        return obj("listingId" to v["listingId"], "itemType" to v["kind"], "itemCode" to v["listingId"], "itemName" to title(v), "itemPrice" to price.s(),
            "vinNumber" to v["vin"], "bisCharge" to 300, "actualExpense" to shipTotal, "overallLength" to 4900, "overallWidth" to 1860, "overallHeight" to 1445,
            "weight" to 1500, "cbm" to 13.2, "sellerCode" to v["seller"], "isDuringTheEvent" to (itemDisc > 0),
            "discountInfo" to obj("itemDiscountByEvent" to itemDisc, "bisDiscountByEvent" to 0, "bisDiscountByMembership" to member,
                "totalBuyItSafelyDiscount" to member, "totalEventDiscount" to itemDisc, "totalItemDiscount" to itemDisc + member),
            "shippingChargeInfo" to ship, "totalItemPrice" to price, "totalPrice" to price + 300 - member + shipTotal, "rate" to 1.0)
    }

    /** Why this user can't book this vehicle for this country, or null. */
    fun Rq.blocker(v: M?, cc: String?): String? {
        val c = country(cc ?: user?.get("countryCode").s())
        return when {
            user == null -> "Log in first."
            v == null -> "No such vehicle."
            v["status"] != "SALE" -> "This vehicle is no longer for sale."
            c == null -> "Unknown country."
            c["maxAge"] != null && LocalDate.now().year - v["modelYear"].i() > c["maxAge"].i() -> c["notice"].s()
            c["handleType"] == "C010" && v["steering"] == "C020" -> c["notice"].s()
            list(st, "bookings").any { it["listingId"] == v["listingId"] && it["userCd"] == user["userCd"] } -> "You already booked this vehicle."
            else -> null
        }
    }

    fun coupon(u: M?, id: String?) = of("coupons", u).firstOrNull { it["couponId"].s() == id && it["used"] != true && it["expirationDatetime"].s() > now.toString() }

    fun Rq.book(type: String): Any? {
        val v = veh(b("listingId")); blocker(v, b("countryCode"))?.let { return fail(400, it) }
        v!!; val u = user!!
        val cp = b("couponId")?.takeIf { it.isNotEmpty() && it != "0" && it != "null" }?.let { coupon(u, it) ?: return fail(400, "Coupon not usable.") }
        val qt = quote(v, b("countryCode"), b("size"), b("incoterms"), u)
        val cpOff = cp?.let { if (it["discountType"] == "PERCENT") qt["totalPrice"].i() * it["discountPercent"].i() / 100 else it["discountPrice"].i() } ?: 0L
        val pay = b("paymentAmount")?.toDoubleOrNull()?.toLong() ?: 0L
        if (type == "N" && pay > balance(u)) return fail(400, "Not enough deposit in your wallet.")
        val code = "$type${LocalDate.now().year}${seq()}"
        cp?.set("used", true)
        if (type != "B") v["status"] = "RESERVED"
        if (pay > 0) list(st, "deposits") += obj("userCd" to u["userCd"], "eventDatetime" to now.toString(), "eventType" to "DEBIT",
            "depositAmount" to -pay, "bookingCd" to code, "itemListingId" to v["listingId"], "memoBuyer" to "Buy now $code")
        list(st, "bookings") += obj("bisCode" to code, "type" to type, "userCd" to u["userCd"], "listingId" to v["listingId"], "countryCode" to b("countryCode"),
            "port" to b("port"), "size" to b("size"), "incoterms" to b("incoterms"), "couponId" to cp?.get("couponId"), "currency" to b("currency"),
            "consignee" to body["consigneeRequest"], "additionalRequest" to b("additionalRequest"), "paymentAmount" to pay,
            "totalPrice" to qt["totalPrice"], "finalPrice" to qt["totalPrice"].i() - cpOff - (if (type == "N") st["buyNowDiscount"].i() else 0L), "createdAt" to now.toString())
        return obj("result" to "SUCCESS", "data" to code)
    }

    fun Rq.bookingOf(code: String?) = of("bookings", user).firstOrNull { it["bisCode"] == code }

    fun staffOut(s: M?) = s?.let { obj("userCd" to it["userCd"], "userNm" to it["userNm"], "phone" to it["phone"], "whatsAppNum" to it["whatsAppNum"],
        "viber" to it["phone"], "photoPath" to "https://image.carmarket.example/staff/${it["userCd"]}.png", "langCd" to it["langCd"],
        "availableLangCd" to (it["availableLangList"] as List<*>?).orEmpty().joinToString(","), "availableLangList" to it["availableLangList"]) }

    fun notis(u: M?) = of("notifications", u).filter { it["flagDel"] != "Y" }.sortedByDescending { it["receiveDate"].s() }

    // ---- chat ----
    fun msgOut(m: M): M {
        val s = list(st, "staff").firstOrNull { it["userCd"] == m["sender"] }
        return obj("id" to m["id"], "type" to m["type"], "roomId" to m["roomId"], "createdAt" to m["createdAt"],
            "sender" to obj("username" to m["sender"], "profileImageUrl" to if (s != null) "https://image.carmarket.example/staff/${s["userCd"]}.png" else null),
            "content" to obj("text" to m["text"], "file" to m["file"], "actions" to m["actions"]))
    }

    fun post(room: String, sender: Any?, type: String, text: String?, file: M? = null, actions: Any? = null, from: okhttp3.WebSocket? = null): M {
        val m = obj("id" to "M${seq()}", "roomId" to room, "type" to type, "sender" to sender, "text" to text, "file" to file,
            "actions" to actions, "createdAt" to System.currentTimeMillis())
        list(st, "messages") += m
        val frame = gson.toJson(msgOut(m))
        // to the room's subscriptions and its owner's (the app subscribes to a topic named by its version), not back to the sender
        val owner = list(st, "chatRooms").firstOrNull { it["id"] == room }?.get("userCd").s()
        sockets.filter { it.first != from && it.second.split("|").let { s -> s[1].contains(room) || owner.isNotEmpty() && s[2] == owner } }.forEach { (ws, sub) ->
            ws.send("MESSAGE\ndestination:${sub.split("|")[1]}\nsubscription:${sub.substringBefore("|")}\nmessage-id:${m["id"]}\ncontent-type:application/json\n\n$frame\u0000") }
        return m
    }

    fun Rq.room(id: String?) = list(st, "chatRooms").firstOrNull { it["id"] == id && it["userCd"] == user?.get("userCd") }

    /** STOMP 1.2 over the websocket: CONNECT/STOMP, SUBSCRIBE, UNSUBSCRIBE, SEND (to /chat), DISCONNECT. */
    inner class Stomp(val up: RecordedRequest) : okhttp3.WebSocketListener() {
        var userCd: Any? = null
        override fun onMessage(webSocket: okhttp3.WebSocket, text: String): Unit = synchronized(st) {
            // Each websocket text is cut at its first NUL and no content-length header is read, so
            // a body holding a NUL arrives cut short. STOMP 1.2 has the receiver read exactly
            // content-length octets whenever that header is given.
            val f = text.trimStart('\n', '\r').substringBefore('\u0000'); if (f.isEmpty()) return
            val head = f.substringBefore("\n\n").lines(); val body = f.substringAfter("\n\n", "")
            // Header lines are split at their first colon and kept raw. STOMP 1.2 escapes
            // backslash, colon, CR and LF in the headers of every frame but CONNECT and CONNECTED,
            // and nothing here undoes those escapes. When a header repeats, associate keeps the
            // last value, while STOMP 1.2 says only the first entry should be used.
            val h = head.drop(1).associate { it.substringBefore(":") to it.substringAfter(":") }
            fun auth(x: String?) = x?.removePrefix("Bearer ")?.let { map(st, "sessions")[it] }
            // The RECEIPT goes out before the frame is handled, so it is sent even when a SEND is
            // then dropped for lack of a user or room. STOMP 1.2 sends a RECEIPT only once the
            // server has successfully processed the frame that asked for it.
            h["receipt"]?.let { webSocket.send("RECEIPT\nreceipt-id:$it\n\n\u0000") }
            // ACK, NACK, BEGIN, COMMIT and ABORT frames match no branch and have no effect. A
            // STOMP 1.2 server acts on each of them.
            when (head[0]) {
                "CONNECT", "STOMP" -> {
                    userCd = auth(h["Authorization"] ?: up.getHeader("Authorization"))
                    // After an unauthorized CONNECT the ERROR frame is sent but the socket stays
                    // open, and later SUBSCRIBE frames are still recorded, with an empty user
                    // code. STOMP 1.2 has the server close the connection right after any ERROR
                    // frame.
                    webSocket.send(if (userCd == null) "ERROR\nmessage:unauthorized\n\n\u0000" else "CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000")
                }
                "SUBSCRIBE" -> sockets += webSocket to "${h["id"]}|${h["destination"]}|${userCd.s()}"
                "UNSUBSCRIBE" -> sockets.removeAll { it.first == webSocket && it.second.startsWith("${h["id"]}|") }
                "SEND" -> {
                    val m = runCatching { gson.fromJson(body, Map::class.java) }.getOrNull()
                    val u = list(st, "users").firstOrNull { it["userCd"] == (auth(h["Authorization"]) ?: userCd) }
                    // the chat tab sends with no room id (""): the user's own room
                    val room = m?.get("roomId").s().ifEmpty { list(st, "chatRooms").firstOrNull { it["userCd"] == u?.get("userCd") }?.get("id").s() }
                    if (u != null && list(st, "chatRooms").any { it["id"] == room && it["userCd"] == u["userCd"] })
                        post(room, u["userId"], "USER", ((m?.get("content") as? Map<*, *>)?.get("text")).s(), from = webSocket)
                }
                "DISCONNECT" -> { sockets.removeAll { it.first == webSocket }; webSocket.close(1000, null) }
            }
        }
        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) { synchronized(st) { sockets.removeAll { it.first == webSocket } } }
        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: okhttp3.Response?) { onClosed(webSocket, 0, "") }
    }

    init { routes() }

    companion object {
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
