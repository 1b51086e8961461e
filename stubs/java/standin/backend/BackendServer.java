// Stand-in for the service's backend (not available anywhere): a small HTTP server answering every
// endpoint that the app's web-service clients (com.brimerex.android.ws.client) call. Its state starts
// from standin/backend/seed.json (accounts and servers) and every answer is computed from that state
// and the request. It also listens on port 443 of each seeded server's loopback address (unless the
// server says "listen443": false) so the handshake timing of ServerUtils measures a real connect.
// Plain Java (no android.*), so it runs inside the app's tests and on its own (main).
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BackendServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final int WIREGUARD_PORT = 51820;

    private final SecureRandom random = new SecureRandom();

    /** Trial account settings: subscriptionDays, limitBytes, extendUrl with "{id}". */
    private JsonNode trial;

    /** Accounts by activation code; each holds the seed fields with subscriptionEnd in epoch ms. */
    private final Map<String, ObjectNode> accounts = new LinkedHashMap<>();

    /** Seeded servers by host name, in seed order. */
    private final Map<String, ObjectNode> servers = new LinkedHashMap<>();

    /** Base64 X25519 public key of each server, by host name. */
    private final Map<String, String> serverPublicKeys = new HashMap<>();

    /** Registered peers by activation code + " " + server host name: publicKey and ipAddress. */
    private final Map<String, ObjectNode> peers = new HashMap<>();

    private long nextAccountId;

    private int nextPeerNumber;

    private final List<ServerSocket> handshakeListeners = new ArrayList<>();

    private final List<Thread> handshakeThreads = new ArrayList<>();

    private HttpServer httpServer;

    private BackendServer() { }

    /**
     * Loads a fresh state from the seed and starts listening; port 0 takes any free port.
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.load();
        backend.listenForHandshakes();
        backend.httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        backend.httpServer.createContext("/", backend::handle);
        backend.httpServer.start();
        return backend;
    }

    /**
     * Runs on the port of the api.base.url system property (default http://localhost:18080/).
     */
    public static void main(String[] args) throws IOException {
        int port = URI.create(System.getProperty("api.base.url", "http://localhost:18080/")).getPort();
        System.out.println("Backend stand-in listening on " + start(port).getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://localhost:" + httpServer.getAddress().getPort() + "/";
    }

    /**
     * Closes the HTTP port and the port-443 listeners, so a later start can bind them again.
     */
    public void stop() {
        httpServer.stop(0);
        for (ServerSocket listener : handshakeListeners) {
            try {
                listener.close();
            } catch (IOException e) {
                // already closed
            }
        }
        // A listener's port is free only once its blocked accept has returned.
        for (Thread thread : handshakeThreads) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void load() throws IOException {
        JsonNode seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = MAPPER.readTree(in);
        }
        trial = seed.get("trial");
        for (JsonNode node : seed.get("accounts")) {
            ObjectNode account = (ObjectNode) node;
            account.put("subscriptionEnd", System.currentTimeMillis()
                    + TimeUnit.DAYS.toMillis(account.get("subscriptionEndDays").asLong()));
            accounts.put(account.get("activationCode").asText(), account);
            nextAccountId = Math.max(nextAccountId, account.get("id").asLong() + 1);
        }
        KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance("X25519");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        for (JsonNode node : seed.get("servers")) {
            String hostname = node.get("hostname").asText();
            servers.put(hostname, (ObjectNode) node);
            // The X.509 encoding ends with the raw key: 32 bytes, little-endian as WireGuard uses it.
            byte[] encoded = generator.generateKeyPair().getPublic().getEncoded();
            byte[] raw = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
            serverPublicKeys.put(hostname, Base64.getEncoder().encodeToString(raw));
        }
    }

    private void listenForHandshakes() throws IOException {
        for (ObjectNode server : servers.values()) {
            if (!server.path("listen443").asBoolean(true)) {
                continue;
            }
            ServerSocket listener = new ServerSocket();
            listener.setReuseAddress(true);
            try {
                listener.bind(new InetSocketAddress(InetAddress.getByName(server.get("ipAddress").asText()), 443));
            } catch (BindException e) {
                // Another process (e.g. a stand-in started alone) listens there; handshakes still
                // reach a listener.
                listener.close();
                continue;
            }
            handshakeListeners.add(listener);
            Thread thread = new Thread(() -> {
                // Accepts and closes until stop closes the listener.
                while (true) {
                    try {
                        listener.accept().close();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "handshake-" + server.get("hostname").asText());
            thread.setDaemon(true);
            thread.start();
            handshakeThreads.add(thread);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonNode answer;
        try {
            JsonNode body = MAPPER.readTree(exchange.getRequestBody().readAllBytes());
            synchronized (this) {
                answer = answer(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                        exchange.getRequestHeaders().getFirst("Authorization"), body,
                        exchange.getRemoteAddress().getAddress().getHostAddress());
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            answer = MAPPER.createObjectNode().put("status", "error").put("error", refusal.getMessage());
        }
        byte[] bytes = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Answers one request; route is "METHOD /path". A refused request throws a Refusal.
     */
    private JsonNode answer(String route, String code, JsonNode body, String callerAddress) {
        switch (route) {
            case "GET /api/servers":
                ArrayNode list = MAPPER.createArrayNode();
                for (ObjectNode server : servers.values()) {
                    list.add(server.deepCopy().without("listen443"));
                }
                return list;
            case "GET /api/user":
                return user(account(code));
            case "GET /api/payment":
                return MAPPER.createObjectNode().put("extendUrl", account(code).get("extendUrl").asText());
            case "POST /api/feedback":
                account(code);
                if (body.path("text").asText("").trim().isEmpty()) {
                    throw new Refusal(400, "empty_text");
                }
                return MAPPER.createObjectNode().put("status", "success");
            case "GET /api/vpncheck":
                // No real tunnel is visible here: any registered peer counts as protected traffic.
                return MAPPER.createObjectNode().put("protected", !peers.isEmpty()).put("ipAddress", callerAddress);
            case "POST /auth/login":
                return user(account(body.path("activationCode").asText(null)));
            case "POST /auth/trial":
                return user(createTrialAccount(body.path("email").asText("").trim()));
            case "POST /wireguardapi/peers":
                return registerPeer(account(code), body.path("publicKey").asText(""), body.path("serverHostname").asText(""));
            default:
                if (route.startsWith("DELETE /wireguardapi/peers/")) {
                    account(code);
                    if (peers.remove(code + " " + route.substring("DELETE /wireguardapi/peers/".length())) == null) {
                        throw new Refusal(404, "unknown_peer");
                    }
                    return MAPPER.createObjectNode();
                }
                throw new Refusal(404, "not_found");
        }
    }

    private ObjectNode account(String code) {
        ObjectNode account = code == null ? null : accounts.get(code);
        if (account == null) {
            throw new Refusal(401, "invalid_code");
        }
        return account;
    }

    /**
     * Ended, or a free account whose used data has reached its limit.
     */
    private static boolean isExpired(ObjectNode account) {
        return account.get("subscriptionEnd").asLong() < System.currentTimeMillis()
                || account.get("free").asBoolean() && account.get("usedBytes").asLong() >= account.get("limitBytes").asLong();
    }

    private static ObjectNode user(ObjectNode account) {
        ObjectNode user = MAPPER.createObjectNode()
                .put("id", account.get("id").asLong())
                .put("activationCode", account.get("activationCode").asText())
                .put("email", account.get("email").asText())
                .put("emailVerified", account.get("emailVerified").asBoolean())
                .put("status", isExpired(account) ? "expired" : account.get("status").asText())
                .put("subscriptionEnd", account.get("subscriptionEnd").asLong())
                .put("recurringSubscription", account.get("recurring").asBoolean());
        user.putObject("trafficUsage")
                .put("freeAccount", account.get("free").asBoolean())
                .put("usedBytes", account.get("usedBytes").asLong())
                .put("limitBytes", account.get("limitBytes").asLong());
        return user;
    }

    /**
     * A new free account with a fresh code; one trial per e-mail address.
     */
    private ObjectNode createTrialAccount(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal(400, "invalid_email");
        }
        for (ObjectNode account : accounts.values()) {
            if (account.get("email").asText().equalsIgnoreCase(email)) {
                throw new Refusal(409, "trial_expired");
            }
        }
        StringBuilder code = new StringBuilder();
        while (code.length() < 24) {
            code.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
        }
        long id = nextAccountId++;
        ObjectNode account = MAPPER.createObjectNode()
                .put("id", id)
                .put("activationCode", code.toString())
                .put("email", email)
                .put("emailVerified", false)
                .put("status", "active")
                .put("subscriptionEnd", System.currentTimeMillis()
                        + TimeUnit.DAYS.toMillis(trial.get("subscriptionDays").asLong()))
                .put("free", true)
                .put("recurring", false)
                .put("usedBytes", 0L)
                .put("limitBytes", trial.get("limitBytes").asLong())
                .put("extendUrl", trial.get("extendUrl").asText().replace("{id}", String.valueOf(id)));
        accounts.put(code.toString(), account);
        return account;
    }

    /**
     * Stores the peer (one per account and server; a repeated registration keeps its address) and
     * answers the tunnel address, the server's endpoint and the server's public key.
     */
    private ObjectNode registerPeer(ObjectNode account, String publicKey, String hostname) {
        if (isExpired(account)) {
            throw new Refusal(403, "subscription_expired");
        }
        ObjectNode server = servers.get(hostname);
        if (server == null) {
            throw new Refusal(404, "unknown_server");
        }
        try {
            if (Base64.getDecoder().decode(publicKey).length != 32) {
                throw new Refusal(400, "invalid_key");
            }
        } catch (IllegalArgumentException e) {
            throw new Refusal(400, "invalid_key");
        }
        String key = account.get("activationCode").asText() + " " + hostname;
        ObjectNode peer = peers.get(key);
        if (peer == null) {
            int n = nextPeerNumber++;
            peer = MAPPER.createObjectNode().put("ipAddress", "10.66." + (n / 250) + "." + (n % 250 + 2) + "/32");
            peers.put(key, peer);
        }
        peer.put("publicKey", publicKey);
        return MAPPER.createObjectNode()
                .put("ipAddress", peer.get("ipAddress").asText())
                .put("endpoint", server.get("ipAddress").asText() + ":" + WIREGUARD_PORT)
                .put("serverPublicKey", serverPublicKeys.get(hostname));
    }

    /**
     * A refused request: HTTP status and the error word of the body.
     */
    private static final class Refusal extends RuntimeException {

        private static final long serialVersionUID = 1L;

        private final int status;

        Refusal(int status, String error) {
            super(error);
            this.status = status;
        }
    }
}
