/*
 * Lets the user change their nickname, starting the field from the DATA_TAG extra. A counter
 * tracks the text length against a 32-character cap. The finish button posts the trimmed text to
 * the user edit endpoint. On success the same trimmed text is returned to the caller under
 * DATA_TAG with RESULT_OK.
 */
package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestEditUser;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityEditNicknameBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;

public class EditNicknameActivity extends BaseNetActivity implements TextWatcher, View.OnClickListener {

    private ActivityEditNicknameBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private String nickname;
    /**
     * Cap used both by the input length filter and as the counter's denominator.
     */
    private final int maxLength = 32;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("编辑昵称");

        nickname = getIntent().getStringExtra("DATA_TAG");
        if (!TextUtils.isEmpty(nickname)) {
            binding.etInputNickname.setText(nickname);
        }
        // The watcher is attached after the prefill, so the counter is refreshed once here for the
        // preset nickname.
        binding.etInputNickname.addTextChangedListener(this);
        updateNoteCount();

        binding.btnFinish.setOnClickListener(this);

        // 设置最大输入长度
        binding.etInputNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter is refreshed on every edit; the other two watcher callbacks do nothing.
        updateNoteCount();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // The activity is registered as click listener only for btn_finish, and the id check keeps
        // any other view from triggering a save.
        if (v.getId() == R.id.btn_finish) {
            String inputNickname = binding.etInputNickname.getText().toString().trim();
            // A field of only spaces trims to empty and is rejected before any request is sent.
            if (TextUtils.isEmpty(inputNickname)) {
                ToastUtils.show(EditNicknameActivity.this, "请先输入昵称");
                return;
            }

            RequestEditUser requestEditUser = new RequestEditUser();
            requestEditUser.nickName = inputNickname;

            addDisposable(ApiManager.getInstance().post(String.class, "/api-user-consumer/user/person/edit", requestEditUser, new IBaseHttpCallBack() {
                @Override
                public void onSucess(String response, BaseNetModel baseNetModel) {
                    Intent intent = new Intent();
                    // Returns the trimmed text, matching the saved nickname.
                    intent.putExtra("DATA_TAG", inputNickname);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFinish() {

                }
            }));
        }
    }

    /**
     * 修改提示字数
     */
    private void updateNoteCount() {
        // Counts the characters currently in the field, untrimmed: for example, five characters
        // give "5/32".
        binding.tvInputNum.setText(String.format("%d/%d", binding.etInputNickname.length(), maxLength));
    }
}
