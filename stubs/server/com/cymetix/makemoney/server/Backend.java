/*
 * Test stand-in, not part of the app: starts the backend replacement (BackendServer) and its push
 * socket (PushServer) on free loopback ports in this JVM and points the app at them through the
 * system properties read by api/ReleaseServer.java ("makemoney.api") and web/TWebSocket.kt
 * ("makemoney.socket"). Call Backend.start() before the app's first request.
 */
package com.cymetix.makemoney.server;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class Backend {
    private static Backend running;
    public final BackendServer http;
    public final PushServer push;

    private Backend(BackendServer http, PushServer push) {
        this.http = http;
        this.push = push;
    }

    /** Starts both once per class loader; every call (re)points the system properties at them. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                PushServer push = new PushServer(0);
                BackendServer http = new BackendServer(0, push);
                push.backend = http;
                push.begin();
                http.start();
                running = new Backend(http, push);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("makemoney.api", running.http.url());
        System.setProperty("makemoney.socket", running.push.url());
        return running;
    }

    public static synchronized void stop() throws InterruptedException {
        if (running == null) return;
        running.http.stop();
        running.push.stop();
        running = null;
    }

    /** Runs both until killed, printing their addresses. */
    public static void main(String[] args) throws InterruptedException {
        Backend b = start();
        System.out.println(b.http.url() + " " + b.push.url());
        Thread.currentThread().join();
    }
}
