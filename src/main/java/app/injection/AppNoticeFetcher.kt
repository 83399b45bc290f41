/*
 * Downloads a fixed JSON notice with an HTTP GET and parses it with Gson into a
 * RemoteConfigResponse. A non-200 status, or any exception while connecting, reading or parsing,
 * gives null, so callers read null as "no notice".
 */
package app.injection

import com.example.domain.model.app.remoteconfig.RemoteConfigResponse
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class AppNoticeFetcher {
    /** 공지 JSON 을 받아 RemoteConfigResponse 로 변환, 실패 시 null */
    suspend operator fun invoke(): RemoteConfigResponse? {
        return try {
            val myURL = URL("https://notice-bucket.example/app-notice.json")
            val connection = myURL.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Both timeouts are in milliseconds, so connecting and reading may each wait up to 60
            // seconds.
            connection.connectTimeout = 60000
            connection.readTimeout = 60000

            // Reading responseCode sends the request; only a 200 status goes on to read the body.
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val bufReader = BufferedReader(InputStreamReader(connection.inputStream))
                val stringBuilder = StringBuilder()
                var line: String?
                while (bufReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                bufReader.close()
                connection.disconnect()

                Gson().fromJson(stringBuilder.toString(), RemoteConfigResponse::class.java)
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }
}
