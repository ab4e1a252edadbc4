/*
 * Edits a free-text remark for an order or a refund and returns it to the caller. onCreate seeds
 * the field from the DATA_TAG extra, picks the title from EXTRA_TAG and caps input at maxLength
 * characters. Every text change refreshes the count label. The finish button sends the text back
 * under DATA_TAG with RESULT_OK, while the back icon closes without setting a result.
 */
package cn.galbedex.mall.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivityOrderRemarkBinding;

public class OrderRemarkActivity extends BaseNetActivity implements TextWatcher, View.OnClickListener {
    private ViewToolbarBinding toolbarbtnBinding;
    private ActivityOrderRemarkBinding activityOrderRemarkBinding;
    /**
     * One bound shared by the input length filter and the counter label, so the two agree on the
     * cap.
     */
    private int maxLength = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View noteView = View.inflate(this, R.layout.activity_order_remark, null);
        setContentView(noteView);
        Intent intent = getIntent();
        String remark = intent.getStringExtra("DATA_TAG");
        int type = intent.getIntExtra("EXTRA_TAG", 0);
        activityOrderRemarkBinding = ActivityOrderRemarkBinding.bind(noteView);
        // The seed text is set before the listener is attached, so the counter is refreshed
        // explicitly here. With no prior remark, the label keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(remark)) {
            activityOrderRemarkBinding.etInputRemark.setText(remark);
            updateNoteCount();
        }
        activityOrderRemarkBinding.etInputRemark.addTextChangedListener(this);
        activityOrderRemarkBinding.btnFinish.setOnClickListener(this);
        activityOrderRemarkBinding.etInputRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        toolbarbtnBinding = ViewToolbarBinding.bind(noteView.findViewById(R.id.rl_toolbar));
        // EXTRA_TAG 0, which is also the default when the extra is absent, selects the
        // order-remark title. Any other value selects the refund-remark title.
        toolbarbtnBinding.tvTitle.setText(type == 0 ? "订单备注" : "退款备注");
        toolbarbtnBinding.ivBack.setOnClickListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateNoteCount();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 更新备注计数。
     */
    private void updateNoteCount() {
        // Shows the current length over the cap, e.g. 37 characters give "37/200".
        activityOrderRemarkBinding.tvInputNum.setText(String.format("%d/%d", activityOrderRemarkBinding.etInputRemark
                .length(), maxLength));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // No result is set on this path, so the caller receives RESULT_CANCELED.
            finish();
        } else if (v.getId() == R.id.btn_finish) {
            Intent intent = new Intent();
            intent.putExtra("DATA_TAG", activityOrderRemarkBinding.etInputRemark.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
