// Backend stand-in, route table part: auction, chat, files (see Routes.kt).
package stubs.server

import okhttp3.mockwebserver.MockResponse

internal fun Api.chatRoutes() {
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
