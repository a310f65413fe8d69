// Replacement for the Firebase Realtime Database client (not served here). The database is a JSON
// tree kept in the file that the system property firebase.database.file names, read on every
// access and written back by setValue; with no such property it is empty and kept in memory.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;
    private JsonObject memory = new JsonObject();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    JsonObject read() throws IOException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            return memory.deepCopy();
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void write(JsonObject root) throws IOException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            memory = root;
            return;
        }
        Files.write(Paths.get(file), new GsonBuilder().setPrettyPrinting().create().toJson(root).getBytes(StandardCharsets.UTF_8));
    }
}
