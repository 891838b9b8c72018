// Stand-in for the image loader that the ad-mediation SDK ships (not served by the registry): only the members this project calls.
package com.guardanis.imageloader;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The file of a URL in the app's cache folder: reused while younger than the cache duration,
 * downloaded again otherwise.
 */
final class CachedDownload {

    private CachedDownload() {
    }

    static File fetch(Context context, String url, long maxCacheDurationMs, Runnable onDownloadStart) throws IOException {
        File dir = new File(context.getCacheDir(), "ca_media_cache");
        File file = new File(dir, nameOf(String.valueOf(url)));
        if (file.exists() && System.currentTimeMillis() - file.lastModified() < maxCacheDurationMs)
            return file;
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new IOException("Cannot create " + dir);
        onDownloadStart.run();
        File part = new File(dir, file.getName() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
        }
        if (!part.renameTo(file))
            throw new IOException("Cannot move " + part + " to " + file);
        return file;
    }

    private static String nameOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
