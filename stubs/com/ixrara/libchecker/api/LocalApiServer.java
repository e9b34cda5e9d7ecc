/*
 * Answers loopback HTTP requests: a GET of /cloud/rules/v4 streams the rules file's bytes, the md5
 * route rereads and hashes that file on each request, repos/{a}/{b} echoes the two path parts, and
 * android/distribution answers only after serveDistribution has set a file. Every other request,
 * including any non-GET, gets a 404 whose body is "{}".
 */
package com.ixrara.libchecker.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the servers ApiService calls, run on this machine (loopback): cloud/md5/v4 answers
 * the MD5 digest of the rules database file it serves at cloud/rules/v4, repos/{owner}/{repo} answers
 * that repository's full name, android/distribution the Android version distribution file it is
 * given ({@link #serveDistribution}). Point the settings apiBaseUrl / repoInfoBaseUrl at {@link #baseUrl()}.
 */
public final class LocalApiServer {
    private final HttpServer server;
    private final Path rulesDatabase;
    private Path distribution;

    public LocalApiServer(Path rulesDatabase, int port) throws IOException {
        this.rulesDatabase = rulesDatabase;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    public void start() {
        this.server.start();
    }

    public void stop() {
        this.server.stop(0);
    }

    /** Serves the JSON file (a list of versions with their share) as the distribution. */
    public void serveDistribution(Path file) {
        this.distribution = file;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String body = null;
        if (exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/cloud/rules/v4")) {
            byte[] database = Files.readAllBytes(this.rulesDatabase);
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, database.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(database);
            }
            return;
        }
        if (exchange.getRequestMethod().equals("GET")) {
            if (path.length == 3 && path[0].equals("cloud") && path[1].equals("md5") && path[2].equals("v4")) {
                body = "{\"md5\":\"" + md5(Files.readAllBytes(this.rulesDatabase)) + "\"}";
            } else if (path.length == 3 && path[0].equals("repos")) {
                body = "{\"full_name\":\"" + path[1] + "/" + path[2] + "\"}";
            } else if (path.length == 2 && path[0].equals("android") && path[1].equals("distribution") && this.distribution != null) {
                body = new String(Files.readAllBytes(this.distribution), StandardCharsets.UTF_8);
            }
        }
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
