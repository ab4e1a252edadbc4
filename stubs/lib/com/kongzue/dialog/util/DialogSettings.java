package com.kongzue.dialog.util;

/**
 * Stand-in for DialogV3's global dialog settings (com.kongzue.dialog, served by no registry). Only
 * the members the app uses: the look of the dialogs created from now on, and the bottom menu's
 * themes.
 */
public class DialogSettings {
    public enum STYLE {
        /** Start-aligned texts, light tips. */
        STYLE_MATERIAL,
        /** Centred texts, dark translucent tips. */
        STYLE_IOS
    }

    public enum THEME {
        LIGHT,
        DARK
    }

    /** Read by each dialog when it is created; MessageDialog.setStyle changes one dialog. */
    public static STYLE style = STYLE.STYLE_MATERIAL;
}
