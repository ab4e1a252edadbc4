/*
 * Base activity that tracks requests, shows progress UI and doubles as a default
 * IBaseHttpCallBack. It manages Disposables and dialogs the same way as BaseFragment, disposing
 * them in onDestroy. On top of that, isControl and type count finished requests so the shared wait
 * dialog closes only after the last one: each onFinish marks the next slot done, and
 * isNeedFinished dismisses once every slot is true. dissDialog resets this tracking along with the
 * dialog.
 */
package cn.galbedex.common.net.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.galbedex.common.R;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.view.MascotLoadingView;

import com.kongzue.dialog.v3.TipDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseNetActivity extends AppCompatActivity implements IBaseHttpCallBack {

    private CompositeDisposable composite;
    private TipDialog tipDialog;
    private MascotLoadingView progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MascotLoadingView(this);
    }

    public void addDisposable(Disposable disposable) {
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

    public void showDialog() {
        showDialog("正在发送请求...");
    }

    public void showDialog(String title) {
        if (tipDialog == null) {
            tipDialog = TipDialog.showWait(this, title);
            tipDialog.setTipTime(30 * 1000);
            tipDialog.setCancelable(true);
        } else {
            tipDialog.setMessage(title);
        }
        tipDialog.show();
    }

    public void showDialog(String title, boolean cancel) {
        if (tipDialog == null) {
            tipDialog = TipDialog.showWait(this, title);
            tipDialog.setCancelable(cancel);
        } else {
            tipDialog.setMessage(title);
        }
        tipDialog.show();
    }

    /**
     * One flag per request, false until an onFinish marks it; this class never adds entries, and
     * an empty list makes onFinish close the dialog at once.
     */
    public List<Boolean> isControl = new ArrayList<>();
    /**
     * Index of the next slot onFinish marks; slots are marked in arrival order, not matched to a
     * particular request.
     */
    private int type = 0;

    public void dissDialog() {
        // Resetting here means every dismissal, including the one in onDestroy, starts the next
        // batch of tracking from zero.
        isControl.clear();
        type = 0;
        if (tipDialog != null) {
            tipDialog.doDismiss();
            tipDialog = null;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissDialog();
        clearDisposable();
    }

    @Override
    public void onSucess(String date, BaseNetModel netModel) {

    }

    protected void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }

    //所有网络请求结束后关闭弹窗
    public void isNeedFinished() {
        // Any false flag keeps the dialog open.
        for (boolean s : isControl) {
            if (!s) {
                return;
            }
        }
        dissDialog();
    }

    @Override
    public void onFinish() {
        if (isControl.size() == 0) {
            dissDialog();
            return;
        }
        // Example with flags [false, false]: the first onFinish sets slot 0 and type becomes 1, so
        // the dialog stays; the second sets slot 1, type becomes 2, all flags are true and
        // dissDialog clears both list and index.
        if (type < isControl.size()) {
            isControl.set(type, true);
        }
        if (isControl.size() > (type - 1)) {
            ++type;
        }
        isNeedFinished();
    }

    protected void setStatusBar() {
        // Light status bar icons need API 23; on older versions the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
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
        // Unlike BaseFragment, also checks isShowing before dismissing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
