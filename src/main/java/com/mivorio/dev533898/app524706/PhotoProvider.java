/*
 * Serves asset files by content URI. uriFor builds the URI from an asset path, and openAssetFile
 * turns the URI's path back into that asset and opens it. The other operations return null or 0.
 */
package com.mivorio.dev533898.app524706;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Lets the app that takes a share read the shared photo: content://AUTHORITY/ASSET_PATH opens that
 * asset. It serves nothing else.
 */
public final class PhotoProvider extends ContentProvider {
    static final String AUTHORITY = "com.mivorio.dev533898.app524706.photos";

    static Uri uriFor(String assetPath) {
        return Uri.parse("content://" + AUTHORITY + "/" + assetPath);
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // getPath starts with a slash, which is dropped to get the asset path; openFd works
            // only for assets stored uncompressed in the package.
            return getContext().getAssets().openFd(uri.getPath().substring(1));
        } catch (IOException e) {
            // Callers of openAssetFile expect FileNotFoundException, so the asset error is wrapped
            // together with the URI.
            throw new FileNotFoundException(uri + ": " + e);
        }
    }

    @Override
    public final String getType(Uri uri) {
        // Guessed from the file extension, for example image/jpeg for .jpg; the result is null
        // when the extension is unknown.
        return URLConnection.guessContentTypeFromName(uri.getPath());
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
