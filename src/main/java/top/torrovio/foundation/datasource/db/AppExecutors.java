package top.torrovio.foundation.datasource.db;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executor for database work. networkIO is a single thread, so tasks run in the order
 * they were queued (an insert queued before an update is written first).
 */
public class AppExecutors {

    private final Executor mNetworkIO;

    public AppExecutors() {
        // One daemon thread named app_db_io; being a daemon, it never keeps the process from
        // exiting.
        mNetworkIO = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "app_db_io");
            thread.setDaemon(true);
            return thread;
        });
    }

    public Executor networkIO() {
        return mNetworkIO;
    }
}
