package model;

/**
 * Stand-in for UpdateAppUtils' UiConfig (served by no registry). The update dialog here has one
 * look, so the UI type is kept and not acted on.
 */
public class UiConfig {
    private String uiType;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
