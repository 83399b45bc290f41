// Backend stand-in, route table part: auction, chat, files (see Routes.kt).
package stubs.server

import okhttp3.mockwebserver.MockResponse

internal fun Api.chatRoutes() {
    fun scenario(room: String, code: String): Boolean { val sc = map(map(st, "scenarios"), code).takeIf { it.isNotEmpty() } ?: return false
        post(room, "bot", "BOT", sc["text"].s(), null, list(sc, "actions").map { obj("type" to "SCENARIO", "label" to it["label"], "nextCode" to it["nextCode"]) }); return true }
    // ---- auction, chat, files ----
    on("GET user/buyer/csStaff-list") { obj("code" to "200", "message" to "OK", "status" to 200, "data" to obj("list" to list(st, "staff").map { s ->
        obj("USERNM" to s["userNm"], "PHONE" to s["phone"], "LANG" to s["availableLangList"], "VIBERYN" to "Y", "IMAGEURL" to staffOut(s)!!["photoPath"]) })) }
    /** The user's consultation room (opened with the bot's START prompt when the user has none). */
    fun Rq.ownRoom(): M = of("chatRooms", user).firstOrNull() ?: obj("id" to "R${seq()}", "userCd" to user!!["userCd"], "type" to "CONSULT",
        "consultant" to list(st, "staff").first()["userCd"]).also { list(st, "chatRooms") += it; scenario(it["id"].s(), "START") }
    /** A room of the user by id; the app opens the chat tab with no room id (""), which names the user's own room. */
    fun Rq.roomOf(id: String?) = if (id.isNullOrEmpty()) ownRoom() else room(id)
    on("GET chat/rooms") { val u = user ?: return@on fail(401, "Log in first."); ownRoom()
        obj("chatRooms" to of("chatRooms", u).map { obj("id" to it["id"], "type" to it["type"]) }) }
    on("GET chat/rooms/*") { user ?: return@on fail(401, "Log in first."); val rm = roomOf(cap[0]) ?: return@on fail(404, "No such room"); val u = user
        val s = list(st, "staff").first { it["userCd"] == rm["consultant"] }
        obj("buyer" to obj("country" to u["countryCode"], "id" to u["userCd"], "username" to u["userId"], "nickname" to u["userName"]),
            "consultant" to obj("id" to s["userCd"], "username" to s["userCd"], "nickname" to s["userNm"], "whatsappLink" to "https://wa.me/${s["whatsAppNum"]}", "profileImageLink" to staffOut(s)!!["photoPath"])) }
    on("GET chat/rooms/*/messages") { user ?: return@on fail(401, "Log in first."); val rm = roomOf(cap[0]) ?: return@on fail(404, "No such room")
        val l = list(st, "messages").filter { it["roomId"] == rm["id"] }.sortedByDescending { it["createdAt"].i() }
        // newest first, as the screen lists them; a page after the cursor holds the older ones
        l.drop(l.indexOfFirst { it["id"] == q("firstMessageId") } + 1).take(q("messageCount")?.toIntOrNull() ?: 30).map { msgOut(it) } }
    on("POST chat/rooms/*/scenario/*") { user ?: return@on fail(401, "Log in first."); val rm = roomOf(cap[0]) ?: return@on fail(404, "No such room")
        if (map(map(st, "scenarios"), cap[1]).isEmpty()) return@on fail(404, "No such scenario")
        b("label")?.takeIf { it.isNotEmpty() }?.let { post(rm["id"].s(), user["userId"], "USER", it) }
        scenario(rm["id"].s(), cap[1]); MockResponse().setResponseCode(200) }
    on("POST chat/files/presigned-url") { user ?: return@on fail(401, "Log in first."); val rm = roomOf(b("roomId")) ?: return@on fail(404, "No such room")
        val key = "${rm["id"]}_${seq()}_${b("fileName").s().replace(Regex("[^A-Za-z0-9._-]"), "_")}"
        list(st, "uploads") += obj("objectKey" to key, "roomId" to rm["id"], "fileName" to b("fileName"), "userCd" to user["userCd"])
        obj("presignedUrl" to "https://api.market.example/files/$key", "objectKey" to key) }
    on("PUT files/*") { if (list(st, "uploads").none { it["objectKey"] == cap[0] }) return@on fail(403, "Not presigned"); map(st, "files")[cap[0]] = raw; MockResponse() }
    on("GET files/*") { (map(st, "files")[cap[0]] as ByteArray?)?.let { MockResponse().setBody(okio.Buffer().write(it)) } ?: fail(404, "No such file") }
    on("POST chat/files/upload-complete") { user ?: return@on fail(401, "Log in first.")
        val up = list(st, "uploads").firstOrNull { it["objectKey"] == b("objectKey") && it["userCd"] == user["userCd"] && map(st, "files").containsKey(it["objectKey"]) } ?: return@on fail(404, "Upload not found")
        post(up["roomId"].s(), user["userId"], "USER", null, obj("name" to up["fileName"], "location" to "https://api.market.example/files/${up["objectKey"]}")); MockResponse() }
}
