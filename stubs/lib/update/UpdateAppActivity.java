package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for UpdateAppUtils' update screen (served by no registry): an AlertDialog with the
 * update's title and text. "立即更新" opens the apk address with the device's own viewer; "暂不更新"
 * closes it. A forced update has no "暂不更新" and can't be closed. The screen ends with its dialog.
 */
public class UpdateAppActivity extends Activity {
    static final String EXTRA_TITLE = "update.title";
    static final String EXTRA_CONTENT = "update.content";
    static final String EXTRA_APK_URL = "update.apkUrl";
    static final String EXTRA_FORCE = "update.force";
    static final String EXTRA_ICON = "update.icon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean force = intent.getBooleanExtra(EXTRA_FORCE, false);
        int icon = intent.getIntExtra(EXTRA_ICON, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(intent.getStringExtra(EXTRA_TITLE))
                .setMessage(intent.getStringExtra(EXTRA_CONTENT))
                .setPositiveButton("立即更新", null)
                .setCancelable(!force)
                .setOnDismissListener(dialog -> finish());
        if (icon != 0) builder.setIcon(icon);
        if (!force) builder.setNegativeButton("暂不更新", null);
        AlertDialog dialog = builder.show();
        // Replaces the AlertDialog's own handler, which would close even a forced update.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(EXTRA_APK_URL))));
            if (!force) dialog.dismiss();
        });
    }
}
