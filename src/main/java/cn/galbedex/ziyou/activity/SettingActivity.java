/*
 * A settings screen whose rows open other screens or run account actions: logout, account
 * cancellation and an update check. Logout and cancellation each confirm in a dialog first, then
 * call the server. Afterwards they remove "USERINFO" from MMKV, blank "ZIYOU_TOKEN", route to the
 * main screen with argument 1 and finish. Cancellation does this only on success, and logout does
 * it on both success and error. The update check compares the server's version with the installed
 * one through DeviceInformation.checkVersion, and only a larger server value reaches the
 * UpdateAppUtils prompt.
 */
package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.UpdateVersionBean;
import cn.galbedex.common.utils.DeviceInformation;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.Utils;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.activity.updatePwd.UpdatePwdActivity;
import cn.galbedex.ziyou.databinding.ActivitySettingBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.mmkv.MMKV;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

public class SettingActivity extends BaseNetActivity {

    private ActivitySettingBinding binding;
    private ViewToolbarBinding toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a static setting, so the iOS style also applies to dialogs of this library shown
        // later on other screens.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("设置");
        toolbarBinding.ivBack.setOnClickListener(v->{
            finish();
        });

        binding.tvUserInfo.setOnClickListener(v->{
            RouteUtil.forwardUserInfo();
        });

        binding.tvLoginOut.setOnClickListener(v->{
            loginOutDialog();
        });

        binding.tvAdviceFeedback.setOnClickListener(v->{
            RouteUtil.forwardAdviceFeedback();
        });

        binding.tvUpdateMobile.setOnClickListener(v->{
            RouteUtil.forwardUpdatePhone();
        });

        binding.tvUpdatePwd.setOnClickListener(v->{
            startActivity(new Intent(SettingActivity.this, UpdatePwdActivity.class));
        });

        binding.tvAppVersioncode.setOnClickListener(v->{
            checkAppVersion();
        });

        binding.tvLoginOff.setOnClickListener(v->{
            loginOffDialog();
        });

        // The version row both shows the installed version and, when tapped, runs the update
        // check.
        binding.tvAppVersioncode.setText(Utils.getVersion());

    }

    /**
     * The session is cleared only after the user confirms; cancelling just dismisses the dialog.
     */
    private void loginOutDialog() {
        MessageDialog.show(SettingActivity.this, "退出账号", "您确认要退出账号吗", "确定", "取消")
                .setOkButton((baseDialog, v) -> {
                    loginOut();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                });
    }

    /**
     * Same confirm-then-act pattern as logout, but leading to account cancellation.
     */
    private void loginOffDialog() {
        MessageDialog.show(SettingActivity.this, "注销账号", "注销账号后将清除该账号所有相关消息", "确定注销", "我再想想")
                .setOkButton((baseDialog, v) -> {
                    loginOff();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                });

    }

    /**
     * The session is cleared only in onSucess; on any other outcome onFinish does nothing, so the
     * user stays logged in on this screen.
     */
    private void loginOff() {
        addDisposable(HttpManager.loginOff(new IBaseHttpCallBack() {
            /**
             * 注销  成功回调
             */
            @Override
            public void onSucess(String tag, BaseNetModel basemodel) {
                MMKV.defaultMMKV().removeValueForKey("USERINFO");
                MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                RouteUtil.forwardMain(1);
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void checkAppVersion() {
        // The progress dialog opened here is closed in onFinish, not in onSucess.
        showDialog();
//        获取版本信息，然后判断
        addDisposable(HttpManager.updateVersion(new IBaseHttpCallBack() {
            @Override
            public void onSucess(String tag, BaseNetModel basemodel) {
                UpdateVersionBean updateVersionBean = (UpdateVersionBean) basemodel.getData();
                String current_version = Utils.getVersion();
                // Both version strings pass through checkVersion, and the prompt opens only when
                // the server's value is larger; an equal or lower value shows the already-latest
                // toast.
                if(DeviceInformation.checkVersion(updateVersionBean.currentVersion)>
                        DeviceInformation.checkVersion(current_version)){
                    // An updateFlag of 1 makes the update forced; the empty content string makes
                    // the prompt fall back to its default text.
                    alertUpdateVersion(updateVersionBean.currentVersion,updateVersionBean.updateFlag==1,updateVersionBean.downloadUrl,"");
                }else {
                    ToastUtils.show(SettingActivity.this,"当前已经是最新版本");
                }

            }

            @Override
            public void onFinish() {
                dissDialog();
            }
        }));
    }

    private void alertUpdateVersion(String version,boolean force,String downloadUrl,String update_content) {

        String current_version = Utils.getVersion();
        // The comparison is repeated here, so a call with a version that is not newer does
        // nothing.
        if(DeviceInformation.checkVersion(version)>
            DeviceInformation.checkVersion(current_version)){
            UiConfig uiConfig = new UiConfig();
            uiConfig.setUiType("PLENTIFUL");
            UpdateConfig updateConfig = new UpdateConfig();
            updateConfig.setNotifyImgRes(R.mipmap.ic_logo);
            updateConfig.setForce(force);
            // The download dialog stays visible during the download whether or not the update is
            // forced.
            updateConfig.setAlwaysShowDownLoadDialog(true);

            UpdateAppUtils
                    .getInstance()
                    .apkUrl(downloadUrl)
                    .updateTitle("新版本更新:V"+version)
                    .updateContent(TextUtils.isEmpty(update_content)?"优化已知问题":update_content)
                    .uiConfig(uiConfig)
                    .updateConfig(updateConfig)
                    .update();
        }
    }

    /***退出登录*/
    private void loginOut() {
        // Both the error and the success path clear the stored user and token and go to the main
        // screen, so the local session ends even when the server call fails.
        addDisposable(ApiManager.getInstance().get(String.class,
                "/api-user-consumer/user/login/logout", new IBaseAllStatusHttpCallBack() {

                    @Override
                    public void onError(String tag, String msg) {
                        MMKV.defaultMMKV().removeValueForKey("USERINFO");
                        MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                        RouteUtil.forwardMain(1);
                        finish();
                    }

                    @Override
                    public void onSucess(String tag, BaseNetModel basemodel) {
                        MMKV.defaultMMKV().removeValueForKey("USERINFO");
                        MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                        RouteUtil.forwardMain(1);
                        finish();
                    }

                    @Override
                    public void onFinish() {

                    }
                }));
    }
}
