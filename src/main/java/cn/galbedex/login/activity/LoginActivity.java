/*
 * Runs a sign-in screen with three routes: SMS code, password, and WeChat authorization. Two tabs
 * decide which inputs are shown, and every edit or checkbox change re-runs verifyInput to enable
 * or disable the login button. login() checks the phone number, then posts to the SMS or password
 * endpoint through ApiManager with this activity as the callback. onSucess branches on the request
 * path: a code send starts a 60-second resend countdown, and a login stores the returned User in
 * MMKV and closes the screen. For WeChat, onResp posts the auth code as a sticky EventBus String,
 * and onEvent exchanges it for a token and then fetches the profile.
 */
package cn.galbedex.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.galbedex.common.R;
import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.VerifyCodeEnum;
import cn.galbedex.common.net.model.request.RequestLogin;
import cn.galbedex.common.net.model.request.RequestVerifyCode;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.common.net.model.response.VerifyCodeBean;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.WeChatShareUtils;
import cn.galbedex.common.view.SmoothCheckBox;
import cn.galbedex.login.databinding.ActivityLoginBinding;
import cn.galbedex.login.utils.WechatUtils;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object handles text changes, the agreement checkbox, network callbacks and WeChat responses,
 * so each callback reads the shared binding to learn the current state.
 */
public class LoginActivity extends BaseNetActivity implements TextWatcher, IBaseAllStatusHttpCallBack, SmoothCheckBox.OnCheckedChangeListener, IWXAPIEventHandler {

    private ActivityLoginBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is an included layout, so it is bound separately from the root found by id
        // rl_toolbar.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        initTab();
        // Tab 0 is the SMS-code mode that the screen starts in.
        binding.tablayout.selectTab(binding.tablayout.getTabAt(0));
        // All three fields share this watcher, so any edit re-evaluates the login button through
        // verifyInput.
        binding.etMobileNum.addTextChangedListener(this);
        binding.etLoginPwd.addTextChangedListener(this);
        binding.etVerifyCode.addTextChangedListener(this);
        binding.scCheck.setOnCheckedChangeListener(this);
        binding.tvLogin.setOnClickListener(v -> login());
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("登录");
        binding.tvUserProtocol.setOnClickListener(v -> RouteUtil.forwardProtocol(1));
        binding.tvPersonProtocol.setOnClickListener(v -> RouteUtil.forwardProtocol(0));
        binding.tvGetCode.setOnClickListener(v -> getCode());
        binding.tvWechatLogin.setOnClickListener(v -> loginByWechat());
        //忘记密码
        binding.tvForgetPwd.setOnClickListener(v -> forgetPwd());
        // WeChat is set up before any click on the WeChat button can reach WechatUtils.longinWx.
        WechatUtils.initWx(getApplicationContext());
        // Registering here lets onEvent receive the sticky code that onResp posts. onDestroy must
        // unregister to balance this call.
        EventBus.getDefault().register(this);
    }

    //忘记密码
    private void forgetPwd() {
        RouteUtil.forwardForgetPwd();
    }

    /**
     * 微信登录
     */
    private void loginByWechat() {
        // The login is launched only if WeChat is installed and supported. Otherwise the click
        // does nothing.
        if (WeChatShareUtils.getInstance(this).isWxInstall() && WeChatShareUtils.getInstance(this).isSupportWX()) {
            WechatUtils.longinWx();
        }

    }

    //获取验证码
    private void getCode() {
        // Focus moves to the code field even when the phone check below fails.
        binding.etVerifyCode.requestFocus();
        String mobile = binding.etMobileNum.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, "请先填写手机号！");
            return;
        }
        RequestVerifyCode request = new RequestVerifyCode();
        // The LOGIN type tells the SMS endpoint what the code is for.
        request.type = VerifyCodeEnum.LOGIN.getType();
        request.phone = mobile;
        // The reply comes back through onSucess, which starts the countdown only after the send
        // succeeds.
        addDisposable(ApiManager.getInstance().post(VerifyCodeBean.class, "/api-common/common/sms/send", request, this));
    }

    /**
     * Builds the mode tabs: index 0 is code login and index 1 is password login. verifyInput and
     * login read these indexes, so the order must stay fixed.
     */
    private void initTab() {
        binding.tablayout.setTabIndicatorFullWidth(false);
        binding.tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab verifyCode = binding.tablayout.newTab().setText("验证码登录");
        TabLayout.Tab pwd = binding.tablayout.newTab().setText("密码登录");
        binding.tablayout.addTab(verifyCode, 0);
        binding.tablayout.addTab(pwd, 1);
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Password mode shows the password field and hides the code row, the register
                // reminder and the extension-code field. Code mode reverses this.
                if (tab.getPosition() == 1) {
                    binding.etLoginPwd.setVisibility(View.VISIBLE);
                    binding.llLoginMobile.setVisibility(View.GONE);
                    binding.tvRegisterRemind.setVisibility(View.GONE);
                    binding.etExtendCode.setVisibility(View.GONE);
                } else if (tab.getPosition() == 0) {
                    binding.etLoginPwd.setVisibility(View.GONE);
                    binding.llLoginMobile.setVisibility(View.VISIBLE);
                    binding.tvRegisterRemind.setVisibility(View.VISIBLE);
                    binding.etExtendCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener was added after the tabs, so the initial visibility is set directly below
        // rather than through onTabSelected.
        binding.tablayout.selectTab(binding.tablayout.getTabAt(0));
        binding.etLoginPwd.setVisibility(View.GONE);
        binding.llLoginMobile.setVisibility(View.VISIBLE);
        binding.tvRegisterRemind.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke in any watched field re-checks whether login can be enabled.
        verifyInput();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCheckedChanged(SmoothCheckBox checkBox, boolean ischek) {
        // Checking the box re-runs the field checks because fields may still be empty. Unchecking
        // disables the button at once.
        if (ischek) {
            verifyInput();
        } else {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setTextColor(getResources().getColor(R.color.white_50));
        }
    }

    /**
     * Enables the button only when the phone field, the current tab's field, and the checkbox are
     * all filled or checked. Trimmed values are used, so spaces alone count as empty. For example,
     * phone "138", code "12" and a ticked box enable it, and login() then applies the length
     * rules.
     */
    public void verifyInput() {
        String mobile = binding.etMobileNum.getText().toString().trim();
        if (binding.tablayout.getSelectedTabPosition() == 1) {
            String pwd = binding.etLoginPwd.getText().toString().trim();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(pwd) || !binding.scCheck.isChecked()) {
                binding.tvLogin.setEnabled(false);
                binding.tvLogin.setTextColor(getResources().getColor(R.color.white_50));
            } else {
                binding.tvLogin.setEnabled(true);
                binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
            }
        } else if (binding.tablayout.getSelectedTabPosition() == 0) {
            String verifyCode = binding.etVerifyCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verifyCode) || !binding.scCheck.isChecked()) {
                binding.tvLogin.setEnabled(false);
                binding.tvLogin.setTextColor(getResources().getColor(R.color.white_50));
            } else {
                binding.tvLogin.setEnabled(true);
                binding.tvLogin.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * 登录
     */
    private void login() {
        String mobile = binding.etMobileNum.getText().toString().trim();
        // Only length is checked: a 10-character entry is rejected here, while 11 or more passes
        // to the chosen login route.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            ToastUtils.show(this, "请先核实手机号");
            binding.etMobileNum.setError("手机号不少于11位！");
            return;
        }
        if (binding.tablayout.getSelectedTabPosition() == 1) {
            //密码登录
            String pwd = binding.etLoginPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                if (!pwd.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$\n")) {
                    ToastUtils.show(this, "密码需包含数字和字母，长度为6-12位");
                    return;
                }
            }
            // The trimmed password is sent as entered.
            loginByPwd(mobile, pwd);
        } else if (binding.tablayout.getSelectedTabPosition() == 0) {
            //验证码登录
            String verifyCode = binding.etVerifyCode.getText().toString().trim();
            // Codes shorter than 4 characters are rejected: "123" fails here and "1234" passes.
            if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                binding.etVerifyCode.setError("验证码不能低于4位！");
                ToastUtils.show(this, "验证码不能低于4位");
                return;
            }
            // The extension code is passed untrimmed and may be empty.
            loginByCode(mobile, verifyCode, binding.etExtendCode.getText().toString());
        }
    }

    /**
     * 验证码登录
     */
    private void loginByCode(String mobile, String verifyCode, String extendCode) {
        // The dialog stays open until onFinish closes it.
        showDialog("正在登录...", false);
        RequestLogin request = new RequestLogin();
        request.code = verifyCode;
        request.username = mobile;
        request.extensionCode = extendCode;
        // This path must match the string that onSucess compares, or a successful login would not
        // be saved.
        addDisposable(ApiManager.getInstance().post(User.class, "/api-user-consumer/user/login/sms", request, this));
    }

    /**
     * 密码登录
     */
    private void loginByPwd(String mobile, String pwd) {
        showDialog("正在登录...", false);
        RequestLogin request= new RequestLogin();
        request.password = pwd;
        request.username = mobile;
        // Same path rule as the SMS login: onSucess must compare against this exact string.
        addDisposable(ApiManager.getInstance().post(User.class, "/api-user-consumer/user/login/pwd", request, this));

    }

    /**
     * Subscribes to every String posted on the default bus, on the main thread, and sticky
     * delivery still hands it a code posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String code) {
        EventBus.getDefault().removeStickyEvent(code);   // a sign-in code is good for one use
        getAuthToken(code);
    }

    /**
     * Exchanges the one-time WeChat code for an access token and openid, then passes both to
     * getUserMesg.
     */
    private void getAuthToken(String code) {
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WeChatShareUtils.WECHAT_APP_ID + "&secret=&code=" + code + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).method("GET", null).build();
        // OkHttp calls back on a worker thread, which is why toasts and parsing are moved to the
        // UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoginActivity.this.runOnUiThread(() -> ToastUtils.show(LoginActivity.this, "登陆错误,请重新再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once on the worker thread, before switching threads.
                final String data = response.body().string();
                LoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // getString throws JSONException if the reply has no openid or
                            // access_token, and the catch below turns that into the error toast.
                            String openid = jsonObject.getString("openid").trim();
                            String access_token = jsonObject.getString("access_token").trim();
                            getUserMesg(access_token, openid);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show(LoginActivity.this, "登陆错误,请重新再试");
                        }
                    }
                });

            }
        });

    }


    /**
     * Fetches the WeChat profile for the token and openid and logs its fields. Nothing in this
     * method stores them.
     */
    private void getUserMesg(String access_token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).method("GET", null).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoginActivity.this.runOnUiThread(() -> ToastUtils.show(LoginActivity.this, "登陆错误,请重新再试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                LoginActivity.this.runOnUiThread(() -> {
                    Log.e("------", "全部数据: " + res);
                    try {
                        JSONObject mesg = new JSONObject(res);
                        String nickname = mesg.getString("nickname");
                        // Going through toString lets sex arrive as either a number or a numeric
                        // string.
                        int sex = Integer.parseInt(mesg.get("sex").toString());
                        String headimgurl = mesg.getString("headimgurl");
                        mesg.getString("openid");
                        Log.e("---", "用户基本信息:");
                        Log.e("---", "nickname:" + nickname);
                        Log.e("---", "sex:       " + sex);
                        Log.e("---", "headimgurl:" + headimgurl);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(LoginActivity.this,"登陆错误,请重新再试");

                    }
                });

            }
        });

    }

    @Override
    public void onSucess(String path, BaseNetModel bean) {
        super.onSucess(path, bean);
        if ("/api-common/common/sms/send".equals(path)) {
            countdown();
            // The button stays disabled until the countdown's onFinish re-enables it.
            binding.tvGetCode.setEnabled(false);
        } else if ("/api-user-consumer/user/login/sms".equals(path) || "/api-user-consumer/user/login/pwd".equals(path)) {
            //保存用户信息
            User user = (User) bean.getData();
            MMKV mmkv = MMKV.defaultMMKV();
            // The user is stored under key "USERINFO" in the default MMKV instance before the
            // screen closes.
            mmkv.encode("USERINFO", user);
            finish();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the progress dialog opened by loginByCode or loginByPwd.
        dissDialog();
    }

    /**
     * 开启计时器，60s倒计时
     */
    private void countdown() {
        // Cancelling the old timer stops two countdowns from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60,000 ms and ticks every 1,000 ms. Integer division truncates, so 42,700 ms
        // left shows 42.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * 注销计时器
     */
    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onError(String path, String msg) {
        ToastUtils.show(this, msg);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }


    /*
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp resp) {

        // Only the auth response type is handled; any other type is ignored.
        int type = resp.getType();
        // 1 是授权登录（SendAuth）的响应类型
        if (type == 1) {
            int errCode = resp.errCode;
            switch (errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(LoginActivity.this, "授权出错", Toast.LENGTH_SHORT).show();
                    // A denied or cancelled authorization closes the screen instead of leaving it
                    // waiting.
                    LoginActivity.this.finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                    LoginActivity.this.finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) resp).code;
                    // The sticky post keeps the code until onEvent removes it, so the next step
                    // does not depend on timing.
                    EventBus.getDefault().postSticky(code);
                    break;
                default:
                    // Any other error code also closes the screen, with no message shown.
                    LoginActivity.this.finish();
            }
        }
    }

}
