// Stand-in for krossbow's Moshi module (org.hildan.krossbow:krossbow-stomp-moshi), which no registry serves.
// Only what the app calls: StompSession.withMoshi(moshi), a typed session whose bodies are converted to and
// from JSON with the given Moshi (krossbow-stomp-core's text conversions do the rest).
package org.hildan.krossbow.stomp.conversions.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.hildan.krossbow.stomp.StompSession
import org.hildan.krossbow.stomp.conversions.KTypeRef
import org.hildan.krossbow.stomp.conversions.TypedStompSession
import org.hildan.krossbow.stomp.conversions.text.TextMessageConverter
import org.hildan.krossbow.stomp.conversions.text.withTextConversions
import kotlin.reflect.javaType

fun StompSession.withMoshi(moshi: Moshi = Moshi.Builder().build()): TypedStompSession =
    withTextConversions(MoshiJsonConverter(moshi))

private class MoshiJsonConverter(private val moshi: Moshi) : TextMessageConverter {
    override val mediaType: String = "application/json;charset=utf-8"

    override fun <T> convertToString(value: T, type: KTypeRef<T>): String = adapter(type).toJson(value)

    override fun <T> convertFromString(text: String, type: KTypeRef<T>): T =
        adapter(type).fromJson(text) as T

    @OptIn(ExperimentalStdlibApi::class)
    private fun <T> adapter(type: KTypeRef<T>): JsonAdapter<T> = moshi.adapter<T>(type.kType.javaType)
}
