package com.cydalor.axmobility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Test helper: an HTTP/1.1 server on the loopback interface that serves one connection at a time;
 * the handler turns each request's head and body into the raw bytes of the answer.
 */
public final class LoopbackHttpServer {

    public interface Handler {
        byte[] answer(String head, byte[] body) throws IOException;
    }

    private final ServerSocket socket;

    public LoopbackHttpServer(Handler handler) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket s = socket.accept()) {
                    InputStream in = s.getInputStream();
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    while (!head.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
                        head.write(in.read());
                    }
                    String h = head.toString("ISO-8859-1");
                    int length = 0;
                    for (String line : h.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-length:")) {
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    byte[] body = new byte[length];
                    for (int i = 0; i < length; i++) {
                        body[i] = (byte) in.read();
                    }
                    OutputStream out = s.getOutputStream();
                    out.write(handler.answer(h, body));
                    out.flush();
                } catch (Exception e) {
                    // server closed
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void close() throws IOException {
        socket.close();
    }
}
