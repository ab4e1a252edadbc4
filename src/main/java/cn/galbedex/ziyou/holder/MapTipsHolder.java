/*
 * Shows one AMap input-tip suggestion (Tip) in holder_address_item, the layout shared with
 * MapPoItemHolder. The tip's name goes on the detail line and its address on the district line.
 * HOLDER_CREATOR supplies holders to the adapter, and bindData also writes the tip's area code,
 * POI id and type code to the error log under the tag "tip".
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.HolderAddressItemBinding;

import com.amap.api.services.help.Tip;

public class MapTipsHolder extends CommonViewHolder<Tip> {

    private HolderAddressItemBinding binding;

    public MapTipsHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_address_item);
        binding =HolderAddressItemBinding.bind(itemView);
    }

    public MapTipsHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }

    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<MapTipsHolder>() {
        @Override
        public MapTipsHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new MapTipsHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public MapTipsHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new MapTipsHolder(viewToBeShown,isFixed);
        }
    };

    @Override
    public void bindData(Tip data, int position) {
        binding.tvAddressDetail.setText(data.getName());
        binding.tvAddressDistrict.setText(data.getAddress());
        // Each value has "===" appended, so a null field still logs as "null===" rather than as an
        // empty line.
        Log.e("tip",data.getAdcode()+"===");
        Log.e("tip",data.getPoiID()+"===");
        Log.e("tip",data.getTypeCode()+"===");
    }
}
