/*
 * Route whose {fileInfo} path segment is declared as a ChatContentFileInfo argument typed through
 * JsonParamType; IMAGE_SCREEN is one shared instance.
 */
package app.navigation

import androidx.navigation.navArgument
import com.example.domain.model.chat.ChatContentFileInfo

class ImageRoute : NavRoute("imageScreen/{fileInfo}", listOf(
        navArgument("fileInfo") {
            type = JsonParamType(ChatContentFileInfo::class.java)
        }
)) {
    companion object {
        val IMAGE_SCREEN = ImageRoute()
    }
}
