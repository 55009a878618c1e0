/*
 * Stand-in for the app's web API (the server that api.ApiClient / api.ApiService call), for runs on
 * this machine. JDK only: java stubs/api/ApiServer.java [port] [data dir]
 * Listens on 127.0.0.1, port 8089 by default. Seeds its data from data.json in the data dir (default
 * stubs/api, else the current dir) and keeps it in memory: uploads are stored there and show in the
 * user-status list afterwards. Serves the placeholder PNGs of images/ under /images/ and those of
 * images/thumbs/ under /thumbs/. "{base}" in a stored string is this server's own address.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    /**
     * Shared by every handler and filled once in main. Of the lists, only users changes later,
     * when upload adds to it.
     */
    static Path dir;
    static int port;
    static Map<String, Object> settings;
    /**
     * Each list holds the objects of one top-level array of data.json as LinkedHashMaps, so keys
     * are written back in file order.
     */
    static List<Map<String, Object>> categories, users, banners, festivals, posts;

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        // A port that is not a number makes parseInt throw, and the server does not start.
        port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        // An explicit data dir wins. Otherwise stubs/api is used if it holds data.json, else the
        // current dir.
        dir = Path.of(args.length > 1 ? args[1] : Files.exists(Path.of("stubs/api/data.json")) ? "stubs/api" : ".");
        // The file is parsed once at start, and a top-level key that is missing leaves its field
        // null.
        Map<String, Object> data = (Map<String, Object>) new Json(Files.readString(dir.resolve("data.json"))).value();
        settings = (Map<String, Object>) data.get("settings");
        categories = (List<Map<String, Object>>) data.get("categories");
        users = (List<Map<String, Object>>) data.get("user_statuses");
        banners = (List<Map<String, Object>>) data.get("banners");
        festivals = (List<Map<String, Object>>) data.get("festivals");
        posts = (List<Map<String, Object>>) data.get("posts");
        // Bound to the loopback address only, and a backlog of 0 leaves the queue length to the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context covers every path, and handle does its own routing. With no executor set,
        // requests run one at a time on the server's thread, so users is never changed by two
        // requests at once.
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ with data from " + dir.resolve("data.json"));
    }

    /**
     * Routes by exact path and looks at the method only for upload. A RuntimeException thrown by a
     * route is answered as a JSON 500 carrying the exception text.
     */
    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Decoded up front for every route; with no query string the map is empty, so the
        // getOrDefault calls below fall back to their defaults.
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            switch (path) {
                // settings is one object in data.json but is sent as a one-element data array.
                case "/api/settings": send(ex, 200, obj("data", List.of(settings))); break;
                case "/api/categories": send(ex, 200, obj("data", categories)); break;
                case "/api/banners": send(ex, 200, obj("data", banners)); break;
                case "/api/user_statuses": send(ex, 200, obj("data", users)); break;
                // Trending and latest read the same statuses lists and differ only in the latest
                // flag. festival_images reads the images lists and keys each item as img_url.
                case "/api/trending_status": send(ex, 200, obj("data", festivalItems(query, "statuses", "status", false))); break;
                case "/api/latest_status": send(ex, 200, obj("data", festivalItems(query, "statuses", "status", true))); break;
                case "/api/festival_images": send(ex, 200, obj("data", festivalItems(query, "images", "img_url", false))); break;
                case "/api/posts": posts(ex, query); break;
                case "/api/upload_status": upload(ex); break;
                default:
                    if (path.startsWith("/images/") || path.startsWith("/thumbs/")) {
                        image(ex, path);
                    } else {
                        send(ex, 404, obj("msg", "Not found: " + path));
                    }
            }
        } catch (RuntimeException e) {
            send(ex, 500, obj("msg", "Server error: " + e));
        }
    }

    /**
     * One entry per status (or image) of the festivals named by fastival_name, all when it is empty.
     * latest keeps only the last such festival, the one added most recently.
     */
    @SuppressWarnings("unchecked")
    static List<Object> festivalItems(Map<String, String> query, String listKey, String itemKey, boolean latest) {
        // The name is matched ignoring case, and when it is absent or empty every festival passes.
        String name = query.getOrDefault("fastival_name", "");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> festival : festivals) {
            if (!name.isEmpty() && !name.equalsIgnoreCase((String) festival.get("fastival_name"))) continue;
            // Clearing at each passing festival keeps only the last one's items. Example: festival
            // A with 2 statuses and B with 3, and no name given: trending returns 5 entries,
            // latest returns B's 3.
            if (latest) items.clear();
            for (Object item : (List<Object>) festival.get(listKey)) {
                // Each entry is a two-key object: the item under itemKey, then the festival's
                // name.
                items.add(obj(itemKey, item, "fastival_name", festival.get("fastival_name")));
            }
        }
        return items;
    }

    /**
     * The posts of the category with the type asked for ("all": every type), per_page to a page.
     * "pages" is the page served, so the app's next request asks for the page after it.
     */
    static void posts(HttpExchange ex, Map<String, String> query) throws IOException {
        // number gives -1 for a missing or non-numeric value, so such input fails the check below
        // along with zero and negatives.
        long page = number(query.get("page")), perPage = number(query.get("per_page"));
        if (page < 1 || perPage < 1) {
            send(ex, 400, obj("msg", "page and per_page must be positive numbers"));
            return;
        }
        // An empty category matches every post, and the default type all turns the type filter
        // off.
        String category = query.getOrDefault("category", ""), type = query.getOrDefault("type", "all");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : posts) {
            // equalsIgnoreCase with a null argument is false, so a post lacking category_name or
            // type is kept only when that filter is off.
            if ((category.isEmpty() || category.equalsIgnoreCase((String) post.get("category_name")))
                    && (type.equalsIgnoreCase("all") || type.equalsIgnoreCase((String) post.get("type")))) {
                found.add(post);
            }
        }
        // Both bounds are clamped to the match count, so a page past the end gives an empty list.
        // Example: 7 matches and per_page 3 give from 6, to 7 on page 3 (one post), and from 7, to
        // 7 on page 4.
        int from = (int) Math.min((page - 1) * perPage, found.size());
        // from + perPage is a long sum, so a huge per_page does not overflow before the min.
        int to = (int) Math.min(from + perPage, found.size());
        send(ex, 200, obj("posts", found.subList(from, to), "pages", page));
    }

    static void upload(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, obj("msg", "Use POST"));
            return;
        }
        // The body is read as a URL-encoded form decoded as UTF-8, whatever Content-Type the
        // request declares.
        Map<String, String> fields = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // Checked in this order, and only the first missing or blank field is reported.
        for (String key : new String[]{"cat_id", "cat_name", "status", "user_name"}) {
            if (fields.getOrDefault(key, "").isBlank()) {
                send(ex, 400, obj("msg", key + " is required"));
                return;
            }
        }
        // cat_id is a String, so it matches only a category whose id is a JSON string; a numeric
        // id is read as a Long and never equals it.
        if (categories.stream().noneMatch(c -> fields.get("cat_id").equals(c.get("id")))) {
            send(ex, 400, obj("msg", "Unknown category " + fields.get("cat_id")));
            return;
        }
        // Index 0 puts the newest upload first in /api/user_statuses. user_name and status are
        // trimmed, cat_id is stored as sent, and cat_name only appears in the reply.
        users.add(0, obj("user_name", fields.get("user_name").trim(), "status", fields.get("status").trim(), "cat_id", fields.get("cat_id")));
        send(ex, 200, obj("msg", "Status uploaded successfully in " + fields.get("cat_name")));
    }

    static void image(HttpExchange ex, String path) throws IOException {
        // Both prefixes are eight characters long, so one substring cuts either; /thumbs/a.png
        // gives a.png, looked up under images/thumbs.
        String name = path.substring(8);
        Path file = dir.resolve(path.startsWith("/thumbs/") ? "images/thumbs" : "images").resolve(name);
        // A name containing a slash, a missing file or a directory all give 404.
        if (name.contains("/") || !Files.isRegularFile(file)) {
            send(ex, 404, obj("msg", "No image " + name));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        // Every served file is labelled image/png, whatever its extension.
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static void send(HttpExchange ex, int code, Object body) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        StringBuilder text = new StringBuilder();
        // Without a Host header, the loopback address and the listening port are used.
        write(text, body, "http://" + (host != null ? host : "127.0.0.1:" + port) + "/");
        byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is the UTF-8 byte count, not the char count, so non-ASCII text is not cut
        // short.
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values, so the keys must be
     * Strings and the count even.
     */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /**
     * Parses a=1&b=two%20words into {a=1, b=two words}. A plus becomes a space, a pair without =
     * gets an empty value, and a repeated key keeps its last value.
     */
    static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        // null is what getRawQuery gives when a request has no query string.
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Any text Long.parseLong rejects, null included, gives -1.
     */
    static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Writes Maps, Lists and Strings as JSON and anything else through its toString, so the Longs,
     * Doubles, Booleans and nulls read from data.json come out as JSON literals.
     */
    static void write(StringBuilder out, Object value, String base) {
        if (value instanceof Map) {
            out.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(sep);
                write(out, e.getKey(), base);
                out.append(':');
                write(out, e.getValue(), base);
                sep = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String sep = "";
            for (Object item : (List<?>) value) {
                out.append(sep);
                write(out, item, base);
                sep = ",";
            }
            out.append(']');
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).replace("{base}", base).toCharArray()) {
                if (c == '"' || c == '\\') out.append('\\').append(c);
                else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                else out.append(c);
            }
            out.append('"');
        } else {
            out.append(value);
        }
    }

    /** A small reader for the JSON of data.json: objects, arrays, strings, numbers, true/false/null. */
    static class Json {
        /**
         * The whole text. i is the read position, which value and skip move forward as they
         * consume characters.
         */
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        /**
         * Reads one value starting at i and leaves i just past it. Running off the end of the text
         * throws StringIndexOutOfBoundsException.
         */
        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                // The empty case is checked first because the loop below always reads at least one
                // key.
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                do {
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                while ((c = s.charAt(i++)) != '"') {
                    if (c == '\\') {
                        // Escapes other than n, t, r, b, f and u, such as \" \\ and \/, keep the
                        // character after the backslash.
                        c = s.charAt(i++);
                        if (c == 'n') c = '\n';
                        else if (c == 't') c = '\t';
                        else if (c == 'r') c = '\r';
                        else if (c == 'b') c = '\b';
                        else if (c == 'f') c = '\f';
                        else if (c == 'u') {
                            // Takes exactly four hex digits as one UTF-16 unit, so a character
                            // outside the BMP is rebuilt from its two surrogate escapes.
                            c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                            i += 4;
                        }
                    }
                    b.append(c);
                }
                return b.toString();
            }
            // Any other token runs until a comma, a closing bracket or brace, or whitespace.
            int start = i;
            while (i < s.length() && ",]} \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            if (t.equals("true") || t.equals("false")) return Boolean.valueOf(t);
            if (t.equals("null")) return null;
            // A dot or an exponent makes a Double, and anything else a Long: 12 gives Long 12,
            // while 1.5 and 2e3 give Doubles. Text that is neither throws NumberFormatException.
            return t.contains(".") || t.contains("e") || t.contains("E") ? (Object) Double.valueOf(t) : (Object) Long.valueOf(t);
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
