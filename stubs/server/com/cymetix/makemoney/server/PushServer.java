/*
 * Test stand-in, not part of the app: replaces the push socket web/TWebSocket.kt opens
 * (wss://api.socket-service.example/wss), served with Java-WebSocket's WebSocketServer on loopback.
 * The app sends {"type":"-99","token":"..."} on open and as its heartbeat; the reply is {"type":-99}
 * (or {"type":-99,"code":401} for an unknown token) and binds the socket to that user. Pushes are the
 * JSON the app parses in web/SocketFactory.kt: 1 NewUserReward, 2 OfferReward, 11 TaskReward,
 * 15 SmallCashout, 16 InviteMsg. A push for a user with no open socket waits for that user's next heartbeat.
 */
package com.cymetix.makemoney.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PushServer extends WebSocketServer {
    BackendServer backend;
    private final CountDownLatch up = new CountDownLatch(1);
    private final Map<WebSocket, Integer> who = new HashMap<>();
    private final Map<Integer, List<String>> pending = new HashMap<>();
    private final List<String> sent = new ArrayList<>();
    private int heartbeats;

    public PushServer(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    /** Starts the server thread and waits until it listens. */
    public void begin() throws InterruptedException {
        start();
        if (!up.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("push socket did not start");
    }

    public String url() { return "ws://127.0.0.1:" + getPort() + "/wss"; }

    // ---- for tests ----
    /** Every push so far, as "userId json", whether delivered yet or waiting. */
    public synchronized List<String> sent() { return new ArrayList<>(sent); }
    public synchronized int heartbeats() { return heartbeats; }
    /** Open sockets bound to a user. */
    public synchronized int connections(int userId) { return (int) who.entrySet().stream().filter(e -> e.getValue() == userId && e.getKey().isOpen()).count(); }

    /** Sends to the user's open sockets, or keeps it for the user's next heartbeat. */
    public synchronized void send(int userId, String json) {
        sent.add(userId + " " + json);
        boolean delivered = false;
        for (Map.Entry<WebSocket, Integer> e : who.entrySet())
            if (e.getValue() == userId && e.getKey().isOpen()) { e.getKey().send(json); delivered = true; }
        if (!delivered) pending.computeIfAbsent(userId, k -> new ArrayList<>()).add(json);
    }

    @Override public void onStart() { up.countDown(); }
    @Override public void onOpen(WebSocket ws, ClientHandshake handshake) { }
    @Override public synchronized void onClose(WebSocket ws, int code, String reason, boolean remote) { who.remove(ws); }
    @Override public void onError(WebSocket ws, Exception ex) { }

    @Override
    public void onMessage(WebSocket ws, String message) {
        JsonObject o;
        try { o = JsonParser.parseString(message).getAsJsonObject(); } catch (RuntimeException e) { return; }
        if (!o.has("type") || !"-99".equals(o.get("type").getAsString())) return;
        Integer uid = backend.uid(o.has("token") ? o.get("token").getAsString() : null); // outside this lock: the backend calls send() under its own
        synchronized (this) {
            heartbeats++;
            if (uid == null) { ws.send("{\"type\":-99,\"code\":401}"); return; }
            who.put(ws, uid);
            ws.send("{\"type\":-99}");
            List<String> waiting = pending.remove(uid);
            if (waiting != null) waiting.forEach(ws::send);
        }
    }
}
