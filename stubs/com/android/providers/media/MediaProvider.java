// Stand-in for the system media provider (authority "media", absent under Robolectric): MediaStore Images, Video and Downloads of the external volume, rows built from the files on disk.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;
import android.text.TextUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every file under the shared-storage root is a row; a row's id is given the first time its file
 * is seen and kept for that path. Files are kept at RELATIVE_PATH/DISPLAY_NAME under the root.
 * Hidden files and folders (name starting with ".") are not media. Pending rows stay visible to
 * their owner, the only caller here.
 */
public class MediaProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            MediaColumns._ID, MediaColumns.DATA, MediaColumns.DISPLAY_NAME,
            MediaColumns.RELATIVE_PATH, MediaColumns.MIME_TYPE, MediaColumns.SIZE,
            MediaColumns.IS_PENDING
    };
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*(=|like)\\s*\\?\\s*",
            Pattern.CASE_INSENSITIVE);

    private final Map<String, Long> ids = new HashMap<>();
    private final Set<String> pending = new HashSet<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        File dir = new File(root(), values.getAsString(MediaColumns.RELATIVE_PATH));
        File file = new File(dir, values.getAsString(MediaColumns.DISPLAY_NAME));
        dir.mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Integer isPending = values.getAsInteger(MediaColumns.IS_PENDING);
        if (isPending != null && isPending == 1) {
            pending.add(file.getAbsolutePath());
        }
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        List<String> columns = new ArrayList<>(Arrays.asList(COLUMNS));
        if (projection != null) {
            columns.retainAll(Arrays.asList(projection));
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        for (Map<String, Object> row : rows(uri, selection, selectionArgs)) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                builder.add(column, row.get(column));
            }
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<Map<String, Object>> rows = rows(uri, selection, selectionArgs);
        Integer isPending = values.getAsInteger(MediaColumns.IS_PENDING);
        for (Map<String, Object> row : rows) {
            String path = (String) row.get(MediaColumns.DATA);
            if (isPending != null && isPending == 1) {
                pending.add(path);
            } else if (isPending != null) {
                pending.remove(path);
            }
        }
        return rows.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }

    @Override
    public synchronized String getType(Uri uri) {
        List<Map<String, Object>> rows = rows(uri, null, null);
        return isItem(uri) && !rows.isEmpty() ? (String) rows.get(0).get(MediaColumns.MIME_TYPE) : null;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Map<String, Object>> rows = rows(uri, null, null);
        if (!isItem(uri) || rows.isEmpty()) {
            throw new FileNotFoundException("No item at " + uri);
        }
        File file = new File((String) rows.get(0).get(MediaColumns.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The shared-storage root that holds the standard folders (Download, Pictures, Movies...). */
    private File root() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getParentFile();
    }

    private long idOf(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            id = ids.size() + 1L;
            ids.put(path, id);
        }
        return id;
    }

    private static boolean isItem(Uri uri) {
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }

    /** Rows of the collection named by the uri (its item alone for an item uri), matching the selection. */
    private List<Map<String, Object>> rows(Uri uri, String selection, String[] selectionArgs) {
        File root = root();
        List<File> files = new ArrayList<>();
        collect(root, files);
        // content://media/external/images/media, .../video/media or .../downloads, then the id
        String collection = uri.getPathSegments().get(1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File file : files) {
            Map<String, Object> row = row(root, file);
            String mime = String.valueOf(row.get(MediaColumns.MIME_TYPE));
            boolean inCollection = collection.equals("images") ? mime.startsWith("image/")
                    : collection.equals("video") ? mime.startsWith("video/")
                    : !collection.equals("downloads")
                    || row.get(MediaColumns.RELATIVE_PATH).toString().startsWith(Environment.DIRECTORY_DOWNLOADS + "/");
            boolean sameItem = !isItem(uri) || row.get(MediaColumns._ID).equals(ContentUris.parseId(uri));
            if (inCollection && sameItem && matches(row, selection, selectionArgs)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    private Map<String, Object> row(File root, File file) {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaColumns._ID, idOf(file));
        row.put(MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaColumns.DISPLAY_NAME, file.getName());
        // "Download/Status Saver For Whatsapp/": the folder below the root, with a closing slash
        row.put(MediaColumns.RELATIVE_PATH, root.toURI().relativize(file.getParentFile().toURI()).getPath());
        row.put(MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.getName()));
        row.put(MediaColumns.SIZE, file.length());
        row.put(MediaColumns.IS_PENDING, pending.contains(file.getAbsolutePath()) ? 1 : 0);
        return row;
    }

    /**
     * The selections the app sends: terms "column = ?" or "column like ?" joined by "and", each
     * bound to the next argument. LIKE follows SQLite: % any run, _ any one character, ASCII case
     * ignored.
     */
    private static boolean matches(Map<String, Object> row, String selection, String[] selectionArgs) {
        if (selection == null) {
            return true;
        }
        String[] terms = selection.split("(?i)\\s+and\\s+");
        for (int i = 0; i < terms.length; i++) {
            Matcher term = TERM.matcher(terms[i]);
            if (!term.matches()) {
                throw new IllegalArgumentException("Selection not supported: " + selection);
            }
            String value = String.valueOf(row.get(term.group(1).toLowerCase()));
            String arg = selectionArgs[i];
            boolean hit;
            if (term.group(2).equals("=")) {
                hit = value.equals(arg);
            } else {
                StringBuilder regex = new StringBuilder();
                for (String part : arg.split("(?<=[%_])|(?=[%_])")) {
                    regex.append(part.equals("%") ? ".*" : part.equals("_") ? "." : Pattern.quote(part));
                }
                hit = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
                        .matcher(value).matches();
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }
}
