/*
 * Shows the cached user's nickname and avatar and lets each be changed. A new nickname comes back
 * from the edit screen under request 101 and is only stored locally. An avatar picked from the
 * gallery under request 102 is uploaded first, and the returned URL is then sent to the user edit
 * endpoint. The user object is written back to MMKV under "USERINFO" only after the step that
 * changes it succeeds, and the shown avatar is refreshed from the same URL.
 */
package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestEditUser;
import cn.galbedex.common.net.model.response.ResponseUploadPic;
import cn.galbedex.common.net.model.response.User;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.utils.UserCacheManager;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityUserInfoBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;
import cn.galbedex.ziyou.utils.GlideEngine;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * 个人信息: shows the cached user; the nickname row edits the nickname, the avatar row picks a
 * picture, uploads it and saves its URL as the new avatar.
 */
public class EditUserActivity extends BaseNetActivity {

    /**
     * Request codes that onActivityResult uses to tell the nickname editor's result from the
     * picture selector's.
     */
    private static final int REQUEST_NICKNAME = 101;
    private static final int REQUEST_HEADER = 102;

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar is part of the inflated layout, so it is bound from its view inside the root
        // instead of being inflated separately.
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("个人信息");

        User user = UserCacheManager.getUser();
        // With no cached user the screen keeps the layout's default nickname and avatar.
        if (user != null) {
            binding.tvUserNickname.setText(user.nickName);
            showHeader(user.headImgUrl);
        }

        // The current nickname text is passed along so the editor can start from it.
        binding.tvUserNickname.setOnClickListener(v ->
                RouteUtil.forwardEditNickname(this, REQUEST_NICKNAME, binding.tvUserNickname.getText().toString()));
        // Single selection mode, so the result list holds at most one picture; onActivityResult
        // still checks it for emptiness.
        binding.rivUserHeader.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(REQUEST_HEADER));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or editor returns here without touching the screen or the cache.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NICKNAME) {
            String nickname = data.getStringExtra("DATA_TAG");
            binding.tvUserNickname.setText(nickname);
            User user = UserCacheManager.getUser();
            // Without a cached user the new nickname is only shown, not saved.
            if (user != null) {
                user.nickName = nickname;
                MMKV.defaultMMKV().encode("USERINFO", user);
            }
        } else if (requestCode == REQUEST_HEADER) {
            ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            if (!medias.isEmpty()) {
                // Only the first selected picture is uploaded, by its real file path.
                uploadHeader(medias.get(0).getRealPath());
            }
        }
    }

    private void uploadHeader(String path) {
        // A successful upload hands the returned URL straight to saveHeader; a failed upload ends
        // the chain there.
        addDisposable(ApiManager.getInstance().uploadPic(path, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String url, BaseNetModel netModel) {
                saveHeader(((ResponseUploadPic) netModel.getData()).url);
            }

            @Override
            public void onFinish() {
            }
        }));
    }

    private void saveHeader(String headImgUrl) {
        RequestEditUser requestEditUser = new RequestEditUser();
        requestEditUser.headImgUrl = headImgUrl;
        // The dialog stays up until onFinish, which dismisses it whether or not the edit succeeds.
        showDialog();
        addDisposable(ApiManager.getInstance().post(String.class, "/api-user-consumer/user/person/edit", requestEditUser, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String url, BaseNetModel netModel) {
                User user = UserCacheManager.getUser();
                // The cache and the shown avatar change only on success, so a failed edit leaves
                // the old avatar visible.
                if (user != null) {
                    user.headImgUrl = headImgUrl;
                    MMKV.defaultMMKV().encode("USERINFO", user);
                }
                showHeader(headImgUrl);
                ToastUtils.show(EditUserActivity.this, "头像已更新");
            }

            @Override
            public void onFinish() {
                dissDialog();
            }
        }));
    }

    private void showHeader(String headImgUrl) {
        // A null or empty URL falls back to the default header drawable.
        Glide.with(this).load(TextUtils.isEmpty(headImgUrl) ? R.drawable.icon_header : headImgUrl).into(binding.rivUserHeader);
    }
}
