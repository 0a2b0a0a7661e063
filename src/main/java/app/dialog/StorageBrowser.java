package app.dialog;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the device's storage volumes and the folders in them, for the folder picker.
 */
public class StorageBrowser {
    /** Path of the list entry that goes back to the storage volumes. */
    public static final String ROOT = "root";

    private final Context context;

    public StorageBrowser(Context context) {
        this.context = context;
    }

    /** The internal storage, then each SD card or USB (OTG) volume that is mounted. */
    public ArrayList<StorageItem> getStorageRoots() {
        ArrayList<StorageItem> roots = new ArrayList<>();
        // The primary storage path; the loop below compares against it to skip that volume's own
        // entry.
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        roots.add(new StorageItem("Internal storage", internal));
        // One app folder per volume; entries are null for volumes that are not available, and
        // those are skipped.
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            // Cuts off the app's folder, e.g. "/storage/ABCD-1234/Android/data/pkg/files" becomes
            // "/storage/ABCD-1234", named "ABCD-1234".
            int appDirs = path.indexOf("/Android/");
            // Only a match after index 0 counts, so a path that starts with "/Android/" is kept
            // whole.
            String volume = appDirs > 0 ? path.substring(0, appDirs) : path;
            if (!volume.equals(internal)) {
                roots.add(new StorageItem(new File(volume).getName(), volume));
            }
        }
        return roots;
    }

    /** The entry back to the volumes, then the folders in path by name (and its files when withFiles). */
    public ArrayList<StorageItem> listFiles(String path, boolean withFiles) {
        ArrayList<StorageItem> items = new ArrayList<>();
        // Always first, and it points to ROOT rather than the parent folder, so it leads back to
        // the volume list.
        items.add(new StorageItem("..", ROOT));
        File[] children = new File(path).listFiles();
        // listFiles returns null for a missing or unreadable path; then only ".." is listed.
        if (children != null) {
            // File order is by path, case-sensitive on Android, so names in upper case come before
            // lower case.
            Arrays.sort(children);
            for (File child : children) {
                // Hidden entries are always skipped; plain files appear only when withFiles is
                // set.
                if (!child.isHidden() && (withFiles || child.isDirectory())) {
                    items.add(new StorageItem(child.getName(), child.getAbsolutePath()));
                }
            }
        }
        return items;
    }

    public static class StorageItem {
        private final String name;
        private final String filePath;

        public StorageItem(String name, String filePath) {
            this.name = name;
            this.filePath = filePath;
        }

        public String getName() {
            return name;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
