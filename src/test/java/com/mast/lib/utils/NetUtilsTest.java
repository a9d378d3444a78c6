/*
 * Checks NetUtils.getDorlatoUrl against a local JDK HttpServer and a port with nothing listening.
 * A relative path is tried on each host in list order until one answers with content. An absolute
 * URL is fetched as given, whatever hosts are listed.
 */
package com.mast.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    @Test
    public void pathIsTriedOnEachHostInTurnAndAbsoluteUrlIsTakenAsItIs() throws Exception {
        // Binding port 0 and closing the socket at once yields a free port with no listener, so
        // connections to it are refused.
        int deadPort;
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is registered, so any other path on the live server gets HttpServer's
        // default 404.
        server.createContext("/list/server/free.txt", ex -> {
            byte[] body = "1.2.3.4:9906\n".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String live = "http://127.0.0.1:" + server.getAddress().getPort();
            String dead = "http://127.0.0.1:" + deadPort;
            NetUtils net = NetUtils.Ins();

            // The dead host comes first, so getting the body back shows the call fell through to
            // the live host. An empty header map and a null last argument are accepted.
            assertEquals("1.2.3.4:9906\n", net.getDorlatoUrl("/list/server/free.txt",
                    Arrays.asList(dead, live), Collections.emptyMap(), null));
            // a host answering 404 counts as failed too
            assertNull(net.getDorlatoUrl("/missing.txt", Arrays.asList(dead, live), null, null));
            // The only host listed is dead, so this result can only come from the absolute URL
            // itself.
            assertEquals("1.2.3.4:9906\n", net.getDorlatoUrl(live + "/list/server/free.txt",
                    Collections.singletonList(dead), null, null));
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
