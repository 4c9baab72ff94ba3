/*
 * Static helpers for asset packs: they create one shared AssetPackComponent, hash a list of files
 * into one digest, read little-endian shorts and test pack status codes.
 */
package app.oblanex;

import android.content.Context;
import android.util.Base64;

import app.internal.ExceptionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;

public final class AssetPackHelper {
   /**
    * Set by the first getInstance call and returned unchanged afterwards.
    */
   public static AssetPackComponent component;

   /**
    * Only the first call's context builds the component; later calls ignore their argument.
    */
   public static synchronized AssetPackComponent getInstance(Context applicationContext) {
      if (component == null) {
         // Uses the application context when one exists, else the context that was passed in.
         Context appCtx = applicationContext.getApplicationContext();
         if (appCtx == null) {
            appCtx = applicationContext;
         }

         component = new AssetPackComponent(new AssetPackModule(appCtx));
      }

      return component;
   }

   /**
    * Feeds every file, in list order, into one running digest, so reordering the list changes the
    * result; an empty list hashes no input.
    */
   public static String computeSha256(List<File> files) throws NoSuchAlgorithmException, IOException {
      MessageDigest md = MessageDigest.getInstance("SHA256");
      byte[] bytes = new byte[8192];
      Iterator<File> iterator = files.iterator();

      while(iterator.hasNext()) {
         File file = iterator.next();
         InputStream fileStream = new FileInputStream(file);
         Throwable fileStreamCloseException = null;

         try {
            int bytesRead;
            do {
               bytesRead = fileStream.read(bytes);
               // read returns -1 at end of stream; only positive counts are hashed.
               if (bytesRead > 0) {
                  md.update(bytes, 0, bytesRead);
               }
            } while(bytesRead != -1);
         } catch (Throwable e) {
            fileStreamCloseException = e;
            throw e;
         } finally {
            // If the read failed, a failure on close is attached as suppressed, so the read error
            // still propagates.
            if (fileStreamCloseException == null) {
               fileStream.close();
            } else {
               try {
                  fileStream.close();
               } catch (Throwable e) {
                  ExceptionUtils.addSuppressed(fileStreamCloseException, e);
               }
            }
         }
      }

      // A 32-byte digest encodes to 43 URL-safe characters with no padding or line breaks.
      return Base64.encodeToString(md.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
   }

   // Little-endian 16-bit value at offset.
   public static int readUnsignedShort(byte[] buffer, int offset) {
      // Example: bytes 0x34, 0x12 give 0x1234, which is 4660.
      return buffer[offset] & 0xff | (buffer[offset + 1] & 0xff) << 8;
   }

   public static boolean isActiveStatus(int status) {
      return status == 2 || status == 7 || status == 3;
   }

   /**
    * Status 5 may only stay 5, and 6 may move only to 6 or 5. Status 4 must stay 4. From 3, moves
    * to 2, 7, 1 or 8 are invalid; from 2, moves to 1 or 8 are invalid. Any other pair is allowed,
    * for example (2,3) gives false and (3,2) gives true.
    */
   public static boolean isInvalidTransition(int oldStatus, int newStatus) {
      if (oldStatus == 5) {
         if (newStatus != 5) {
            return true;
         }
      }

      if (oldStatus == 6 && newStatus != 6 && newStatus != 5) {
         return true;
      } else if (oldStatus == 4 && newStatus != 4) {
         return true;
      } else if (oldStatus == 3 && (newStatus == 2 || newStatus == 7 || newStatus == 1 || newStatus == 8)) {
         return true;
      } else {
         return oldStatus == 2 && (newStatus == 1 || newStatus == 8);
      }
   }
}
