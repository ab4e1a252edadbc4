/*
 * Shows the user's delivery addresses in a paged list with pull-to-refresh and load-more. When
 * started with flag 1, it also lets the user pick one address to return to the caller.
 * getAddressList posts the page request. Its callback fills addressInfos and the adapter, moves
 * the page counter and switches the container between the content and empty views. onFinish then
 * stops whichever refresh indicator is running. The list reloads page 1 in onCreate and in every
 * onResume, so changes made on screens opened from here show up on return.
 */
package cn.galbedex.ziyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestAddressInfo;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.ziyou.R;
import cn.galbedex.ziyou.databinding.ActivityAddressBinding;
import cn.galbedex.ziyou.databinding.ViewToolbarBinding;
import cn.galbedex.ziyou.holder.AddressHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseNetActivity {

    private ActivityAddressBinding binding;
    private ViewToolbarBinding toolbarBinding;

    /**
     * Page number of the last page loaded, taken from the server reply; load-more asks for current
     * + 1.
     */
    private int current = 1;
    private final int size = 20;
    /**
     * Launch mode read from the intent extra "flag", defaulting to 0; only 1 makes a row click
     * return that address as the result.
     */
    private int flag;
    private CommonListAdapter commonListAdapter;

    /**
     * Rows behind the list and item clicks; click positions from the adapter index into this list,
     * so it has to hold the same rows in the same order as the adapter.
     */
    private final List<AddressListInfo.AddressInfo> addressInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getIntent().getIntExtra("flag", 0);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvTitle.setText("我的地址");

        initRecyclerView();
        getAddressList(true);

        binding.tvAddAddress.setOnClickListener(v -> {
            // 新增地址
            RouteUtil.forwardAddessInfo(0, null);
        });
    }

    /**
     * When isPull is true, this requests page 1 and replaces the list. When false, it requests the
     * page after `current` (the last one loaded) and appends the records. Each page holds `size`
     * (20) entries.
     */
    private void getAddressList(boolean isPull) {
        RequestAddressInfo requestAddressInfo = new RequestAddressInfo();
        if (isPull) {
            requestAddressInfo.current = 1;
        } else {
            requestAddressInfo.current = current + 1;
        }

        requestAddressInfo.size = size;

        addDisposable(ApiManager.getInstance().post(AddressListInfo.class, "/api-order/v3/consumer/address/page", requestAddressInfo, new IBaseHttpNoLoginCallBack() {
            // On a 401 the token stored under ZIYOU_TOKEN is overwritten and the user is asked to
            // log in; the list is left as it was.
            @Override
            public void on401Back() {
                // token 过期，清理本地缓存token
                MMKV.defaultMMKV().encode("ZIYOU_TOKEN", "");
                ToastUtils.show(AddressActivity.this, "请先登录！");
            }

            @Override
            public void onSucess(String response, BaseNetModel baseNetModel) {
                // Pull replaces everything; load-more appends and notifies only the inserted
                // range, starting at the old size. For example, 20 rows loaded plus a page of 7
                // gives notifyItemRangeInserted(20, 7).
                AddressListInfo addressListInfo = (AddressListInfo) baseNetModel.getData();
                if (isPull) {
                    addressInfos.clear();
                    addressInfos.addAll(addressListInfo.records);
                    commonListAdapter.setDataList(addressInfos);
                    commonListAdapter.notifyDataSetChanged();
                } else {
                    int position = addressInfos.size();
                    addressInfos.addAll(addressListInfo.records);
                    commonListAdapter.addDataList(addressListInfo.records);
                    commonListAdapter.notifyItemRangeInserted(position, addressListInfo.records.size());
                }
                // An empty load-more page leaves current unchanged, so the next load-more asks for
                // the same page again: with current 2, an empty page 3 keeps current at 2 and the
                // next request is again page 3.
                if (isPull || addressListInfo.records.size() > 0) {
                    current = addressListInfo.current;
                }

                // The view state follows the whole list, not the last page, so an empty extra page
                // still shows the loaded content.
                if (addressInfos.size() > 0) {
                    binding.multipleLayout.showContent();
                } else {
                    binding.multipleLayout.showEmptyView();
                }

            }

            @Override
            public void onFinish() {
                // Called from onFinish, so the indicator that is stopped is the one that the pull
                // or load-more gesture started.
                closeRefresh();
            }
        }));
    }


    /**
     * Stops the pull header and the load-more footer separately, each only if it is active,
     * because one request path serves both gestures.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout != null) {
            if (binding.smartRefreshLayout.isRefreshing()) {
                binding.smartRefreshLayout.finishRefresh();
            }
        }
        if (binding.smartRefreshLayout != null) {
            if (binding.smartRefreshLayout.isLoading()) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }


    private void initRecyclerView() {
        // 刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getAddressList(true));

        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getAddressList(false));

        // 设置头部
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        binding.smartRefreshLayout.setRefreshHeader(classicsHeader);

        // 设置刷新的底部
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        binding.smartRefreshLayout.setRefreshFooter(classicsFooter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewAddress.setLayoutManager(linearLayoutManager);
        // The adapter keeps its own copy of the rows: each load hands it the page it got.
        commonListAdapter = new CommonListAdapter<>(AddressHolder.class);
        commonListAdapter.setDataList(addressInfos);
        binding.recyclerViewAddress.setAdapter(commonListAdapter);

        // Starts on the empty view until the first reply arrives and switches it.
        binding.multipleLayout.showEmptyView();

        // 点击事件
        commonListAdapter.setOnItemClickListen((view, position) -> {
            // With any other flag a row click does nothing here; with 1 the tapped address is sent
            // back with RESULT_OK and the screen closes.
            if (flag == 1) {
                Intent intent = new Intent();
                intent.putExtra("address", (Parcelable) addressInfos.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 whenever the screen returns to the foreground, for example after the edit
        // screen finishes.
        getAddressList(true);
    }

    @Override
    public void onSucess(String requestKey, BaseNetModel mode) {
        // Only passes through to the base class; the list request uses its own callback above.
        super.onSucess(requestKey, mode);
    }
}
