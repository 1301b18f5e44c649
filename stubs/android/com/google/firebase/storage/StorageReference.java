// Stand-in for Firebase Cloud Storage's reference (not served here): putFile records the file's Uri under the path.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileNotFoundException;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(storage, path + "/" + name);
    }

    public Task<Uri> putFile(Uri file) {
        storage.files.put(path, file);
        return Tasks.forResult(file);
    }

    public Task<Uri> getDownloadUrl() {
        Uri file = storage.files.get(path);
        // Yields the uploaded local Uri itself, where Firebase Storage gives an https download
        // URL.
        return file != null ? Tasks.forResult(file) : Tasks.<Uri>forException(new FileNotFoundException(path));
    }
}
