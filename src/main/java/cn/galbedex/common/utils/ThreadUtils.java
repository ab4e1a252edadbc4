package cn.galbedex.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService SUB_EXECUTOR = Executors.newCachedThreadPool();

    /** Posted to the main looper, so it runs later even when called from the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /** Runs on a background thread, for downloads and file writes. */
    public static void runOnSubThread(Runnable runnable) {
        SUB_EXECUTOR.execute(runnable);
    }
}
