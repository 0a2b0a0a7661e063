package com.ixsalin.iptv.android.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * A dashboard screen; here only the cache clearing that the channel report dialog offers.
 */
public class DashboardTwelveFragment extends Fragment {

    /** Deletes everything in the app's cache folders (images, streams' temporary files). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // The external cache folder is null when shared storage is unavailable; deleteContents
        // then skips it.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles() is null for a non-folder or on an I/O error; then nothing is deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete() fails on a non-empty folder. Failed
                // deletes are ignored and leave the file.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
