package br.com.prisavex.selfcare;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/** A test class that extends this runs against one stand-in server, on a free port that selfcare.api.url points at. */
public abstract class WithStubServer {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
