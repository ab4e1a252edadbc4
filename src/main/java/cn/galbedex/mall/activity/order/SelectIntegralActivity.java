/*
 * Bottom-sheet screen that chooses between spending all available points or none, and returns the
 * choice. onCreate sizes the window, then reads the available points and their money value from
 * the intent. It wires two rows that set selectBonus and selectBonusAmount together with the two
 * checkboxes. Confirm returns those values under the same extra keys the screen was opened with.
 */
package cn.galbedex.mall.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivitySelectIntegralBinding;

import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;

public class SelectIntegralActivity extends BaseNetActivity {
    private ActivitySelectIntegralBinding binding;
    private long bonus;
    /**
     * Selected values start at zero, so confirming without tapping either row returns no points
     * used.
     */
    private long selectBonus = 0;
    private double bonusAmount;
    private double selectBonusAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        //去掉DecorView的内边距，窗口以底部弹层的形式占屏幕高度的40%。
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The height is truncated to an int, e.g. a 2000 px display gives an 800 px window.
        wlp.height = (int) (defaultDisplay.getHeight() * 0.4);
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        // This assigns a static field of the dialog library, so the iOS style also applies to its
        // dialogs shown elsewhere afterwards.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        View integralView = View.inflate(this, R.layout.activity_select_integral, null);
        setContentView(integralView);
        Intent intent = getIntent();
        bonus = intent.getLongExtra("bonus", 0);
        bonusAmount = intent.getDoubleExtra("bonusAmount", 0);
        binding = ActivitySelectIntegralBinding.bind(integralView);
        binding.tvInteralRule.setOnClickListener(view -> showRulePopu());
        // bonusAmount is concatenated as a double, so 5 shows as "5.0".
        binding.tvUseIntegral.setText("可用" + bonus + "积分抵扣￥" + bonusAmount);
        binding.llIntegralUse.setOnClickListener(view -> {
            selectBonus = bonus;
            selectBonusAmount = bonusAmount;
            binding.smoothCheckUseIntegral.setChecked(true);
            binding.smoothCheckNotIntegral.setChecked(false);
        });
        binding.ivClose.setOnClickListener(view -> finish());
        binding.tvTotalBouns.setText("积分（"+bonus+"）");
        // Both checkboxes are disabled, so they change only through the row listeners, each of
        // which checks one box and unchecks the other.
        binding.smoothCheckNotIntegral.setEnabled(false);
        binding.smoothCheckUseIntegral.setEnabled(false);
        binding.llIntegralNouse.setOnClickListener(view -> {
            selectBonus = 0;
            selectBonusAmount = 0;
            binding.smoothCheckUseIntegral.setChecked(false);
            binding.smoothCheckNotIntegral.setChecked(true);
        });
        binding.tvCouponConfirm.setOnClickListener(view -> {
            Intent intentBack = new Intent();
            intentBack.putExtra("bonus", selectBonus);
            intentBack.putExtra("bonusAmount", selectBonusAmount);
            setResult(RESULT_OK, intentBack);
            finish();
        });
    }

    private void showRulePopu() {
        TextInfo textInfo = new TextInfo();
        textInfo.setBold(true);
        textInfo.setFontSize(14);
        textInfo.setFontColor(ContextCompat.getColor(this, cn.galbedex.common.R.color.black_3));

        TextInfo textInfoContent = new TextInfo();
        textInfoContent.setFontSize(14);
        textInfoContent.setFontColor(ContextCompat.getColor(this, cn.galbedex.common.R.color.grey_6));

        // The text states a rate of 100 points per yuan, but the code does not apply it:
        // bonusAmount comes from the caller as given.
        MessageDialog.show(this, "抵扣规则", "100积分可抵扣1元\n积分不可全额抵扣订单金额\n积分不可抵扣运费", "知道了")
                .setOkButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setTitleTextInfo(textInfo)
                .setButtonTextInfo(textInfoContent);
    }
}
