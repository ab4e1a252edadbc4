/*
 * Search screen for goods or shops that shows paged results in one list and keeps a keyword
 * history. Keywords are stored through MMKVUtils under "SEARCH_KEYWORD", most recent first and
 * each stored once, and appear as tappable chips that run the search again. search builds a goods
 * or shop request according to searchType, installs a matching adapter on a fresh search and fills
 * it from the response; tabSearchType flips searchType and searches again. The products and shops
 * lists mirror the rows given to the adapter, and current holds the page number of the last
 * response so that a load-more asks for the following page.
 */
package cn.galbedex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.R;
import cn.galbedex.common.net.HttpManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestProduct;
import cn.galbedex.common.net.model.request.SearchShop;
import cn.galbedex.common.net.model.response.ProductBean;
import cn.galbedex.common.net.model.response.SearchProductsBean;
import cn.galbedex.common.net.model.response.SearchShopsBean;
import cn.galbedex.common.utils.DensityUtils;
import cn.galbedex.common.utils.MMKVUtils;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.databinding.ActivityMallSearchBinding;
import cn.galbedex.mall.holder.SearchGoodsHolder;
import cn.galbedex.mall.holder.SearchShopsHolder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MallSearchActivity extends BaseNetActivity implements TextWatcher, IBaseHttpCallBack {
    private ActivityMallSearchBinding binding;

    /**
     * A fresh search replaces this adapter, so its holder type follows searchType; a load-more
     * keeps the existing adapter.
     */
    private CommonListAdapter commonListAdapter;

    /**
     * Page size sent with every goods or shop request.
     */
    public int size = 20;
    /**
     * Last page number returned by the server; load-more requests current + 1.
     */
    public int current = 1;

    /**
     * Here the value is the type that search requests: 0 builds a goods request and 1 builds a
     * shop request. The button label names the other type.
     */
    int searchType = 0;//0:搜索商品，1：搜索店铺

    /**
     * These lists hold the rows shown for each type; their sizes give the insertion position when
     * a page is appended.
     */
    private final List<ProductBean.Records> products = new ArrayList<>();
    private final List<SearchShopsBean.RecordsDTO> shops = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMallSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etInputKeyword.addTextChangedListener(this);
        binding.tvSearch.setOnClickListener(view -> {
            search(true);
        });
        binding.ivDelHistory.setOnClickListener(view -> delSearchHistory());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.etInputKeyword.requestFocus();

        // The starting view depends on history: the chips when any keyword is saved, otherwise the
        // results layout.
        List<String> savedKw = MMKVUtils.getArray(this, "SEARCH_KEYWORD", "");
        if (savedKw.size() > 0) {
            showKeywords();
            binding.llSearchHistory.setVisibility(View.VISIBLE);
            binding.multipleLayout.setVisibility(View.GONE);
        } else {
            binding.llSearchHistory.setVisibility(View.GONE);
            binding.multipleLayout.setVisibility(View.VISIBLE);
        }

        initRecyclerView();
            // Enter, on release, calls tabSearchType, which flips searchType before searching.
            // Starting from 0, the first Enter therefore searches shops.
            binding.etInputKeyword.setOnKeyListener((view, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    hideSoftKeybard();
                    tabSearchType();
                }

                return false;
            });
    }

    private void hideSoftKeybard() {
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() && getCurrentFocus() != null)
            if (getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
    }

    /**
     * Refresh and retry restart from page one, and load-more moves to the next page. The goods
     * adapter set here is replaced by the next fresh search.
     */
    private void initRecyclerView() {
        binding.multipleLayout.setOnRetryClickListener(view -> {
            search(true);
        });
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            search(true);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            search(false);
        });
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerSearch.setLayoutManager(layoutManager);
        commonListAdapter = new CommonListAdapter(SearchGoodsHolder.class);
        binding.recyclerSearch.setAdapter(commonListAdapter);
    }

    private void delSearchHistory() {
        // Storing an empty list clears the saved history; the chips are removed and the results
        // layout is shown in their place.
        MMKVUtils.setArray(this, new ArrayList<String>(), "SEARCH_KEYWORD");
        binding.flowlayout.removeAllViews();
        binding.llSearchHistory.setVisibility(View.GONE);
        binding.multipleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The chips are rebuilt from storage on every call, and the old ones are removed first so none
     * appear twice. Padding and margins are raw pixel values.
     */
    private void showKeywords() {
        binding.flowlayout.removeAllViews();
        List<String> savedKw = MMKVUtils.getArray(this, "SEARCH_KEYWORD", "");
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(12, 10, 12, 10);
        for (String s : savedKw) {
            TextView textView = new TextView(this);
            textView.setPadding(20, 12, 20, 12);
            textView.setText(s);
            textView.setTextSize(13);
            textView.setTextColor(getResources().getColor(R.color.black_3));
            textView.setBackgroundResource(R.drawable.bg_grey_flow_raduis_4);
            textView.setLayoutParams(params);
            // Setting the text fires onTextChanged, which hides the history because the text is
            // not empty; a fresh search of the current type follows.
            textView.setOnClickListener(view -> {
                binding.etInputKeyword.setText(s);
                search(true);
                ToastUtils.show(this, s);
            });

            binding.flowlayout.addView(textView, params);
        }
    }

    private void search(boolean pulldown) {
        String inputWords = binding.etInputKeyword.getText().toString().trim();
        // Blank input returns before the history is touched or any request is sent.
        if (TextUtils.isEmpty(inputWords))
            return;

        // The keyword is removed and then put at the front, so it is stored once. For example,
        // history [a, b, c] becomes [b, a, c] after searching "b"; load-more pages write the
        // history the same way.
        List<String> savedKw = MMKVUtils.getArray(this, "SEARCH_KEYWORD", "");
        savedKw.remove(inputWords);
        savedKw.add(0, inputWords);
        MMKVUtils.setArray(this, savedKw, "SEARCH_KEYWORD");

        if (searchType == 0) {
            //商品搜索
            RequestProduct requestProduct = new RequestProduct();
            requestProduct.keyword = inputWords;
            // A fresh search asks for page 1; a load-more asks for the page after current.
            if (pulldown)
                requestProduct.current = 1;
            else {
                requestProduct.current = (current + 1);
            }
            requestProduct.size = size;

            // A fresh search gets a new adapter with the goods holder, while a load-more keeps the
            // adapter so new rows follow the existing ones.
            if (commonListAdapter == null || pulldown)
                commonListAdapter = new CommonListAdapter(SearchGoodsHolder.class);
            binding.recyclerSearch.setAdapter(commonListAdapter);
            binding.tvSearch.setText("切到\n店铺");
            binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
            Log.e("search_activity", "商品" + inputWords + "============");
            binding.tvSearch.setTextSize(DensityUtils.dp2px(2));
            addDisposable(HttpManager.searchProducts(requestProduct, new IBaseHttpCallBack() {
                @Override
                public void onSucess(String url, BaseNetModel baseNetModel) {
                    SearchProductsBean goods = (SearchProductsBean) baseNetModel.getData();
                    // A fresh page replaces the goods rows, and an empty result shows the
                    // no-search view.
                    if (pulldown) {
                        products.clear();
                        products.addAll(goods.records);
                        if (products.size() == 0)
                            binding.multipleLayout.showNoSearch();
                        else
                            binding.multipleLayout.showContent();
                        commonListAdapter.setDataList(products);
                        commonListAdapter.notifyDataSetChanged();
                        current = (goods.current);
                    } else {
//                        加载更多
                        if (goods.records.size() == 0) {
                            closeRefresh();
                            return;
                        }

                        // The old size of products is where the new rows start, which holds only
                        // while products and the adapter rows stay in step.
                        int lastPos = products.size();
                        products.addAll(goods.records);
                        commonListAdapter.addDataList(goods.records);
                        commonListAdapter.notifyItemRangeInserted(lastPos, goods.records.size());
                        current = (goods.current);
                    }
                }

                @Override
                public void onFinish() {
                    closeRefresh();
                }
            }));
        } else {
            //店铺搜索
            SearchShop searchShop = new SearchShop();
            searchShop.keyword = (inputWords);
            if (pulldown)
                searchShop.current = 1;
            else {
                searchShop.current = (current + 1);
            }
            searchShop.size = size;
            if (commonListAdapter == null || pulldown)
                commonListAdapter = new CommonListAdapter(SearchShopsHolder.class);
            binding.recyclerSearch.setAdapter(commonListAdapter);
            binding.tvSearch.setText("切到\n商品");
            Log.e("search_activity", "店铺" + inputWords + "============");
            binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
            binding.tvSearch.setTextSize(DensityUtils.dp2px(2));
            addDisposable(HttpManager.searchShops(searchShop, new IBaseHttpCallBack() {
                @Override
                public void onSucess(String url, BaseNetModel baseNetModel) {
                    // This local variable hides the shops field, so the field is reached through
                    // MallSearchActivity.this.
                    SearchShopsBean shops = (SearchShopsBean) baseNetModel.getData();
                    if (pulldown) {
                        MallSearchActivity.this.shops.clear();
                        MallSearchActivity.this.shops.addAll(shops.records);
                        if (MallSearchActivity.this.shops.size() == 0) {
                            binding.multipleLayout.showNoSearch();
                        } else
                            binding.multipleLayout.showContent();

                        commonListAdapter.setDataList(MallSearchActivity.this.shops);
                        commonListAdapter.notifyDataSetChanged();
                    } else {
//                        加载更多
                        int lastPos = MallSearchActivity.this.shops.size();
                        MallSearchActivity.this.shops.addAll(shops.records);
                        commonListAdapter.addDataList(shops.records);
                        commonListAdapter.notifyItemRangeInserted(lastPos, shops.records.size());
                    }
                    // Shop responses update current in both branches.
                    current = (shops.current);
                }

                @Override
                public void onFinish() {
                    closeRefresh();
                }
            }));
        }

        // After any search the button stops calling search(true) and calls tabSearchType, which
        // flips the type and searches again. The listener is set again on every call.
        binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
        binding.tvSearch.setOnClickListener(view -> {
            tabSearchType();
        });
    }

    /**
     * Flips searchType, labels the button with the other type, clears both row lists and runs a
     * fresh search. With a blank keyword the type still flips even though search returns early.
     */
    private void tabSearchType() {
        if (searchType == 0) {
            binding.tvSearch.setText("切到\n商品");
            binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
            Log.e("search_activity", "商品++++++++");
            searchType = 1;
        } else {
            binding.tvSearch.setText("切到\n店铺");
            binding.tvSearch.setTextColor(getResources().getColor(R.color.red_btn));
            searchType = 0;
            Log.e("search_activity", "店铺++++++++");
        }

        hideSoftKeybard();
        // Both lists are emptied so the fresh search for the new type starts with no rows.
        products.clear();
        shops.clear();
        search(true);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (TextUtils.isEmpty(charSequence.toString())) {
            if (MMKVUtils.getArray(this, "SEARCH_KEYWORD", "").size() > 0) {
                binding.llSearchHistory.setVisibility(View.VISIBLE);
                binding.multipleLayout.setVisibility(View.GONE);
                showKeywords();
            }
        } else {
            binding.multipleLayout.setVisibility(View.VISIBLE);
            binding.llSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onSucess(String url, BaseNetModel baseNetModel) {
        super.onSucess(url, baseNetModel);
        if ("/api-order/v3/app/product/search".equals(url)) {

        } else if ("/api-order/v3/app/shop/search".equals(url)) {

        }
    }

    /**
     * Only indicators that are running are finished, so both the empty-page path and onFinish can
     * call this for the same request.
     */
    private void closeRefresh() {
        if (binding.smartRefreshLayout.isRefreshing()) {
            binding.smartRefreshLayout.finishRefresh();
        }

        if (binding.smartRefreshLayout.isLoading()) {
            binding.smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
