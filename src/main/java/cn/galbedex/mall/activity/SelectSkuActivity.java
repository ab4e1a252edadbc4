/*
 * Shows a bottom sheet for picking a variant of one fixed product series and changing that
 * variant's cart quantity. onCreate sizes the window and requests the series detail. The reply
 * stores the models and products, preselects the first item of every model and renders the first
 * product through showGoodUI. notifyUI re-matches the set of selected item ids against each
 * product's item ids to choose the current product. Quantity buttons post a cart update; the reply
 * arrives in onSucess, which broadcasts a Bundle over EventBus and rewires the buttons to read the
 * quantity from the text field.
 */
package cn.galbedex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.request.RequestGoodDetail;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.utils.MoneyUtil;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.mall.R;
import cn.galbedex.mall.adapter.GoodsSelectAdapter;
import cn.galbedex.mall.databinding.ActivitySelectSkuBinding;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectSkuActivity extends BaseNetActivity implements IBaseAllStatusWithCodeHttpCallBack {
    /**
     * Set true whenever showGoodUI renders a product and cleared at the start of notifyUI;
     * addToShoppingCar refuses to post while it is false.
     */
    private boolean isCanBuy;
    private GoodsDetailBean goodSeriesBean;
    private List<GoodsDetailBean.ProductsDTO> listProduct;
    private List<GoodsDetailBean.ProductModelsDTO> listModel;
    /**
     * Product being shown: null until the first detail reply, then the first product, and replaced
     * by notifyUI on a full match. Its cartNum is overwritten from each cart reply.
     */
    private GoodsDetailBean.ProductsDTO mProcuctBean;
    private GoodsSelectAdapter goodNormalAdapter;
    private double currentPrice;
    private final String productSeriesId = "1696";
    private final String shopId = "182";
    private int flag;
    /**
     * Read from the "POSITION" extra (default 1) and only sent back inside the EventBus bundle.
     */
    private int position;
    private ActivitySelectSkuBinding binding;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        Window window = this.getWindow();
        // Padding is cleared so the layout reaches the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Window height is 80% of the display height, width is full and gravity is bottom, so it
        // sits as a sheet; a 2000 px display gives 1600 px.
        params.height = (int) (d.getHeight() * 0.8);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        View view = View.inflate(this, R.layout.activity_select_sku, null);
        setContentView(view);
        binding = ActivitySelectSkuBinding.bind(view);
        // Both the close icon and the empty area close the screen.
        binding.ivCloseDialog.setOnClickListener(v -> finish());
        binding.llEmpty.setOnClickListener(v -> finish());
        position = getIntent().getIntExtra("POSITION", 1);
        flag = getIntent().getIntExtra("flag", 1);
        // The request is asynchronous, so the watcher below is attached before any product data
        // exists.
        getProductInfo();
        binding.tvEditBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change re-decides whether the add button may grow the quantity.
                int number = Integer.parseInt(charSequence.toString());
                // Without a positive purchase limit, add always stays enabled.
                if (!getLimitCount(mProcuctBean)) {
                    binding.ivEditAdd.setEnabled(true);
                    Glide.with(SelectSkuActivity.this).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivEditAdd);
                    return;
                }

                // With a limit of 3, text "3" disables add and swaps in the greyed icon, while "2"
                // keeps it enabled.
                if (number >= mProcuctBean.activityInfoVO.activityLimitNum) {
                    binding.ivEditAdd.setEnabled(false);
                    Glide.with(SelectSkuActivity.this).load(cn.galbedex.common.R.mipmap.icon_un_add).into(binding.ivEditAdd);
                } else {
                    binding.ivEditAdd.setEnabled(true);
                    Glide.with(SelectSkuActivity.this).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivEditAdd);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * True only when activity info exists and its limit is above zero.
     */
    private boolean getLimitCount(GoodsDetailBean.ProductsDTO productBean) {
        if (productBean.activityInfoVO == null || productBean.activityInfoVO.activityLimitNum <= 0) {
            return false;
        }
        return true;
    }

    private void addToShoppingCar(int cartNum) {
        // Zero is allowed, so subtracting from 1 posts a quantity of 0.
        if (cartNum < 0) {
            ToastUtils.show(this, "商品不能小于0");
            return;
        }
        if (!isCanBuy) {
            ToastUtils.show(this, "请选择产品规格");
            return;
        }
        // All cart changes go through here, so both checks apply to every button.
        doProductsBuyCar(mProcuctBean, cartNum);
    }

    /**
     * Because this activity is passed as the callback, the reply is handled in onSucess below,
     * filtered by the same path.
     */
    private void doProductsBuyCar(GoodsDetailBean.ProductsDTO productsBean, int cartNum) {
        AddShoppingCar addShoppingCar = new AddShoppingCar();
        addShoppingCar.productId = productsBean.id;
        addShoppingCar.productNum = String.valueOf(cartNum);
        addShoppingCar.shopId = shopId;
        addShoppingCar.cartType = "1";

        addDisposable(ApiManager.getInstance().
                post(CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", addShoppingCar,
                        this));
    }

    private void getProductInfo() {
        RequestGoodDetail goodSeries = new RequestGoodDetail();
        goodSeries.cartType = 1;
        goodSeries.productSeriesId = productSeriesId;
        addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", goodSeries, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String netAddress, BaseNetModel netResult) {
                goodSeriesBean = (GoodsDetailBean) netResult.getData();
                // A reply without data leaves the sheet empty.
                if (goodSeriesBean == null) {
                    return;
                }
                refresh();
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void refresh() {
        // Lists are stored before showFirstGoodUI, which walks listModel.
        listModel = goodSeriesBean.productModels;
        listProduct = goodSeriesBean.products;
        showFirstGoodUI(goodSeriesBean);
        initRecyViewUI();
    }

    public void initRecyViewUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSku.setLayoutManager(linearLayoutManager);
        // The adapter gets the same listModel, so isSelect flags written here and in
        // showFirstGoodUI are what it displays.
        goodNormalAdapter = new GoodsSelectAdapter(this, listModel);
        binding.rvSku.setAdapter(goodNormalAdapter);
    }

    private void showFirstGoodUI(GoodsDetailBean goodDetailBean) {
        // Only the first time; after that the current product is kept.
        if (mProcuctBean == null) {
            List<GoodsDetailBean.ProductsDTO> productsBeanList = goodDetailBean.products;
            if (productsBeanList != null && productsBeanList.size() > 0) {
                mProcuctBean = productsBeanList.get(0);
                for (GoodsDetailBean.ProductModelsDTO productModelsBean : listModel) {
                    // Every model needs at least one item, since the first item is read
                    // unconditionally.
                    GoodsDetailBean.ProductModelsDTO.ItemsDTO itemsBean = productModelsBean.items.get(0);
                    itemsBean.isSelect = true;
                }
            }
        }
        showGoodUI(mProcuctBean);
    }

    private void showGoodUI(GoodsDetailBean.ProductsDTO productsBean) {
        // The price string must parse as a number.
        currentPrice = Double.parseDouble(productsBean.price);
        String imageUrl = productsBean.productLogoUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).error(cn.galbedex.common.R.mipmap.ic_launcher).into(binding.ivGoods);
        }
        String goodName = productsBean.title;
        if (!TextUtils.isEmpty(goodName)) {
            binding.tvGoodsName.setText(goodName);
        }
        binding.tvGoodsPrice.setText("￥" + productsBean.price);
        // Line total is price times cartNum through MoneyUtil with 2 as the last argument; a price
        // of 12.5 with cartNum 3 gives 37.5.
        binding.tvCurrentPrice.setText("￥" + MoneyUtil.multiply(new BigDecimal(currentPrice), new BigDecimal(productsBean.cartNum), 2));
        String productRule = "已选择：";
        List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> itemsBeanList = productsBean.itemVO;
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            // Each item's modelValue is appended in quotes after the prefix.
            for (GoodsDetailBean.ProductModelsDTO.ItemsDTO itemsBean : itemsBeanList) {
                productRule += "“" + itemsBean.modelValue + "”";
            }
        }
        binding.tvAlreadySelectSku.setText(productRule);
        isCanBuy = true;
        // A product already in the cart shows the quantity row; otherwise the add-to-cart button
        // shows and both quantity listeners are removed.
        if (productsBean.cartNum > 0) {
            binding.rlCurrentShoppingcart.setVisibility(View.VISIBLE);
            if (getLimitCount(productsBean)) {
                binding.tvLimitSales.setVisibility(View.VISIBLE);
                binding.tvLimitSales.setText("限购" + productsBean.activityInfoVO.activityLimitNum + "件");
            }
            binding.tvEditBuyNumber.setText(String.valueOf(productsBean.cartNum));
            // These listeners capture productsBean, so they post cartNum plus or minus one; the
            // redraw shows the old count until the reply updates cartNum.
            binding.ivEditAdd.setOnClickListener(v -> {
                addToShoppingCar(productsBean.cartNum + 1);
                showGoodUI(productsBean);
            });
            binding.ivEditSubtract.setOnClickListener(v -> {
                if (productsBean.cartNum > 0) {
                    addToShoppingCar(productsBean.cartNum - 1);
                } else {
                    ToastUtils.show(this, "数量错误");
                }
                showGoodUI(productsBean);
            });
        } else {
            binding.rlCurrentShoppingcart.setVisibility(View.GONE);
            binding.tvLimitSales.setVisibility(View.GONE);
            binding.tvAddShopingcart.setVisibility(View.VISIBLE);
            binding.ivEditAdd.setOnClickListener(null);
            binding.ivEditSubtract.setOnClickListener(null);
        }
    }

    /**
     * Cart posts use this activity as their callback, so the path check separates their replies.
     */
    @Override
    public void onSucess(String netAddress, BaseNetModel netResult) {
        super.onSucess(netAddress, netResult);
        if ("/api-order/v3/app/shoppingCart/shop/create".equals(netAddress)) {
            CartNumBean cartNumBean = (CartNumBean) netResult.getData();
            // Subscribers are told first, then the local buttons and count are updated.
            notifyByEventBus(cartNumBean);
            notifyCart(cartNumBean);
        }
    }

    private void notifyCart(CartNumBean cartNumBean) {
        // From now on the buttons read the quantity from the text field instead of a captured
        // cartNum, so repeated taps build on the count the server returned.
        binding.ivEditAdd.setOnClickListener(v -> {
            int cartNum = Integer.parseInt(binding.tvEditBuyNumber.getText().toString()) + 1;
            addToShoppingCar(cartNum);
            showGoodUI(mProcuctBean);
        });

        binding.ivEditSubtract.setOnClickListener(v -> {
            int number = Integer.parseInt(binding.tvEditBuyNumber.getText().toString());
            if (number >= 0) {
                addToShoppingCar(number - 1);
            } else {
                ToastUtils.show(this, "数量错误");
            }
            showGoodUI(mProcuctBean);
        });

        binding.tvAddShopingcart.setVisibility(View.GONE);
        binding.rlCurrentShoppingcart.setVisibility(View.VISIBLE);
        // The server count becomes the product's cartNum; setting the text fires the TextWatcher
        // and rechecks the limit.
        mProcuctBean.cartNum = cartNumBean.num;
        binding.tvEditBuyNumber.setText(String.valueOf(cartNumBean.num));
        binding.tvEditBuyNumber.setText(String.valueOf(cartNumBean.num));
    }

    private void toBuy() {
    }

    public void notifyUI() {
        // Cleared first so that a partial or unmatched selection blocks buying.
        isCanBuy = false;
        goodNormalAdapter.notifyDataSetChanged();
        //每次点击改变后 根据选中的itemID 算出对应的product.
        Map<Object, Object> selectMap = new HashMap<>();
        for (GoodsDetailBean.ProductModelsDTO productModelsBean : listModel) {
            List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> itemsBeanList = productModelsBean.items;
            for (GoodsDetailBean.ProductModelsDTO.ItemsDTO itemsBean : itemsBeanList) {
                if (itemsBean.isSelect) {
                    // Keyed by item id, so duplicate ids count once.
                    selectMap.put(itemsBean.id, itemsBean.id);
                }
            }
        }
        // Complete only when the distinct selected ids equal the number of models; two models with
        // one pick each give 2 entries.
        if (selectMap.size() == listModel.size()) {
            //遍历所有的商品 对比选中的itemID 获取对商品详情数据
            for (GoodsDetailBean.ProductsDTO productsBean : listProduct) {
                List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> itemsBeanList = productsBean.itemVO;
                Map<Object, Object> productMap = new HashMap<>();
                for (GoodsDetailBean.ProductModelsDTO.ItemsDTO itemBean : itemsBeanList) {
                    productMap.put(itemBean.id, itemBean.id);
                }
                // HashMap equality ignores order, so the first product whose item ids match the
                // selection exactly is chosen.
                if (selectMap.equals(productMap)) {
                    mProcuctBean = productsBean;
                    Log.e("fwj", "product:" + mProcuctBean.id);
                    isCanBuy = true;
                    showGoodUI(mProcuctBean);
                    break;
                }
            }
        } else {
            Log.e("fwj", "未全部选中");
        }
    }

    /**
     * Subscribers on the default bus receive the cart reply, the list position and a refresh flag
     * set to true.
     */
    private void notifyByEventBus(CartNumBean cartNumBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartNum", cartNumBean);
        bundle.putInt("position", position);
        bundle.putBoolean("refresh", true);
        EventBus.getDefault().post(bundle);
    }

    /**
     * Coded errors are dropped silently; onError below shows its second argument as a toast.
     */
    @Override
    public void onErrorWithCode(String url, String code) {

    }

    @Override
    public void onError(String s, String s1) {
        ToastUtils.show(this, s1);
    }
}
