/*
 * Serves files from the app's cache directory to other apps through content URIs, read-only.
 * onCreate registers one pattern for the "org.bribezo.lhc.provider" authority. openFile matches
 * the URI, maps its last path segment to a file under the cache directory, and confirms through
 * isInCacheDir that the file really lies there before opening it. Insert, delete, update, query
 * and getType change nothing and return 0 or null.
 */
package org.bribezo.questionnaire;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Content Provider to provide access to cached files.
 */
public class CachedFileProvider extends ContentProvider {

    // ============================================================================================
    // Private members
    // ============================================================================================

    // Matches content URIs that point at a file in the cache directory.
    private UriMatcher uriMatcher;


    // ============================================================================================
    // Unsupported operations
    // ============================================================================================

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows removed, since files are never deleted through this provider.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    // ============================================================================================
    // Override support methods
    // ============================================================================================

    @Override
    public boolean onCreate() {
        // Creates a URI matcher for content URI.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("org.bribezo.lhc.provider", "*", 1);
        return(true);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // ParcelFileDescriptor.MODE_READ_ONLY (int) 0x10000000
        Log.v("CachedFileProvider - openFile", "Called with uri: '" + uri + "'." + uri.getLastPathSegment());

        switch (uriMatcher.match(uri)) {
            // If it's cached file, then return it.
            case 1:
                // getLastPathSegment returns the decoded segment, so an encoded "..%2Fx" arrives
                // as "../x"; the canonical check below must run before opening.
                String filepath = getContext().getCacheDir() + File.separator + uri.getLastPathSegment();
                File file = new File(filepath);
                if (!isInCacheDir(file)) {
                    throw new FileNotFoundException("Unsupported uri: " + uri.toString());
                }
                // Always opened read-only, whatever the mode argument requests.
                return(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));

            // Otherwise return exception.
            default:
                Log.v("CachedFileProvider - openFile", "Unsupported uri: '" + uri + "'.");
                // Any URI that is not a single segment under the authority, such as one with two
                // path segments, ends up here.
                throw new FileNotFoundException("Unsupported uri: " + uri.toString());

        } // switch
    }

    // Ensures the resolved file lies directly in the cache directory (no path traversal).
    private boolean isInCacheDir(File file) {
        try {
            // Canonicalizing resolves ".." and symbolic links, e.g. <cache>/../x gets the app
            // directory as parent and fails; a file in a cache subdirectory fails too.
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(getContext().getCacheDir().getCanonicalFile());
        } catch (IOException e) {
            // If canonicalization fails, the file is treated as outside the cache directory.
            return false;
        }
    }


} // class
