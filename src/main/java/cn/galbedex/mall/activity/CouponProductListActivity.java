/*
 * Shows a paged, pull-to-refresh list of the products a coupon applies to. onCreate reads the
 * coupon id from the "DATA_TAG" extra, wires up the list and the refresh layout, and then loads
 * the first page. Pull-to-refresh and the retry view reload page one, and load-more fetches the
 * next page. The current field holds the page number the server last returned, which links each
 * load-more to the previous response.
 */
package cn.galbedex.mall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.finals.UrlConstants;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.response.SearchProductsBean;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivityNormalProductListBinding;
import cn.galbedex.mall.holder.SearchGoodsHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券商品列表页面
 */
public class CouponProductListActivity extends BaseNetActivity {
    private ViewToolbarBinding toolbarBinding;
    private ActivityNormalProductListBinding binding;
    private CommonListAdapter commonListAdapter;

    /**
     * This is the last page number reported by the server, starting at 1; a load-more asks for
     * current + 1.
     */
    private int current = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    // 优惠券id
    private String couponId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNormalProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // This value is put into every request unchanged, including when the extra is absent and
        // the value is null.
        couponId = getIntent().getStringExtra("DATA_TAG");
        initRc();
        getData(true);
    }

    private void initRc() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcProductList.setLayoutManager(layoutManager);

        commonListAdapter = new CommonListAdapter(SearchGoodsHolder.class);
        binding.rcProductList.setAdapter(commonListAdapter);

        // Retry on the status layout always restarts from page one.
        binding.multipleLayout.setOnRetryClickListener(view -> getData(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
    }

    /**
     * One page of the goods the coupon applies to: page 1 on a refresh (the list is replaced),
     * else the page after the last one the server returned (appended).
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getData(boolean isFresh){
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        // For example, after page 3 has loaded current is 3, so a load-more requests page 4 while
        // a refresh requests page 1.
        map.put("current", isFresh ? 1 : current + 1);
        map.put("size", size);
        addDisposable(ApiManager.getInstance().post(SearchProductsBean.class, UrlConstants.mall.COMMON_COUPON_PRODUCTS, map, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String url, BaseNetModel baseNetModel) {
                SearchProductsBean productsBean = (SearchProductsBean) baseNetModel.getData();
                if (isFresh) {
                    // The empty or content view is chosen only on a refresh; an empty load-more
                    // page leaves both the rows and the view state as they were.
                    if (productsBean.records.isEmpty()) {
                        binding.multipleLayout.showEmptyView();
                    } else {
                        binding.multipleLayout.showContent();
                    }
                    commonListAdapter.setDataList(productsBean.records);
                    commonListAdapter.notifyDataSetChanged();
                } else if (!productsBean.records.isEmpty()) {
                    // The item count taken before appending is where the insertion starts, so only
                    // the new rows are announced to the list.
                    int curSize = commonListAdapter.getItemCount();
                    commonListAdapter.addDataList(productsBean.records);
                    commonListAdapter.notifyItemRangeInserted(curSize, productsBean.records.size());
                }
                // The page number is taken from the response rather than the request, so a refresh
                // sets it back to whatever page the server returned.
                current = productsBean.current;
            }

            @Override
            public void onFinish() {
                // Both indicators are ended because this request may have been started by either a
                // refresh or a load-more.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }));
    }
}
