package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A folder the user granted through the storage access framework (an SD card's tree URI).
 */
public class DocumentFileHelper {
    private final DocumentFile documentFile;

    /**
     * Only fromTreeUri builds one, so documentFile is never null.
     */
    private DocumentFileHelper(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }

    /** The granted folder, or null when the URI resolves to no existing document. */
    public static DocumentFileHelper fromTreeUri(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        // fromTreeUri may give null, or a document that does not exist. Callers get null for both.
        if (file == null || !file.exists()) {
            return null;
        }
        return new DocumentFileHelper(file);
    }

    @Override
    public String toString() {
        return "DocumentFileHelper{" + documentFile.getUri() + "}";
    }
}
