/*
 * Lists one AMap search result (PoiItem) in holder_address_item, the same layout MapTipsHolder
 * uses. The title goes on the detail line, the snippet on the district line and the distance on
 * the distance line. HOLDER_CREATOR builds holders for the adapter, either by inflating into a
 * parent or by wrapping an existing view.
 */
package cn.galbedex.ziyou.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galbedex.common.view.recycleview.CommonViewHolder;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.HolderAddressItemBinding;

import com.amap.api.services.core.PoiItem;

public class MapPoItemHolder extends CommonViewHolder<PoiItem> {

    private HolderAddressItemBinding binding;

    public MapPoItemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.holder_address_item);
        binding =HolderAddressItemBinding.bind(itemView);
    }

    public MapPoItemHolder(View itemView, boolean isFixed) {
        super(itemView, isFixed);
    }

    public static ViewHolderCreator HOLDER_CREATOR=new ViewHolderCreator<MapPoItemHolder>() {
        @Override
        public MapPoItemHolder createByViewGroupAndType(ViewGroup viewGroup, int viewType) {
            return new MapPoItemHolder(viewGroup.getContext(),viewGroup);
        }

        @Override
        public MapPoItemHolder createByViewGroupAndType(View viewToBeShown, boolean isFixed) {
            return new MapPoItemHolder(viewToBeShown,isFixed);
        }
    };

    @Override
    public void bindData(PoiItem data, int position) {
        binding.tvAddressDetail.setText(data.getTitle());
        binding.tvAddressDistrict.setText(data.getSnippet());
        // The distance number is shown as is with an "m" suffix, so 350 becomes "350m".
        binding.tvAddressDistance.setText(data.getDistance()+"m");
    }
}
