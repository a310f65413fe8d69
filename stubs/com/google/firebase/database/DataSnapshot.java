// Replacement for the Firebase Realtime Database client (not served here): see FirebaseDatabase.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The value of one node of the JSON tree, as it was when it was read.
 */
public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /**
     * The child nodes, ordered by key as the database orders them.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (JsonElement child : new TreeMap<>(value.getAsJsonObject().asMap()).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * The node mapped onto the class's fields; null when the node holds nothing.
     */
    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(value, valueType);
    }
}
