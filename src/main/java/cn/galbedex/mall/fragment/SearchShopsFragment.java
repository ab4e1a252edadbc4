/*
 * Shows paged shop search results for a keyword and opens a shop's detail page when a row is
 * tapped. setSearchText, retry and pull-to-refresh run search(true) for page 1, and pull-up runs
 * search(false) for the next page. Each search moves the keyword to the front of the same stored
 * history the product search uses. It then sends the request through HttpManager.searchShops and
 * replaces or extends the list with the response. The shops list, the counter current and the
 * adapter are shared by these paths and must keep the same order so that tap positions match
 * shops.
 */
package cn.galbedex.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.SearchShop;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.utils.MMKVUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.databinding.FragmentGoodsSearchBinding;
import cn.galbedex.mall.holder.SearchShopsHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SearchShopsFragment extends BaseFragment {

    /**
     * Created in onCreateView; the response callbacks and closeRefresh use it, so a search should
     * start only after the view exists.
     */
    private FragmentGoodsSearchBinding binding;
    private CommonListAdapter commonListAdapter;
    private String keyword;
    private final List<SearchShopsBean.RecordsDTO> shops = new ArrayList<>();
    /**
     * Page number last reported by the server; load-more requests current + 1.
     */
    private int current = 1;
    private final int size = 20;
    /**
     * Set from an int in the constructor; null only in an instance that the framework restores.
     */
    private Integer type;
    private int medicinalFlag ;

    /**
     * Leaves type null and medicinalFlag 0, which then gives shopType 1.
     */
    public SearchShopsFragment() {
    }

    public SearchShopsFragment(int medicinalFlag, int type) {
        this.medicinalFlag = medicinalFlag;
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoodsSearchBinding.inflate(getLayoutInflater());
        initRecyclerView();

        return binding.getRoot();
    }

    public void setSearchText(String searchText) {
        keyword = searchText;

        search(true);
    }

    private void initRecyclerView() {
        binding.multipleLayout.setOnRetryClickListener(v -> {
            search(true);
        });

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> search(true));

        //第一步添加监听事件
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> search(false));

        //第二步创建一个头部刷新控件
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.smartRefreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(getActivity());
        binding.smartRefreshLayout.setRefreshFooter(footer);

        initRecyclerView_shop();
    }

    @SuppressLint("NewApi")
    private void initRecyclerView_shop() {
        //第一步创建一个RecyclerView的管理布局用于第三步的拥有实例
        LinearLayoutManager linearLayoutManagerSearch = new LinearLayoutManager(getActivity());
        //第二步获取布局，获取到第一步的布局管理器LinearLayoutManager
        //设置管理器分布排版的方向
        linearLayoutManagerSearch.setOrientation(LinearLayoutManager.VERTICAL);
        //第三步设置给对应的控件进行布局的排版
        binding.recyclerGoodsSearch.setLayoutManager(linearLayoutManagerSearch);

        commonListAdapter = new CommonListAdapter<>(SearchShopsHolder.class);

        binding.recyclerGoodsSearch.setAdapter(commonListAdapter);

        // The position indexes shops, so shops must mirror the adapter's list item for item.
        commonListAdapter.setOnItemClickListen((view, position) -> {
            RouteUtil.forwardShopDetail(shops.get(position).shopId);
        });
    }


    /**
     * When refresh is true it fetches page 1 and replaces the list; when false it fetches the page
     * after current and appends to the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void search(boolean refresh) {
        // With no keyword, nothing is stored or sent.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        //历史记录
        List<String> json = MMKVUtils.getArray(getActivity(), "SEARCH_KEYWORD", "");
        // History is updated on every call, load-more included, even if the request then fails:
        // [x, y] searched with y becomes [y, x].
        json.remove(keyword);
        json.add(0, keyword);
        MMKVUtils.setArray(getActivity(), json, "SEARCH_KEYWORD");

        SearchShop searchShop = new SearchShop();
        searchShop.keyword = keyword;
        if (refresh) {
            searchShop.current = 1;
        } else {
            searchShop.current = current + 1;
        }

        if (type != null) {
            searchShop.type = type;
        }
        searchShop.size = size;
        searchShop.medicineFlag = medicinalFlag;
        // Derived from the flag: medicinalFlag 1 gives shopType 2, and any other value, for
        // example 0, gives 1.
        searchShop.shopType = medicinalFlag == 1 ? 2 : 1;

        AddressListInfo.AddressInfo curPosition = MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class);
        // Location is attached only when both coordinates of the saved position are non-empty.
        if (curPosition != null && !TextUtils.isEmpty(curPosition.latitude) && !TextUtils.isEmpty(curPosition.longitude)) {
            searchShop.latitude = curPosition.latitude;
            searchShop.longitude = curPosition.longitude;
        }

        addDisposable(HttpManager.searchShops(searchShop, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String msg, BaseNetModel baseNetModel) {
                SearchShopsBean shopsBean = (SearchShopsBean) baseNetModel.getData();

                if (refresh) {
                    shops.clear();
                    shops.addAll(shopsBean.records);
                    // An empty first page switches to the no-result view.
                    if (shops.size() == 0) {
                        binding.multipleLayout.showNoSearch();
                    } else {
                        binding.multipleLayout.showContent();
                    }

                    commonListAdapter.setDataList(shops);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // An empty page leaves current as it is, so the next pull-up asks for the same
                    // page number.
                    if (shopsBean.records.size() == 0) {
                        closeRefresh();

                        return;
                    }

                    // Only the appended range is notified, starting at the old size: 40 existing
                    // shops plus 5 new ones notify positions 40 to 44.
                    int curSize = shops.size();
                    shops.addAll(shopsBean.records);
                    commonListAdapter.addDataList(shopsBean.records);
                    commonListAdapter.notifyItemRangeInserted(curSize, shopsBean.records.size());
                }

                current = shopsBean.current;

                closeRefresh();
            }

            @Override
            public void onFinish() {
                // Also ends the indicators here; closeRefresh checks each state first, so a repeat
                // call changes nothing.
                closeRefresh();
            }
        }));
    }

    /**
     * Finishes only the refresh or load-more animation that is active.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

}
