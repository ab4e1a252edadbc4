/*
 * A launch screen. When a consent "1" is already stored, it waits one second and moves on;
 * otherwise it shows a consent dialog that cannot be cancelled. Agreeing stores the consent and
 * moves on at once, and declining closes the screen. Moving on starts the analytics SDK and opens
 * the main screen, so the SDK starts only after consent.
 */
package cn.galbedex.ziyou.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.ziyou.databinding.ActivitySpalashBinding;
import cn.galbedex.ziyou.databinding.DialogInfoUserPrivacyBinding;

import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

/**
 * The launcher: shows the logo, asks for the privacy consent on the first launch, then opens the
 * main tabs.
 */
public class SplashActivity extends AppCompatActivity {

    /** MMKV key of the stored consent ("1" once the user agreed). */
    private static final String PRIVACY_AGREED = "PRIVACY_AGREED";

    private Dialog privacyDialog;

    /**
     * A main-looper handler for the delayed start; onDestroy clears its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySpalashBinding binding = ActivitySpalashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any stored value other than "1", including none, shows the dialog again.
        if ("1".equals(MMKV.defaultMMKV().decodeString(PRIVACY_AGREED, ""))) {
            handler.postDelayed(this::goOn, 1000);
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending goOn, so leaving during the one-second wait opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showPrivacyDialog() {
        DialogInfoUserPrivacyBinding dialogBinding = DialogInfoUserPrivacyBinding.inflate(getLayoutInflater());
        SpannableStringBuilder text = new SpannableStringBuilder("感谢您的信任！请您仔细阅读并充分理解");
        // Each span covers just its label; after the 18-character lead text, the first span runs
        // from 18 to 24.
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 0);
        text.append("。点击“同意”即表示您已阅读并同意上述协议，我们将依此为您提供服务。");
        dialogBinding.tvContent.setText(text);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.tvCancel.setOnClickListener(v -> {
            privacyDialog.dismiss();
            finish();
        });
        dialogBinding.tvSubmit.setOnClickListener(v -> {
            MMKV.defaultMMKV().encode(PRIVACY_AGREED, "1");
            privacyDialog.dismiss();
            goOn();
        });

        privacyDialog = new Dialog(this, cn.galbedex.common.R.style.Dialog);
        privacyDialog.setContentView(dialogBinding.getRoot());
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }

    /** protocolFlag as ProtocolActivity reads it: 0 privacy policy, 1 user agreement. */
    private void appendLink(SpannableStringBuilder text, String label, int protocolFlag) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The flag passed here is 1 for the agreement link and 0 for the policy link, as
                // set by the two calls above.
                RouteUtil.forwardProtocol(protocolFlag);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** After the consent: the analytics SDK's init, then the main tabs. */
    private void goOn() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "ziyou_new", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Finishing the splash keeps it off the back stack.
        RouteUtil.forwardMain(0);
        finish();
    }
}
