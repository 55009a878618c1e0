package com.alvimex.status.suvichar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import repository.CategoryRepository;
import repository.BannerRepository;
import repository.UserStatusRepository;

/**
 * Starts the API stand-in (stubs/api/ApiServer.java) on the port of api.base.url once per JVM, and
 * lets tests run the main looper until the app's API answers have arrived.
 */
public final class ApiStandIn {
    private static Process server;

    private ApiStandIn() {
    }

    public static synchronized void start() throws Exception {
        URI uri = URI.create(ApiClient.BASE_URL);
        if (answers(uri.getPort())) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/api/ApiServer.java", String.valueOf(uri.getPort()))
                .redirectErrorStream(true).redirectOutput(new File("target/api-stand-in.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 300 && !answers(uri.getPort()); i++) Thread.sleep(100);
        if (!answers(uri.getPort())) throw new IllegalStateException("API stand-in did not start, see target/api-stand-in.log");
    }

    /** Stops the stand-in that start() launched, as a server that goes away would; start() brings it back. */
    public static synchronized void stop() throws Exception {
        server.destroy();
        server.waitFor();
    }

    private static boolean answers(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds (answers come from OkHttp's threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the three repositories hold the API's lists. A test that opened a screen using them
     * calls this before it ends, so that no answer is still on its way when Robolectric resets the
     * looper (a lost answer would leave that repository waiting for the rest of the run).
     */
    public static void fillRepositories() {
        idleUntil(() -> !BannerRepository.get().getValue().isEmpty() && !UserStatusRepository.get().getValue().isEmpty()
                && !CategoryRepository.get().getValue().isEmpty());
    }
}
