package model;

/**
 * Stand-in for UpdateAppUtils' UpdateConfig (served by no registry). A forced update can't be
 * put off; the notification icon is the update dialog's icon. Nothing is downloaded here, so the
 * download dialog setting is kept and not acted on.
 */
public class UpdateConfig {
    private int notifyImgRes;
    private boolean force;
    private boolean alwaysShowDownLoadDialog;

    public int getNotifyImgRes() {
        return notifyImgRes;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
