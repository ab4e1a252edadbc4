/*
 * Lists the product's model groups, each row showing the group name followed by a colon and a
 * nested RecyclerView of that group's values laid out by a FlowLayoutManager. Each bind builds a
 * new GoodsSelectItemAdapter over the group's own items list, so selection changes made there land
 * in the same ProductModelsDTO objects this adapter holds.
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
import cn.galbedex.common.view.FlowLayoutManager;
import cn.galbedex.mall.R;

import java.util.List;

public class GoodsSelectAdapter extends RecyclerView.Adapter<GoodsSelectAdapter.GoodSelectVH> {
    private final List<GoodsDetailBean.ProductModelsDTO> mList;
    private final Context mContext;

    public GoodsSelectAdapter(Context context, List<GoodsDetailBean.ProductModelsDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public GoodSelectVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodSelectVH(LayoutInflater.from(mContext).inflate(R.layout.item_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodSelectVH holder, int position) {
        holder.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList ==null ?0: mList.size();
    }

    class GoodSelectVH extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tv_title;

        public GoodSelectVH(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_normal_title);
            recyclerView = itemView.findViewById(R.id.recyView_item_normal);
        }

        void setData(GoodsDetailBean.ProductModelsDTO dto, int position) {
            // A null group is not bound, so the row keeps whatever the holder showed before.
            if(dto!=null){
                String name = dto.name;
                tv_title.setText(name+":");
                List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> items = dto.items;
                // A new layout manager and item adapter are attached on every bind, so a recycled
                // holder never keeps the previous group's values; the items list is passed as it
                // is, so a null or empty list shows no values.
                FlowLayoutManager layoutManager = new FlowLayoutManager();
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new GoodsSelectItemAdapter(mContext, items));
            }
        }
    }
}
