package com.elmerex.iverify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;

/**
 * The registry and the expiry service on this machine: the build's hosts file maps both of the
 * app's server names to 127.0.0.1, where this server speaks HTTPS on port 443 with the build's
 * certificate. Each test says what a path answers; unknown paths get 404.
 */
public class RegistryServer extends ExternalResource {

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Override
    protected void before() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("target/android/tls/server.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, "changeit".toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);
        server.useHttps(sslContext.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                String best = null;
                for (String prefix : answers.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                return best == null ? new MockResponse().setResponseCode(404) : answers.get(best);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 443);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Answers requests whose path starts with pathPrefix with this JSON body. */
    public void answer(String pathPrefix, String json) {
        answers.put(pathPrefix, new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    public void answer(String pathPrefix, MockResponse response) {
        answers.put(pathPrefix, response);
    }

    /** The requests so far whose path starts with pathPrefix. */
    public List<RecordedRequest> requestsTo(String pathPrefix) {
        List<RecordedRequest> found = new CopyOnWriteArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().startsWith(pathPrefix)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Runs the main looper until the condition holds; the app's timers and requests run meanwhile. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
