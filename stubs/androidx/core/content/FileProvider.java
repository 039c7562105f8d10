// Stand-in for AndroidX Core's FileProvider: shares files of the app's cache and files folders as content: URIs
// (content://AUTHORITY/cache/... or /files/...) and serves them back to readers.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /** The shared folders of one authority. */
    public static Paths a(Context context, String authority) {
        return new Paths(context, authority);
    }

    public static final class Paths {
        private final String authority;
        private final File[] roots;
        private final String[] names = {"cache", "files"};

        /**
         * The roots are fixed to the cache and files folders, whereas FileProvider reads them from
         * the paths XML named in its manifest meta-data.
         */
        Paths(Context context, String authority) {
            this.authority = authority;
            this.roots = new File[]{context.getCacheDir(), context.getFilesDir()};
        }

        /** The content: URI of a file inside a shared folder. */
        public Uri b(File file) throws IOException {
            String path = file.getCanonicalPath();
            for (int i = 0; i < roots.length; i++) {
                String root = roots[i].getCanonicalPath();
                if (path.startsWith(root + File.separator)) {
                    return new Uri.Builder().scheme("content").authority(authority)
                            .path(names[i] + path.substring(root.length())).build();
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }

        File c(Uri uri) throws FileNotFoundException {
            String first = uri.getPathSegments().get(0);
            for (int i = 0; i < roots.length; i++) {
                if (names[i].equals(first)) {
                    return new File(roots[i], uri.getPath().substring(first.length() + 1));
                }
            }
            throw new FileNotFoundException(uri.toString());
        }
    }

    private File file(Uri uri) throws FileNotFoundException {
        return a(getContext(), uri.getAuthority()).c(uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and files always open read-only, whereas FileProvider honours write
        // and truncate modes too.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = file(uri);
            // The projection is ignored and both columns always returned, whereas FileProvider
            // returns only the requested ones.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return file(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
