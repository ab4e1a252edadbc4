package cn.galbedex.mall.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivityNormalProductListBinding;
import cn.galbedex.mall.holder.SearchGoodsHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 优惠券商品列表页面
 */
public class CouponProductListActivity extends BaseNetActivity {
    private ViewToolbarBinding toolbarBinding;
    private ActivityNormalProductListBinding binding;
    private CommonListAdapter commonListAdapter;

    /**
     * Paging state: pages start at 1, with 20 items requested per page.
     */
    private int current = 1;
    private int size = 20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNormalProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar is bound from the view with id rl_toolbar inside the inflated root.
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));

        toolbarBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        initRc();
        getData(true);
    }

    private void initRc() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcProductList.setLayoutManager(layoutManager);

        commonListAdapter = new CommonListAdapter(SearchGoodsHolder.class);
        binding.rcProductList.setAdapter(commonListAdapter);

        // Retry and pull-to-refresh pass true to reload from the first page. Load-more passes
        // false to fetch the next page.
        binding.multipleLayout.setOnRetryClickListener(view -> getData(true));
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
    }

    private void getData(boolean isFresh){

    }
}
