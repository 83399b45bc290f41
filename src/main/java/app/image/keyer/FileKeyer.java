/*
 * Builds the string key that identifies an image loaded from a file. The key is the file's path,
 * and when the constructor flag is set it also carries the last-modified time.
 */
package app.image.keyer;

import coil.key.Keyer;

import imagerequest.ImageOptions;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileKeyer implements Keyer<File> {
   public final boolean includeLastModified;

   public FileKeyer(boolean includeLastModified) {
      this.includeLastModified = includeLastModified;
   }

   @NotNull
   public String key(@NotNull File file, @NotNull ImageOptions options) {
      if (this.includeLastModified) {
         // A path of /img/a.png last modified at 1000 gives /img/a.png:1000, so editing the file
         // changes the key.
         return file.getPath() + ':' + file.lastModified();
      } else {
         return file.getPath();
      }
   }
}
