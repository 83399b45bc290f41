/*
 * AsyncTask that downloads a URL's whole body into a file and runs a callback on success.
 * doInBackground reads the body into an array sized by the reported content length, writes the
 * array to the file and returns true. Any exception gives false, and onPostExecute runs onDone
 * only for true.
 */
package app.analytics;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public final class DownloadFileTask extends AsyncTask<String, Void, Boolean> {
   public final File file;
   public final Runnable onDone;
   public final String url;

   public DownloadFileTask(String url, File file, Runnable onDone) {
      this.url = url;
      this.file = file;
      this.onDone = onDone;
   }

   @Override
   public Boolean doInBackground(String... params) {
      try {
         URL source = new URL(this.url);
         // Opens a separate connection only to read the length; a length of -1 makes the array
         // allocation throw, which the catch turns into false.
         int contentLength = source.openConnection().getContentLength();
         DataInputStream input = new DataInputStream(source.openStream());
         byte[] data = new byte[contentLength];
         input.readFully(data);
         input.close();
         DataOutputStream output = new DataOutputStream(new FileOutputStream(this.file));
         output.write(data);
         output.flush();
         output.close();
         return true;
      } catch (Exception e) {
         return false;
      }
   }

   @Override
   public void onPostExecute(Boolean success) {
      if (success) {
         this.onDone.run();
      }

   }
}
