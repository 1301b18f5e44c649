// Stand-in for Firebase Realtime Database's reference (not served here): a path into the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, String.join("/", FirebaseDatabase.keys(path + "/" + pathString)));
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public Task<Void> setValue(Object value) {
        // Listeners run inside this call here; Firebase raises them later on the main thread.
        db.put(path, value);
        db.notifyListeners();
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) db.put(child(e.getKey()).path, e.getValue());
        db.notifyListeners();
        return Tasks.forResult(null);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.listen(path, listener);
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        String[] keys = FirebaseDatabase.keys(path);
        // onDataChange runs before this method returns here, unlike Firebase, which delivers it
        // later.
        listener.onDataChange(new DataSnapshot(keys.length == 0 ? null : keys[keys.length - 1], db.read(path)));
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unlisten(listener);
    }
}
