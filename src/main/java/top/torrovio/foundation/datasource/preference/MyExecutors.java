/*
 * Creates fixed-size pools of daemon threads named after the pool and numbered from 1.
 */
package top.torrovio.foundation.datasource.preference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools whose threads carry a readable name (name-1, name-2, ...).
 */
public class MyExecutors {

    private MyExecutors() {
    }

    public static ExecutorService newFixedThreadPool(String name, int threads) {
        // Each pool has its own counter, so two pools both start at name-1.
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(threads, r -> {
            Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the process alive on their own.
            thread.setDaemon(true);
            return thread;
        });
    }
}
