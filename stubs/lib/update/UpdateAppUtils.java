package update;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils (served by no registry): update() opens UpdateAppActivity, a dialog
 * with the update's title and text and an update button that hands the apk address to the
 * device (no download or install of its own). The app never hands it a Context, so it starts the
 * dialog from the running Application.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl = "";
    private String updateTitle = "";
    private String updateContent = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public void update() {
        Context context = currentApplication();
        context.startActivity(new Intent(context, UpdateAppActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(UpdateAppActivity.EXTRA_TITLE, updateTitle)
                .putExtra(UpdateAppActivity.EXTRA_CONTENT, updateContent)
                .putExtra(UpdateAppActivity.EXTRA_APK_URL, apkUrl)
                .putExtra(UpdateAppActivity.EXTRA_FORCE, updateConfig.getForce())
                .putExtra(UpdateAppActivity.EXTRA_ICON, updateConfig.getNotifyImgRes()));
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
