/*
 * Stand-in for the web translation service whose address the native library kamusjava hides
 * (see stubs/kamusjava). It serves on 127.0.0.1 only. GET /m?sl=..&tl=..&q=.. answers with a page
 * whose result-container holds the text translated word by word from glossary.tsv beside this
 * folder's root (Indonesian TAB Javanese): sl=id&tl=jw reads it left to right, sl=jw&tl=id right
 * to left, and a word it does not know passes unchanged.
 */
package com.evtelin.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class TranslateService {
    private final HttpServer server;
    private final Map<String, Map<String, String>> glossaries = new HashMap<>();

    private TranslateService(int port) throws IOException {
        Map<String, String> idToJw = new HashMap<>(), jwToId = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("stubs/translate/glossary.tsv"), StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            idToJw.put(pair[0], pair[1]);
            jwToId.put(pair[1], pair[0]);
        }
        glossaries.put("id>jw", idToJw);
        glossaries.put("jw>id", jwToId);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m", this::translate);
        server.start();
    }

    /** Serves on 127.0.0.1 at the given port until stop(). */
    public static TranslateService start(int port) throws IOException {
        return new TranslateService(port);
    }

    public void stop() {
        server.stop(0);
    }

    private void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        String text = query.get("q");
        if (text == null) {
            reply(exchange, 400, "<html><body>missing q</body></html>");
            return;
        }
        Map<String, String> glossary = glossaries.getOrDefault(query.get("sl") + ">" + query.get("tl"), new HashMap<>());
        StringBuilder result = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            result.append(result.length() > 0 ? " " : "").append(glossary.getOrDefault(word.toLowerCase(), word));
        }
        reply(exchange, 200, "<html><body>\n<div class=\"result-container\">" + result + "</div>\n</body></html>");
    }

    private static void reply(HttpExchange exchange, int code, String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
