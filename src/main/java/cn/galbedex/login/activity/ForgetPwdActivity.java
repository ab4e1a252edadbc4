/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then enters the
 * code and a new password and submits. All three text fields share one TextWatcher, so every edit
 * reruns verifyInput, which enables the submit button only when no field is empty. Both requests
 * are posted through ApiManager with this activity as the callback, and onSucess tells them apart
 * by comparing the tag with each endpoint path. A successful SMS send starts a 60-second countdown
 * that keeps the get-code button disabled, and a successful reset closes the screen.
 */
package cn.galbedex.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.VerifyCodeEnum;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.request.RequestVerifyCode;
import cn.galbedex.common.net.model.response.VerifyCodeBean;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.login.R;
import cn.galbedex.login.databinding.ActivityForgetPwdBinding;
import cn.galbedex.login.databinding.ViewToolbarBinding;

public class ForgetPwdActivity extends BaseNetActivity implements TextWatcher, IBaseAllStatusHttpCallBack {

    private ActivityForgetPwdBinding binding;
    private ViewToolbarBinding toolbarBinding;
    /**
     * Kept so that a repeated send can cancel the running countdown and onDestroy can stop it.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPwdBinding.inflate(getLayoutInflater());
        final View rootView = binding.getRoot();
        // The toolbar is an included layout, found by its rl_toolbar id and bound separately from
        // the main binding.
        toolbarBinding = ViewToolbarBinding.bind(rootView.findViewById(R.id.rl_toolbar));

        setContentView(rootView);

        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("忘记密码");
        // All three fields report to this activity's onTextChanged.
        binding.etMobileNum.addTextChangedListener(this);
        binding.etVerifyCode.addTextChangedListener(this);
        binding.etNewPwd.addTextChangedListener(this);
        binding.tvGetCode.setOnClickListener(v -> getCode());
        binding.tvUpdatePwd.setOnClickListener(v -> submit());
    }

    private void submit() {
        String mobilePhone = binding.etMobileNum.getText().toString().trim();
        // The checks run in order and stop at the first failure, each showing a toast and a field
        // error. They are minimum lengths only: a 10-character phone entry fails, while 11 or more
        // characters pass.
        if (TextUtils.isEmpty(mobilePhone) || mobilePhone.length() < 11) {
            ToastUtils.show(this, "请先核实手机号");
            binding.etMobileNum.setError("手机号不少于11位！");
            return;
        }
        String verifyCode = binding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
            binding.etVerifyCode.setError("验证码不能低于4位！");
            ToastUtils.show(this, "验证码不能低于4位");
            return;
        }
        String newPwd = binding.etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 6) {
            binding.etNewPwd.setError("密码不能低于6位！");
            ToastUtils.show(this, "密码不能低于6位");
            return;
        }
        // RequestLogin is reused for the reset, with the phone number carried in username.
        RequestLogin requestLogin = new RequestLogin();
        requestLogin.username = mobilePhone;
        requestLogin.code = verifyCode;
        requestLogin.password = newPwd;
        // The loading dialog is not cancellable; it is closed by dismissLoading in onSucess,
        // onError or onFinish.
        showDialog("提交中...", false);
        // The returned handle goes to addDisposable, and the endpoint path here is the one
        // onSucess matches against.
        addDisposable(ApiManager.getInstance().post(String.class, "/api-user-consumer/user/login/forgetPwd", requestLogin, this));
}

    private void getCode() {
        // Focus moves to the code field before validation, so it moves even when the phone field
        // is empty.
        binding.etVerifyCode.requestFocus();
        String mobilePhone = binding.etMobileNum.getText().toString().trim();
        // Only emptiness is checked here, unlike the 11-character minimum in submit.
        if (TextUtils.isEmpty(mobilePhone)) {
            ToastUtils.show(this, "请输入手机号！");
            return;
        }
        RequestVerifyCode request = new RequestVerifyCode();
        request.type = VerifyCodeEnum.FORGET_PASSWORD.getType();
        request.phone = mobilePhone;
        // No loading dialog is shown here, and the button is disabled only on success, so it can
        // be tapped again while this request is pending.
        addDisposable(ApiManager.getInstance().post(VerifyCodeBean.class, "/api-common/common/sms/send", request, this));

    }

    @Override
    public void onSucess(String tag, BaseNetModel model) {
        super.onSucess(tag, model);
        // The tag is compared against the same endpoint paths used in the two post calls.
        if ("/api-common/common/sms/send".equals(tag)) {
            countdown();
            binding.tvGetCode.setEnabled(false);
        } else if ("/api-user-consumer/user/login/forgetPwd".equals(tag)) {
            dismissLoading();
            finish();
        }
    }

    private void countdown() {
        // Cancelling first stops an older timer from writing to the label alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs for 60,000 ms and ticks every 1,000 ms; the division truncates, so 59,980 ms left
        // shows as 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText((millisUntilFinished / 1000) + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * This is the HTTP callback's completion hook, not the timer's; it hides the loading dialog
     * whatever the outcome.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        dismissLoading();
    }

    @Override
    public void onError(String tag, String msg) {
        // Unlike onSucess and onFinish, this does not call the superclass method.
        dismissLoading();
        ToastUtils.show(this, msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke in any of the three fields.
        verifyInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void verifyInput() {
        final String mobilePhone = binding.etMobileNum.getText().toString().trim();
        final String verifyCode = binding.etVerifyCode.getText().toString().trim();
        final String newPwd = binding.etNewPwd.getText().toString().trim();
        // Only non-emptiness is checked here; the length minimums are enforced later in submit.
        // The disabled state also dims the text to white_50.
        if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(newPwd)) {

            binding.tvUpdatePwd.setEnabled(true);
            binding.tvUpdatePwd.setTextColor(getResources().getColor(cn.galbedex.common.R.color.white));
        } else {
            binding.tvUpdatePwd.setEnabled(false);
            binding.tvUpdatePwd.setTextColor(getResources().getColor(cn.galbedex.common.R.color.white_50));
        }
    }
}
