/*
 * Base class for the app's WebSocket clients. It hands the server URI to the Java-WebSocket client
 * and only logs the open, close and error callbacks. What to do with each message is left to the
 * subclass's onMessage.
 */
package com.pelvovio.workers.utils.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket client for order pushes; users implement onMessage.
 */
public abstract class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i("JWebSocketClient", "onOpen");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Logs the close code and reason. It does not reconnect, so a closed client stays closed
        // and isClosed reports it.
        Log.i("JWebSocketClient", "onClose " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError", ex);
    }
}
