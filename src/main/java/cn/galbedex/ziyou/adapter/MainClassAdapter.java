/*
 * Turns the flat list of classify areas into pages, one adapter item per page, and gives each page
 * its own grid RecyclerView. getItemCount rounds up so a partial last page still gets a page.
 * onBindViewHolder cuts out that page's slice, fills a new CommonListAdapter of MainClassHolder
 * cells and wires taps to open. The areas list is shared by every page and handed whole to the
 * route.
 */
package cn.galbedex.ziyou.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.model.request.IndexClassifyAreaBean;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.holder.MainClassHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's classify area in a ViewPager2: pages of ten cells (two rows of five). A cell opens
 * the product or the shop classify page of its area, with all areas as the page's tabs.
 */
public class MainClassAdapter extends RecyclerView.Adapter<MainClassAdapter.PageHolder> {

    private static final int PAGE_SIZE = 10;
    private final List<IndexClassifyAreaBean> areas;
    private final Activity activity;

    public MainClassAdapter(List<IndexClassifyAreaBean> areas, Activity activity) {
        this.areas = areas;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(activity).inflate(R.layout.item_mainclass, parent, false);
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int page) {
        // The page index times PAGE_SIZE gives the first area: with 23 areas, page 2 starts at 20,
        // and the min clamps its end to 23.
        int from = page * PAGE_SIZE;
        // Copying the subList view means the click lambda below reads a list of its own, so a
        // later structural change to areas cannot invalidate it.
        List<IndexClassifyAreaBean> cells = new ArrayList<>(areas.subList(from, Math.min(from + PAGE_SIZE, areas.size())));
        CommonListAdapter<IndexClassifyAreaBean> adapter = new CommonListAdapter<>(MainClassHolder.class);
        adapter.setDataList(cells);
        // position counts within this page, so cells.get maps it back to the tapped area and not
        // to the whole list.
        adapter.setOnItemClickListen((v, position) -> open(cells.get(position)));
        // PAGE_SIZE / 2 gives five columns, so a full page of ten fills exactly two rows.
        holder.list.setLayoutManager(new GridLayoutManager(activity, PAGE_SIZE / 2));
        holder.list.setAdapter(adapter);
    }

    private void open(IndexClassifyAreaBean area) {
        // The constant sits on the left, so a null searchType falls through to the product page
        // instead of throwing.
        if ("SHOP".equals(area.searchType) || "SELECT_SHOP".equals(area.searchType)) {
            RouteUtil.forwardClassifyShops(area.id, area.className, areas, 1);
        } else {
            RouteUtil.forwardClassifyProducts(area.id, area.className, areas, 1, 0);
        }
    }

    @Override
    public int getItemCount() {
        // Ceiling division: 23 areas give (23 + 9) / 10 = 3 pages, 20 give 2, and an empty list
        // gives 0.
        return (areas.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final RecyclerView list;

        PageHolder(View page) {
            super(page);
            // Every page layout must contain rc_main_class, or list stays null and
            // onBindViewHolder throws.
            list = page.findViewById(R.id.rc_main_class);
        }
    }
}
