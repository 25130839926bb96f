// Stand-in for the app's server: its data.
package top.torrovio.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The in-memory store: named tables of JSON records (each with an int "id"), seeded from the
 * data file, plus the issued login tokens and the uploaded files. Handlers change records in
 * place; nothing is written back to the file.
 */
public class Store {

    /**
     * An uploaded file.
     */
    public static class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static final String DATA_FILE = "stubs/backend/backend-data.json";

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<StoredFile> files = new ArrayList<>();

    public Store(Reader data) {
        JsonObject root = JsonParser.parseReader(data).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(entry.getKey(), rows);
        }
    }

    /**
     * Seeds from the file named by the system property backend.data, else
     * stubs/backend/backend-data.json under the working directory (the project root), else the
     * class-path resource backend-data.json.
     */
    public static Store load() throws IOException {
        Path path = Paths.get(System.getProperty("backend.data", DATA_FILE));
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new Store(reader);
            }
        }
        InputStream in = Store.class.getClassLoader().getResourceAsStream("backend-data.json");
        if (in == null) {
            throw new IOException("no backend data file at " + path.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(reader);
        }
    }

    /**
     * The rows of a table, live; an unknown table is created empty.
     */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * Adds a row under the next free id and returns it.
     */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject existing : table(table)) {
            max = Math.max(max, existing.get("id").getAsInt());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    public JsonObject userOfToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", id);
    }

    /**
     * Keeps an uploaded file and returns its id.
     */
    public int putFile(String name, String contentType, byte[] bytes) {
        files.add(new StoredFile(name, contentType, bytes));
        return files.size();
    }

    public StoredFile file(int id) {
        return id >= 1 && id <= files.size() ? files.get(id - 1) : null;
    }

    /**
     * A field of a row or request body as an int; missing, null or blank is 0.
     */
    static int number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            return 0;
        }
        return (int) Double.parseDouble(value.getAsString());
    }

    /**
     * A field of a row or request body as text; missing or null is "".
     */
    static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
