/*
 * Builds a bottom-docked dialog from plain views: one centred row for each menu text, in a rounded
 * panel with 1-pixel dividers, then a separate rounded cancel row. Tapping a row dismisses the
 * menu before calling the listener with that row's text and index. show builds and displays the
 * menu at once. The theme and TextInfo setters re-run useLook, which repaints the panel colours
 * and applies the TextInfo to the menu rows but not to the cancel row.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for DialogV3's BottomMenu (com.kongzue.dialog, served by no registry): a menu at the
 * bottom of the screen, one row a text, with a cancel button under it, shown at once. Tapping a
 * row closes the menu, then tells the listener the row's text and index.
 */
public class BottomMenu extends BaseDialog {
    private final LinearLayout menuPanel;
    private final TextView cancelButton;
    private final List<TextView> rows = new ArrayList<>();
    private TextInfo menuTextInfo;
    private DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;

    private BottomMenu(AppCompatActivity activity, List<String> menuTexts, OnMenuItemClickListener listener) {
        super(new Dialog(activity));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(8), 0, dp(8), dp(8));
        menuPanel = new LinearLayout(activity);
        menuPanel.setOrientation(LinearLayout.VERTICAL);
        root.addView(menuPanel);
        for (int i = 0; i < menuTexts.size(); i++) {
            String text = menuTexts.get(i);
            int index = i;
            TextView row = row(activity, text);
            row.setOnClickListener(v -> {
                doDismiss();
                listener.onClick(text, index);
            });
            rows.add(row);
            menuPanel.addView(row);
        }
        cancelButton = row(activity, "取消");
        cancelButton.setOnClickListener(v -> doDismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(8);
        root.addView(cancelButton, cancelParams);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        useLook();
    }

    public static BottomMenu show(AppCompatActivity activity, List<String> menuTexts, OnMenuItemClickListener listener) {
        BottomMenu bottomMenu = new BottomMenu(activity, menuTexts, listener);
        bottomMenu.dialog.show();
        return bottomMenu;
    }

    public static BottomMenu show(AppCompatActivity activity, String[] menuTexts, OnMenuItemClickListener listener) {
        return show(activity, Arrays.asList(menuTexts), listener);
    }

    public BottomMenu setMenuTextInfo(TextInfo menuTextInfo) {
        this.menuTextInfo = menuTextInfo;
        useLook();
        return this;
    }

    public BottomMenu setCancelButtonText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public BottomMenu setShowCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public BottomMenu setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BottomMenu setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        useLook();
        return this;
    }

    private TextView row(AppCompatActivity activity, String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight(dp(50));
        row.setPadding(dp(16), dp(8), dp(16), dp(8));
        return row;
    }

    private void useLook() {
        boolean dark = theme == DialogSettings.THEME.DARK;
        int panelColor = dark ? 0xFF2C2C2E : Color.WHITE;
        int textColor = dark ? Color.WHITE : 0xFF333333;
        menuPanel.setBackground(panel(panelColor));
        menuPanel.setDividerDrawable(new ColorDrawable(dark ? 0xFF48484A : 0xFFE5E5E5) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        });
        menuPanel.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        for (TextView row : rows) {
            row.setTextColor(textColor);
            row.setGravity(Gravity.CENTER);
            useTextInfo(row, menuTextInfo);
        }
        cancelButton.setBackground(panel(panelColor));
        cancelButton.setTextColor(textColor);
    }

    private GradientDrawable panel(int color) {
        GradientDrawable panel = new GradientDrawable();
        panel.setCornerRadius(dp(12));
        panel.setColor(color);
        return panel;
    }
}
