// Stand-in for Firebase Cloud Storage (not served here): files kept in memory by path.
package com.google.firebase.storage;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    final Map<String, Uri> files = new HashMap<>();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
