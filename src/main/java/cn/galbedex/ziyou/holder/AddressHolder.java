/*
 * Renders one delivery-address row in a recycler list. The inflating constructor binds
 * holder_address_list, HOLDER_CREATOR lets the adapter build holders, and bindData fills the row
 * from an AddressListInfo.AddressInfo. The edit icon passes that same address to
 * RouteUtil.forwardAddessInfo with 1 as the first argument.
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.HolderAddressListBinding;

public class AddressHolder extends CommonViewHolder<AddressListInfo.AddressInfo> {

    private HolderAddressListBinding binding;

    public AddressHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_address_list);
        binding=HolderAddressListBinding.bind(itemView);
    }

    public AddressHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }
    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<AddressHolder>() {
        @Override
        public AddressHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new AddressHolder(viewGroup.getContext(), viewGroup);
        }

        @Override
        public AddressHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new AddressHolder(viewToBeShown, isFixed);
        }
    };

    @Override
    public void bindData(AddressListInfo.AddressInfo data, int position) {
        binding.tvDeliveryName.setText(data.name);
        binding.tvDeliveryMobile.setText(data.phoneNumber);
        binding.tvDeliveryGender.setText(data.genderName);
        // The two parts are joined with no separator, so "Road 8" and "Room 3" show as "Road 8Room
        // 3".
        binding.tvDeliveryAddress.setText(data.address+data.detailAddress);
        // Only a defFlag of exactly 1 shows the badge. Both branches set visibility, so a recycled
        // row never keeps the badge state of its previous item.
        if (data.defFlag==1){
            binding.tvAddressDefault.setVisibility(View.VISIBLE);
        }else {
            binding.tvAddressDefault.setVisibility(View.GONE);
        }
        // The listener is reattached on every bind, so it captures the address currently shown in
        // this row.
        binding.ivDeliveryEdit.setOnClickListener(v -> {
            RouteUtil.forwardAddessInfo(1,data);
        });
    }
}
