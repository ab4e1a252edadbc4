/*
 * Lays out one equal-width cell for each Item, icon over text, in a white horizontal strip docked
 * full-width at the bottom. Tapping a cell passes its index and Item to the listener, and the
 * panel is dismissed only when the listener returns false. Each Item loads its drawable when it is
 * constructed.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

/**
 * Stand-in for DialogV3's ShareDialog (com.kongzue.dialog, served by no registry): a panel at the
 * bottom of the screen with one icon-and-text item a share target, shown at once. Tapping an item
 * tells the listener; its false closes the panel.
 */
public class ShareDialog extends BaseDialog {

    public static class Item {
        private final Drawable icon;
        private final String text;

        public Item(Context context, int iconResId, String text) {
            this.icon = context.getDrawable(iconResId);
            this.text = text;
        }
    }

    public interface OnItemClickListener {
        /** Returns true to keep the panel open; false closes it. */
        boolean onClick(ShareDialog shareDialog, int index, Item item);
    }

    private ShareDialog(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        super(new Dialog(activity));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(dp(8), dp(20), dp(8), dp(20));
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            int index = i;
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(activity);
            icon.setImageDrawable(item.icon);
            cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
            TextView text = new TextView(activity);
            text.setText(item.text);
            text.setTextSize(12);
            text.setTextColor(0xFF333333);
            text.setPadding(0, dp(8), 0, 0);
            cell.addView(text);
            cell.setOnClickListener(v -> {
                if (!listener.onClick(this, index, item)) doDismiss();
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(row);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public static ShareDialog show(AppCompatActivity activity, List<Item> items, OnItemClickListener listener) {
        ShareDialog shareDialog = new ShareDialog(activity, items, listener);
        shareDialog.dialog.show();
        return shareDialog;
    }
}
