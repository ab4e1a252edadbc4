/*
 * Base fragment that ties request lifetimes and progress UI to the fragment lifecycle. Requests
 * register their Disposable through addDisposable and are all disposed in onDestroy, together with
 * any wait dialog. Two kinds of progress UI are kept: a MascotLoadingView built in onCreate and a
 * TipDialog created on the first showDialog and dropped by dissDialog. The host activity captured
 * in onAttach is what the TipDialog is built on.
 */
package cn.galbedex.common.net.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.MascotLoadingView;

import com.kongzue.dialog.v3.TipDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragment extends Fragment {
    private CompositeDisposable composite;
    private TipDialog tipDialog;
    private MascotLoadingView progressDialog;
    /**
     * Set in onAttach and null before that, so showDialog must not run earlier.
     */
    protected AppCompatActivity mActivity;

    public BaseFragment() {
        // Required empty public constructor
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily and again after clearDisposable nulls it, because a disposed
        // CompositeDisposable disposes anything added to it afterwards.
        if (composite == null) {
            composite = new CompositeDisposable();
        }
        composite.add(disposable);
    }

    /**
     * 取消网络请求
     */
    public void clearDisposable() {
        if (composite != null) {
            composite.dispose();
            composite = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in a field initializer because it needs the fragment's Context.
        progressDialog = new MascotLoadingView(getContext());
        setRetainInstance(false);
    }

    /**
     * 展示加载圈
     */
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * 取消加载圈
     */
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    public boolean isShowingLoading() {
        // No null check: throws if called before onCreate.
        return progressDialog.isShowing();
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showDialog() {
        showDialog("正在发送请求...");
    }

    public void showDialog(String title) {
        // The first call builds the dialog with a 30 second tip time and cancelable; later calls
        // reuse it and only change the message.
        if (tipDialog == null) {
            tipDialog = TipDialog.showWait(mActivity, title);
            tipDialog.setTipTime(30 * 1000);
            tipDialog.setCancelable(true);
        } else {
            tipDialog.setMessage(title);
        }
        tipDialog.show();
    }

    public void showDialog(String title, boolean cancel) {
        // The cancel flag only takes effect when the dialog is created here; on an existing dialog
        // just the message changes.
        if (tipDialog == null) {
            tipDialog = TipDialog.showWait(mActivity, title);
            tipDialog.setCancelable(cancel);
        } else {
            tipDialog.setMessage(title);
        }
        tipDialog.show();
    }

    public void dissDialog() {
        if (tipDialog != null) {
            tipDialog.doDismiss();
            // Nulled so the next showDialog builds a fresh dialog.
            tipDialog = null;
        }
    }

    public void showToast(String toast) {
        ToastUtils.show(getActivity(),toast);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dissDialog();
        clearDisposable();
    }
}
