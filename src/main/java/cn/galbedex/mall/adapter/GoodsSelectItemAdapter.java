/*
 * Shows the values of one model group and makes them behave as a single choice. A click flips the
 * clicked value, clears every other value with a different id in the same list, and, when the
 * context is a SelectGoodsActivity, asks it to refresh through notifyUI; the colours only change
 * once the rows are bound again.
 */
package cn.galbedex.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.mall.R;
import cn.galbedex.mall.activity.SelectGoodsActivity;

import java.util.List;

public class GoodsSelectItemAdapter extends RecyclerView.Adapter<GoodsSelectItemAdapter.GoodsSelectItemVH> {

    private final List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> mList;
    private final Context mContext;

    public GoodsSelectItemAdapter(Context context, List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public GoodsSelectItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsSelectItemVH(LayoutInflater.from(mContext).inflate(R.layout.item_normal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsSelectItemVH holder, int position) {
        holder.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList == null?0: mList.size();
    }
    class GoodsSelectItemVH extends RecyclerView.ViewHolder {
        TextView tv_item;

        public GoodsSelectItemVH(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_normal_item);
        }

        void setData(GoodsDetailBean.ProductModelsDTO.ItemsDTO dto,int position) {

            // The flag is captured at bind time and the click handler toggles from this value, so
            // it relies on the row being rebound after each change.
            final boolean isSelect=dto.isSelect;
            if(isSelect){
                tv_item.setBackgroundResource(cn.galbedex.common.R.drawable.bg_orange_4_stroke_05);
                tv_item.setTextColor(mContext.getResources().getColor(cn.galbedex.common.R.color.orange_FE5F00));
            }else{
                tv_item.setBackgroundResource(cn.galbedex.common.R.drawable.bg_grey_d9_raduis_4_stroke_05);
                tv_item.setTextColor(mContext.getResources().getColor(cn.galbedex.common.R.color.grey_6));
            }
            tv_item.setText(dto.modelValue);
            // Example: A selected, B not; clicking B sets B true and A false; clicking A again
            // afterwards sets A false and leaves nothing selected. Values sharing the clicked id
            // are left as they are, and each listed id must be non-null because equals is called
            // on it.
            tv_item.setOnClickListener(view -> {
                dto.isSelect=!isSelect;
                    for (GoodsDetailBean.ProductModelsDTO.ItemsDTO mdto : mList) {
                        if(!mdto.id.equals(dto.id)){
                            mdto.isSelect=false;
                        }
                    }
                // Any other host still sees the changed flags in the shared list but gets no
                // refresh from here.
                if(mContext instanceof SelectGoodsActivity){
                    ((SelectGoodsActivity)mContext).notifyUI();
                }
            });
        }
    }
    public void setSubItemClickLintener(OnSubItemClickLintener lintener){
        this.onSubItemClickLintener=lintener;
    }
    private OnSubItemClickLintener onSubItemClickLintener;
    public interface OnSubItemClickLintener{
        void selectNotify(int Position);
    }
}
