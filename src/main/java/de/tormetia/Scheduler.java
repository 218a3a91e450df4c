package de.tormetia;

import java.util.concurrent.*;

/** Führt Aufgaben nach Ticks (50 ms) auf dem Server-Thread aus. */
public class Scheduler {

    public void runLater(Runnable task, long ticks) {
        CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(() -> TormeTia.getInstance().runSync(task));
    }
}
