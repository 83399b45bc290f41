/*
 * Serialises TokenInfo through one shared Gson instance, which maps its fields by name in both
 * directions.
 */
package app.data.source

import com.example.domain.model.token.TokenInfo
import com.google.gson.Gson

/**
 * Turns the stored access token to and from JSON. fromJson throws when the string is not a
 * TokenInfo object (for example a bare token), which LoginUtilDataStoreDataSourceImpl catches.
 */
internal object TokenJsonMapper {
    private val gson = Gson()

    fun toJson(tokenInfo: TokenInfo): String = gson.toJson(tokenInfo)

    /**
     * Extra JSON keys are ignored, and keys that are absent leave their fields unset.
     */
    fun fromJson(json: String): TokenInfo = gson.fromJson(json, TokenInfo::class.java)
}
