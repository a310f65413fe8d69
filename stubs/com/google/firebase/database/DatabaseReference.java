// Replacement for the Firebase Realtime Database client (not served here): see FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path in the database's JSON tree. Listeners are answered on the main thread.
 */
public class DatabaseReference {
    private static long lastPushTime;
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Arrays.asList(pathString.split("/")));
        return new DatabaseReference(database, childPath);
    }

    /**
     * A child under a new unique key; keys made later sort after earlier ones.
     */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        // Keys here are a dash and the millisecond time padded to 15 digits, raised by one on a
        // repeat; Firebase push keys are 20 characters with a random tail.
        return String.format("-%015d", lastPushTime);
    }

    /**
     * Writes at once and completes the task before returning; Firebase completes it only after the
     * server has the write.
     */
    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            JsonObject root = database.read();
            JsonObject node = root;
            for (String name : path.subList(0, path.size() - 1)) {
                if (!node.has(name) || !node.get(name).isJsonObject()) {
                    node.add(name, new JsonObject());
                }
                node = node.getAsJsonObject(name);
            }
            node.add(path.get(path.size() - 1), new Gson().toJsonTree(value));
            database.write(root);
            source.setResult(null);
        } catch (IOException | RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            JsonElement node = database.read();
            for (String name : path) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            mainHandler.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | RuntimeException e) {
            final DatabaseError error = new DatabaseError(e.toString());
            mainHandler.post(() -> listener.onCancelled(error));
        }
    }
}
