/*
 * Serializes a value into the file at path by opening a read-write handle and streaming through a
 * buffered sink. The handle is flushed inside the sink's block, before the sink and then the
 * handle are closed.
 */
package app.datastore.okio

import androidx.datastore.core.WriteScope
import androidx.datastore.core.okio.OkioSerializer
import okio.FileSystem
import okio.Path
import okio.buffer

internal class OkioFileWriteScope<T>(
    fileSystem: FileSystem,
    path: Path,
    serializer: OkioSerializer<T>
) :
    FilterStateUpdate<T>(fileSystem, path, serializer), WriteScope<T> {
    override suspend fun writeData(value: T) {
        // This runs before the file is opened, so the check comes ahead of any file access.
        checkClose()
        val fileHandle = fileSystem.openReadWrite(path)
        fileHandle.use { fileHandle ->
            fileHandle.sink().buffer().use { sink ->
                serializer.writeTo(value, sink)
                // Flush the file handle before the buffered sink is closed.
                fileHandle.flush()
            }
        }
    }
}
