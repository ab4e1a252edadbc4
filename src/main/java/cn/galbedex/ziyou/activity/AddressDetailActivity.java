/*
 * Creates a new delivery address, or edits or deletes an existing one. The intent extra flag
 * chooses the mode: 0 is new, and 1 loads a record passed as DATA_TAG. The area comes from a map
 * picker launched with request code 999, and its result in onActivityResult fills pca, adCode,
 * address and latLonPoint. submitAddress checks the form fields and those picked values, then
 * posts to the create or update endpoint. deleteAddress runs only after the confirmation dialog.
 * Both close the screen on success, and the list screen reloads on resume.
 */
package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestSaveAddress;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityAddressDetailBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;

import com.amap.api.services.core.LatLonPoint;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.Map;

public class AddressDetailActivity extends BaseNetActivity {

    private ActivityAddressDetailBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Area name from the picker or the loaded record; submitAddress refuses to save while it is
     * empty.
     */
    private String pca;
    private String address;
    /**
     * Coordinates of the chosen area; submitAddress sends them as latitude and longitude strings
     * and rejects the form while this is null.
     */
    private LatLonPoint latLonPoint;
    private String adCode;

    private int flag; // 0 新增地址  1 地址详情
    private AddressListInfo.AddressInfo addressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the dialog library's style on its static settings, so it applies beyond this
        // screen's own dialog.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding = ActivityAddressDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        flag = getIntent().getIntExtra("flag", 0);
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText(flag == 0 ? "新增地址" : "编辑地址");

        // Delete stays hidden unless an existing record is loaded below.
        binding.tvDelAddress.setVisibility(View.GONE);
        // 配送地址
        binding.tvDeliveryArea.setOnClickListener(v -> RouteUtil.forwardMapAddess(AddressDetailActivity.this, 999));

        // 删除地址
        binding.tvDelAddress.setOnClickListener(v -> AlertDelAddress());

        // 保存地址
        binding.tvSaveAddress.setOnClickListener(v -> submitAddress());

        if (flag == 1) { // 地址详情
            // If the extra is missing the form stays empty, with pca and latLonPoint still null,
            // so saving asks for an area first.
            addressInfo = (AddressListInfo.AddressInfo) getIntent().getSerializableExtra("DATA_TAG");
            if (addressInfo != null) {
                pca = addressInfo.pca;
                adCode = String.valueOf(addressInfo.section);
                address = addressInfo.pca;
                // The stored latitude and longitude are strings; both must parse as decimal
                // numbers, or Double.parseDouble throws here.
                latLonPoint = new LatLonPoint(Double.parseDouble(addressInfo.latitude), Double.parseDouble(addressInfo.longitude));

                binding.tvDelAddress.setVisibility(View.VISIBLE);
                binding.etDeliveryName.setText(addressInfo.name);
                binding.etDeliveryMobile.setText(addressInfo.phoneNumber);
                binding.etDeliveryAddress.setText(addressInfo.detailAddress);
                binding.tvDeliveryArea.setText(addressInfo.address);
                // Gender is shown only for the two exact labels; any other value leaves both
                // buttons unchecked.
                if ("先生".equals(addressInfo.genderName)) {
                    binding.rbGenderMan.setChecked(true);
                } else if ("女士".equals(addressInfo.genderName)) {
                    binding.rbGenderWoman.setChecked(true);
                }
                // defFlag 1 marks the default address; any other value turns the switch off.
                if (addressInfo.defFlag == 1) {
                    binding.switchIsDefault.setChecked(true);
                } else {
                    binding.switchIsDefault.setChecked(false);
                }
            }
        }
    }

    // 保存地址
    private void submitAddress() {
        // Checks run in field order and stop at the first failure, so only one message shows at a
        // time: name, mobile, detail address, area, then coordinates.
        String name = binding.etDeliveryName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(AddressDetailActivity.this, "收货人姓名不能为空");
            return;
        }

        String mobile = binding.etDeliveryMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(AddressDetailActivity.this, "手机号不能为空");
            return;
        }

        String detailAddress = binding.etDeliveryAddress.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.show(AddressDetailActivity.this, "详细地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(pca)) {
            ToastUtils.show(AddressDetailActivity.this, "收货地区不能为空");
            return;
        }

        if (latLonPoint == null) {
            ToastUtils.show(AddressDetailActivity.this, "收货地区选择有误，请重新选择");
            return;
        }

        RequestSaveAddress requestSaveAddress = new RequestSaveAddress();
        requestSaveAddress.name = name;
        requestSaveAddress.detailAddress = detailAddress;
        requestSaveAddress.phoneNumber = mobile;
        requestSaveAddress.latitude = String.valueOf(latLonPoint.getLatitude());
        requestSaveAddress.longitude = String.valueOf(latLonPoint.getLongitude());
        requestSaveAddress.pca = pca;
        // Sends the text the area field shows: the saved area, or pca + address after picking.
        requestSaveAddress.address = binding.tvDeliveryArea.getText().toString();
        // Gender falls back to the second label whenever the first button is not checked,
        // including when neither is.
        requestSaveAddress.defFlag = binding.switchIsDefault.isChecked() ? 1 : 0;
        requestSaveAddress.genderName = binding.rbGenderMan.isChecked() ? "先生" : "女士";

        // id is set only when a record was loaded; for a new address it is left unset.
        if (addressInfo != null) {
            requestSaveAddress.id = addressInfo.id;
        }

        // flag 0 posts to create and any other value to update; on success the server's message is
        // shown and the screen closes.
        addDisposable(ApiManager.getInstance().post(String.class, flag == 0 ? "/api-order/v3/consumer/address/create" : "/api-order/v3/consumer/address/update", requestSaveAddress, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String response, BaseNetModel baseNetModel) {
                ToastUtils.show(AddressDetailActivity.this, baseNetModel.getMessage());
                finish();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    // 删除确认
    private void AlertDelAddress() {
        // textInfo colours the dialog buttons black, and textInfo2 gives the positive button the
        // shared grey_576B95 colour.
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(getResources().getColor(R.color.black));

        TextInfo textInfo2 = new TextInfo();
        textInfo2.setFontColor(ContextCompat.getColor(this, cn.galbedex.common.R.color.grey_576B95));

        // The dialog has an empty title; the first button deletes and then dismisses, the second
        // only dismisses.
        MessageDialog.show(AddressDetailActivity.this, "", "确定要删除该地址吗？", "是", "否")
                .setOkButton((baseDialog, v) -> {
                    // 删除地址
                    deleteAddress();
                    baseDialog.doDismiss();
                    return false;
                })
                .setCancelButton((baseDialog, v) -> {
                    baseDialog.doDismiss();
                    return false;
                })
                .setButtonTextInfo(textInfo)
                .setButtonPositiveTextInfo(textInfo2)
                .setStyle(DialogSettings.STYLE.STYLE_IOS);
    }

    // 删除地址
    private void deleteAddress() {
        Map<String, Object> map = new HashMap<>();
        // Reads id from the loaded record, so this path needs the screen to have opened with an
        // existing address.
        map.put("addressId", addressInfo.id);
        // The id goes as the addressId parameter of a GET request; success shows the server's
        // message and closes the screen.
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/consumer/address/remove", map, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String response, BaseNetModel baseNetModel) {
                ToastUtils.show(AddressDetailActivity.this, baseNetModel.getMessage());
                finish();

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map picker's 999 request is handled, and only when it returned RESULT_OK; a
        // cancelled pick keeps the previous values.
        if (resultCode == RESULT_OK && requestCode == 999) {
            pca = data.getStringExtra("pca");
            adCode = data.getStringExtra("adCode");
            address = data.getStringExtra("address");
            latLonPoint = data.getParcelableExtra("latlon");
            // The field shows pca and address joined with no separator, and submitAddress later
            // sends that text as address.
            binding.tvDeliveryArea.setText(pca + address);
        }
    }

}
