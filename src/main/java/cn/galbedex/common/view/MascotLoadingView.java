/*
 * Shows a loading overlay by adding a view into the activity's content frame instead of opening a
 * dialog. init finds that frame and gives the view centred wrap_content params with a bottom
 * margin. show adds the view, dismiss removes it, and isShowing checks whether it currently has a
 * parent.
 */
package cn.galbedex.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.galbedex.common.R;

public class MascotLoadingView {

    public Context mContext;
    private View mRootView;
    private ViewGroup mDecorView;
    private View mLoadingView;

    public MascotLoadingView(Context context) {
        this.mContext = context;
        init();
    }

    public MascotLoadingView(Context context, View rootView) {
        this.mContext = context;
        this.mRootView = rootView;
        init();
    }

    private void init() {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mDecorView = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        if (mRootView == null) {
            // A caller-supplied rootView is used as given. Otherwise the default layout is
            // inflated with a null parent, so it is not attached yet.
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.mascot_dialog_bg, null);
            mLoadingView = mRootView.findViewById(R.id.lay_loading);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Margins are in pixels, so this offset differs across screen densities; under centre
        // gravity it lifts the view above the exact centre.
        params.setMargins(0, 0, 0, 100);
        mRootView.setLayoutParams(params);
    }


    public void show() {
        // Does nothing unless mRootView is set. mLoadingView is assigned only when the layout is
        // inflated in init.
        if (mRootView == null) return;

        // Removing first stops show from adding a view that already has a parent, which addView
        // rejects with an exception.
        if (isShowing()) {
            dismiss();
        }
        if (mDecorView != null)
            mDecorView.addView(mRootView);
    }

    public void hide() {
    }

    public void dismiss() {
        if (mDecorView != null)
            mDecorView.removeView(mRootView);
    }

    public boolean isShowing() {
        // Any parent counts, including one the view was attached to outside this class.
        return mRootView.getParent() != null;
    }
}
