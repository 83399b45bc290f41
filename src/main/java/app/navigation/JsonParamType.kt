package app.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson

/** A navigation argument carried as JSON text and read back as an object of the given class. */
class JsonParamType<T>(private val type: Class<T>) : NavType<T?>(isNullableAllowed = true) {

    override fun get(bundle: Bundle, key: String): T? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): T? = Gson().fromJson(value, type)

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putString(key, value?.let { Gson().toJson(it) })
    }
}
