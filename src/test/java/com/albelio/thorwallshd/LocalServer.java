/*
 * Runs a JDK HttpServer on the loopback interface for the tests: bodies are put in files under a
 * request path, every request goes through handle, and waitFor lets a test wait for background
 * work while the Robolectric main looper keeps running. Make one per test and stop it afterwards,
 * since each holds its own port.
 */
package com.albelio.thorwallshd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The tests' server on this machine: serves the bodies put under their paths, Not found for the rest,
 * and keeps the last Cookie header it was sent.
 */
final class LocalServer implements HttpHandler {
    final Map<String, byte[]> files = new HashMap<>();
    String cookie;
    private final HttpServer server;

    LocalServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back.
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/", this);
        this.server.start();
    }

    String url(final String path) {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + path;
    }

    /** Serves one of the config server stand-in's images under path and gives its URL. */
    String image(final String path) throws IOException {
        // Every path gets the same image bytes, read relative to the working directory, and an
        // existing path is replaced.
        this.files.put(path, Files.readAllBytes(Paths.get("stubs/server/images/red.png")));
        return this.url(path);
    }

    void stop() {
        this.server.stop(0);
    }

    @Override
    public void handle(final HttpExchange exchange) throws IOException {
        // Overwritten on every request, and null when the request had no Cookie header.
        this.cookie = exchange.getRequestHeaders().getFirst("Cookie");
        final byte[] body = this.files.getOrDefault(exchange.getRequestURI().getPath(), "Not found".getBytes());
        exchange.sendResponseHeaders(this.files.containsKey(exchange.getRequestURI().getPath()) ? 200 : 404, body.length);
        try (final OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    static boolean waitFor(final BooleanSupplier done) throws InterruptedException {
        // Idles the looper every 20 ms so callbacks posted from loader or network threads get to
        // run; a condition made true by a posted callback is seen on the next pass, and false
        // comes back after 10 seconds.
        final long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
