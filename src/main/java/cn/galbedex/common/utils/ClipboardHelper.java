/*
 * Lazily created singleton around the system clipboard service, for copying plain text.
 */
package cn.galbedex.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    private static ClipboardHelper instance;
    private final ClipboardManager clipboardManager;

    private ClipboardHelper(Context context) {
        // The application context is taken, so the singleton never holds on to the activity that
        // first asked for it.
        clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * synchronized, so concurrent first calls create one instance; later calls ignore their
     * context.
     */
    public static synchronized ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    /** Puts text on the clipboard as plain text, labelled with label. */
    public void copyText(String label, String text) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
