/*
 * Shows paged product search results for a keyword and opens a product's detail page when a row is
 * tapped. setSearchText, retry and pull-to-refresh call search(true) for page 1, and pull-up calls
 * search(false) for the next page. Each search first moves the keyword to the front of the stored
 * history, then posts a request whose response either replaces or extends the list. The products
 * list, the page counter current and the adapter are shared by these paths and must stay in the
 * same order so that tap positions match products.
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
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseFragment;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.SearchShop;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.net.model.response.SearchProductsBean;
import cn.galbedex.common.utils.MMKVUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.databinding.FragmentGoodsSearchBinding;
import cn.galbedex.mall.holder.SearchGoodsHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsFragment extends BaseFragment {

    /**
     * Created in onCreateView and used by the response callbacks and closeRefresh, so a search
     * should start only once the view exists.
     */
    private FragmentGoodsSearchBinding binding;
    private CommonListAdapter commonListAdapter;
    /**
     * While this is null or empty, search returns at once, so retry, refresh and load-more do
     * nothing.
     */
    private String keyword;
    private final List<ProductBean.Records> products = new ArrayList<>();
    /**
     * Last page number the server reported; load-more asks for current + 1, for example page 3
     * after page 2 arrived.
     */
    private int current = 1;
    /**
     * Page size sent with every request.
     */
    private final int size = 20;
    /**
     * Set from an int in the constructor; null only in an instance that the framework restores.
     */
    private Integer type;
    private int medicinalFlag ;

    /**
     * Leaves type null and medicinalFlag 0, so requests keep the default type and send
     * medicineFlag 0.
     */
    public SearchGoodsFragment() {
    }

    public SearchGoodsFragment(int medicinalFlag, int type) {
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

        commonListAdapter = new CommonListAdapter<>(SearchGoodsHolder.class);

        binding.recyclerGoodsSearch.setAdapter(commonListAdapter);

        // The position indexes products rather than the adapter, so both must hold the same items
        // in the same order.
        commonListAdapter.setOnItemClickListen((view, position) -> {
            RouteUtil.forwardGoodsDetail(products.get(position).productSeriesId);
        });
    }

    /**
     * When refresh is true it requests page 1 and replaces the list; when false it requests the
     * page after current and appends to the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void search(boolean refresh) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        //历史记录
        List<String> json = MMKVUtils.getArray(getActivity(), "SEARCH_KEYWORD", "");
        // Runs on every call, load-more included, and before the request is sent. Stored [a, b, c]
        // searched with b becomes [b, a, c], and a new keyword d gives [d, a, b, c].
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

        searchShop.size = size;
        if (type != null) {
            searchShop.type = type;
        }
        searchShop.medicineFlag = medicinalFlag;

        // Coordinates are sent only when a saved position has both latitude and longitude
        // non-empty.
        AddressListInfo.AddressInfo curPosition = MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class);
        if (curPosition != null && !TextUtils.isEmpty(curPosition.latitude) && !TextUtils.isEmpty(curPosition.longitude)) {
            searchShop.latitude = curPosition.latitude;
            searchShop.longitude = curPosition.longitude;
        }

        addDisposable(ApiManager.getInstance().post(SearchProductsBean.class, "/api-order/v3/app/product/search", searchShop, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String msg, BaseNetModel baseNetModel) {
                SearchProductsBean productsBean = (SearchProductsBean) baseNetModel.getData();

                if (refresh) {
                    products.clear();
                    products.addAll(productsBean.records);
                    // An empty first page switches to the no-result view.
                    if (products.size() == 0) {
                        binding.multipleLayout.showNoSearch();
                    } else {
                        binding.multipleLayout.showContent();
                    }

                    commonListAdapter.setDataList(products);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    // An empty page stops loading without changing current, so the next pull-up
                    // requests the same page again.
                    if (productsBean.records.size() == 0) {
                        closeRefresh();

                        return;
                    }

                    // Only the new range is announced, starting at the old size: 20 rows plus 20
                    // new ones notify positions 20 to 39.
                    int curSize = products.size();
                    products.addAll(productsBean.records);
                    commonListAdapter.addDataList(productsBean.records);
                    commonListAdapter.notifyItemRangeInserted(curSize, productsBean.records.size());
                }

                current = productsBean.current;

                closeRefresh();
            }

            // closeRefresh finishes only what is still running, so calling it here after onSucess
            // changes nothing more.
            @Override
            public void onFinish() {
                closeRefresh();
            }
        }));
    }

    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }
        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }
}
