/*
 * Supplies rows for an AdapterView list of TableWareBean items, showing each item's desc and
 * colouring the row by its isSelected flag. The list is held by reference, so changing isSelected
 * on an item and then notifying the adapter is what moves the highlight.
 */
package cn.galbedex.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galbedex.common.net.bean.TableWareBean;
import cn.galbedex.mall.R;

import java.util.List;

public class DialogTableWareAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as passed in; it must be non-null because getCount reads its size directly.
     */
    private List<TableWareBean> items;

    public DialogTableWareAdapter(Context context, List<TableWareBean> items){
      this.context = context;
      this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id only matches the same item while the list order
        // is unchanged.
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = View.inflate(context, R.layout.holder_tableware_item, null);
        LinearLayout ll_item = itemView.findViewById(R.id.ll_item);
        TextView tv_tableware = itemView.findViewById(R.id.tv_tableware);
        tv_tableware.setText(items.get(i).desc);
        // Selected rows get a light grey background with black text, others a white background
        // with grey text; both branches set both colours, so no earlier styling carries over.
        if(items.get(i).isSelected){
            ll_item.setBackgroundColor(context.getResources().getColor(cn.galbedex.common.R.color.grey_f5));
            tv_tableware.setTextColor(context.getResources().getColor(cn.galbedex.common.R.color.black));
        }else{
            ll_item.setBackgroundColor(context.getResources().getColor(cn.galbedex.common.R.color.white));
            tv_tableware.setTextColor(context.getResources().getColor(cn.galbedex.common.R.color.grey_6));
        }
        return itemView;
    }
}
