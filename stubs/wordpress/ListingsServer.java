// Stand-in for the listings site (a WordPress REST API that can't be reached from here): serves
// wp-json/wp/v2/ad_listing on 127.0.0.1 from a JSON data file, filtered by ad_cat and search and
// cut to per_page, as the app's RemoteServices asks for it.
package wordpress;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ListingsServer {

    public static final int DEFAULT_PORT = 8089;

    /** Arguments: the data file, then the port (default 8089). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(args.length > 0 ? args[0] : "stubs/wordpress/listings.json", port);
        System.out.println("Listings server on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(String dataFile, int port) throws IOException {
        JsonArray listings;
        try (Reader reader = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            listings = new JsonParser().parse(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/wp-json/wp/v2/ad_listing", exchange -> answer(exchange, listings));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, JsonArray listings) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String adCat = query.get("ad_cat");
        String search = query.get("search");
        // Without per_page ten listings come back, as in WordPress, but no upper limit of 100 is
        // enforced and the page parameter is ignored, so only the first matches are ever served.
        int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 10;
        JsonArray result = new JsonArray();
        for (JsonElement element : listings) {
            JsonObject listing = element.getAsJsonObject();
            if (result.size() < perPage && inCategory(listing, adCat) && matches(listing, search)) {
                result.add(listing);
            }
        }
        // No X-WP-Total or X-WP-TotalPages headers are sent, unlike WordPress.
        byte[] body = result.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** ad_cat may list several term ids, comma-separated; a listing in any of them matches. */
    private static boolean inCategory(JsonObject listing, String adCat) {
        if (adCat == null || adCat.isEmpty()) {
            return true;
        }
        for (String term : adCat.split(",")) {
            for (JsonElement category : listing.getAsJsonArray("ad_cat")) {
                if (category.getAsString().equals(term.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(JsonObject listing, String search) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        String title = listing.getAsJsonObject("title").get("rendered").getAsString();
        // Only the rendered title is searched, unlike WordPress, whose search also looks at
        // content and excerpt.
        return title.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
