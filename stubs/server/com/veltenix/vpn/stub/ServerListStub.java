/*
 * Stand-in for the server list API (the address FindServers names can't be reached here): a small
 * HTTP server that answers POST <base>/api/v2/servers-free with the servers of a data file
 * (stubs/servers.tsv), each config encrypted at serve time the way ServersActivity.decryptFromHex
 * reads it. It also accepts TCP connections on the ports the data file names, so that the core's
 * delay check reaches those servers.
 *
 * Runs by itself: java stubs/server/com/veltenix/vpn/stub/ServerListStub.java [port] [data file]
 */
package com.veltenix.vpn.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ServerListStub implements AutoCloseable {
    /** The key as ServersActivity gives it, normalized to 16 characters as it does. */
    private static final String KEY = ("YOUR_AES_KEY_HEX" + "0000000000000000").substring(0, 16);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final List<String[]> rows = new ArrayList<>();
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final HttpServer http;
    private final AtomicInteger served = new AtomicInteger();

    private ServerListStub(Path data, int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] row = line.split("\t");
            rows.add(row);
            if (!row[4].equals("-")) {
                ServerSocket listener = new ServerSocket(Integer.parseInt(row[4]), 50, loopback);
                listeners.add(listener);
                Thread accept = new Thread(() -> acceptAll(listener));
                accept.setDaemon(true);
                accept.start();
            }
        }
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ServerListStub start(Path data, int port) throws IOException {
        return new ServerListStub(data, port);
    }

    /** The base address for the app's pref_servers_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/369/";
    }

    /** How many server lists were asked for so far. */
    public int served() {
        return served.get();
    }

    @Override
    public void close() throws IOException {
        http.stop(0);
        for (ServerSocket listener : listeners) listener.close();
    }

    private static void acceptAll(ServerSocket listener) {
        while (!listener.isClosed()) {
            try (Socket ignored = listener.accept()) {
                // the connection is all a delay check needs
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        if (!exchange.getRequestURI().getPath().endsWith("/api/v2/servers-free")) {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        } else if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
            body = "POST only".getBytes(StandardCharsets.UTF_8);
        } else {
            served.incrementAndGet();
            body = serversJson().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String serversJson() {
        StringBuilder json = new StringBuilder("[");
        for (String[] row : rows) {
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":").append(Integer.parseInt(row[0]))
                .append(",\"hostName\":").append(quote(row[1]))
                .append(",\"city\":").append(quote(row[2]))
                .append(",\"flag\":").append(quote(row[3]))
                .append(",\"config\":").append(quote(encrypt(row[5])))
                .append('}');
        }
        return json.append(']').toString();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /** AES/CBC/PKCS5Padding with a fresh IV: the hex of base64(ciphertext) + ":" + base64(iv). */
    static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv));
            Base64.Encoder base64 = Base64.getEncoder();
            String text = base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)))
                + ":" + base64.encodeToString(iv);
            StringBuilder hex = new StringBuilder();
            for (byte b : text.getBytes(StandardCharsets.US_ASCII)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/servers.tsv");
        System.out.println("server list at " + start(data, port).baseUrl());
    }
}
