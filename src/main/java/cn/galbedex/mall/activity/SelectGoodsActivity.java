/*
 * Shows a product series as a bottom sheet where the user picks a spec combination and sets how
 * many of that product are in the shop cart. onCreate loads the series by id from the intent. The
 * reply fills the spec lists, preselects the first product and renders it through showGoodUI,
 * which also sets up the plus and minus buttons. Each cart change posts the new total count, and
 * the reply in onSucess updates this sheet and posts a Bundle on EventBus whose keys depend on the
 * flag extra. The spec items' isSelect flags are shared with the adapter, and notifyUI turns them
 * back into a matching product.
 */
package cn.galbedex.mall.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.mall.R;
import cn.galbedex.mall.adapter.GoodsSelectAdapter;
import cn.galbedex.mall.databinding.ActivitySelectGoodsBinding;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the callback for cart requests, so their replies and errors arrive in onSucess and
 * onError below; the product info request uses its own anonymous callback instead.
 */
public class SelectGoodsActivity extends BaseNetActivity implements IBaseAllStatusWithCodeHttpCallBack {

    /**
     * Replaced in onCreate by the DATA_TAG extra before the info request is built.
     */
    private String productSeriesId = "1696";
    private double currentPrice = 0.0d;
    /**
     * Gate for addToShoppingCar: set true whenever a product is rendered, and cleared while
     * notifyUI re-matches the spec selection.
     */
    private boolean isCanBuy = false;
    /**
     * From the flag extra: 0 posts the cart count with the list position, 1 posts to the goods
     * detail receiver and also reports spec changes, and any other value only updates this sheet.
     */
    private int flag;
    private String shopId = "";
    private GoodsDetailBean goodSeriesBean;
    private List<GoodsDetailBean.ProductsDTO> listProduct;
    private List<GoodsDetailBean.ProductModelsDTO> listModel;
    /**
     * The product currently shown and sent to the cart; its cartNum is overwritten with the server
     * count after each cart reply.
     */
    private GoodsDetailBean.ProductsDTO mProcuctBean;
    private GoodsSelectAdapter goodNormalAdapter;
    private ActivitySelectGoodsBinding binding;
    /**
     * Item position from the POSITION extra (default 1), sent back in the flag 0 EventBus message.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取屏幕高宽信息
        WindowManager wm = this.getWindowManager();
        Display d = wm.getDefaultDisplay();
        // 获取对话框当前的参数值
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Makes the window 80% of the display height, full width and pinned to the bottom; for
        // example, a 2000 px tall display gives a 1600 px sheet.
        p.height = (int) (d.getHeight() * 0.8);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);
        View view = View.inflate(this, R.layout.activity_select_goods, null);
        setContentView(view);
        // Binds to the view already set as content, so the binding's views are the ones on screen.
        binding = ActivitySelectGoodsBinding.bind(view);
        binding.ivCloseDialog.setOnClickListener(v -> finish());
        productSeriesId = getIntent().getStringExtra("DATA_TAG");
        shopId = getIntent().getStringExtra("EXTRA_TAG");
        position = getIntent().getIntExtra("POSITION", 1);
        flag = getIntent().getIntExtra("flag", 0);
        getProductInfo();
        // Adds strike-through to the second price label so it appears crossed out.
        binding.tvGoodsPrePrice.getPaint().setFlags(binding.tvGoodsPrePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvAddShopingcart.setOnClickListener(v -> {
            // Adds a single unit; this button is visible only while the product has no cart count.
            addToShoppingCar(1);
        });
        binding.tvEditBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when showGoodUI or notifyCart sets the count text, so the plus button
                // state follows server counts too.
                int quantity = Integer.parseInt(s.toString());
                if(getLimitCount(mProcuctBean)){
                    // With a limit of 3, a count of 3 or more disables plus and swaps its icon; a
                    // count of 2 leaves it enabled.
                    if(quantity >= mProcuctBean.activityInfoVO.activityLimitNum){
                        binding.ivEditAdd.setEnabled(false);
                        Glide.with(SelectGoodsActivity.this).load(cn.galbedex.common.R.mipmap.icon_un_add).into(binding.ivEditAdd);
                    }else {
                        binding.ivEditAdd.setEnabled(true);
                        Glide.with(SelectGoodsActivity.this).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivEditAdd);
                    }
                } else {
                    binding.ivEditAdd.setEnabled(true);
                    Glide.with(SelectGoodsActivity.this).load(cn.galbedex.common.R.mipmap.icon_add).into(binding.ivEditAdd);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * True only when the product carries activity info with a positive purchase limit; a limit of
     * 0 counts as no limit.
     */
    private boolean getLimitCount(GoodsDetailBean.ProductsDTO mProcuctBean) {
        if (mProcuctBean.activityInfoVO != null) {
            return mProcuctBean.activityInfoVO.activityLimitNum > 0;
        }
        return false;
    }

    /**
     * Quantity is the new total for the product, not an increment. A value of 0 passes the check
     * so the minus button can empty the cart line, while negative values are refused with a toast.
     */
    private void addToShoppingCar(int quantity) {
        if (quantity < 0) {
            ToastUtils.show(this, "商品不能小于0");
            return;
        }
        // Blocks sending while no full spec combination maps to a product.
        if (!isCanBuy) {//选择产品型号
            ToastUtils.show(this, "请选择产品规格");
            return;
        }
        doProductsBuyCar(mProcuctBean, quantity);
    }

    /**
     * Builds the cart create body from the product id, the total as a string, the shop id from the
     * intent and cart type 1. onSucess compares its tag against this same path to pick out the
     * reply.
     */
    private void doProductsBuyCar(GoodsDetailBean.ProductsDTO productsBean, int quantity) {
        AddShoppingCar snacksShoppingCarBody = new AddShoppingCar();
        snacksShoppingCarBody.productId = productsBean.id;
        snacksShoppingCarBody.productNum = String.valueOf(quantity);
        snacksShoppingCarBody.shopId = shopId;
        snacksShoppingCarBody.cartType = "1";
        addDisposable(ApiManager.getInstance().post(CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", snacksShoppingCarBody, this));
    }

    private void getProductInfo() {
        final RequestGoodDetail requestGoodDetail = new RequestGoodDetail();
        requestGoodDetail.cartType = 1;
        requestGoodDetail.productSeriesId = productSeriesId;
        addDisposable(ApiManager.getInstance().post(GoodsDetailBean.class, "/api-order/v3/app/product/info", requestGoodDetail, new IBaseHttpCallBack() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSucess(String tag, BaseNetModel base) {
                // A null payload leaves the sheet unfilled and isCanBuy false, so adding to the
                // cart is refused.
                goodSeriesBean = (GoodsDetailBean) base.getData();
                if (goodSeriesBean == null) {

                    return;
                }
                refresh();
            }
        }));
    }

    private void refresh() {
        // Both lists must be set before showFirstGoodUI runs, because it iterates listModel to
        // mark the defaults.
        listModel = goodSeriesBean.productModels;
        listProduct = goodSeriesBean.products;
        showFirstGoodUI(goodSeriesBean);
        initRecyViewUI();//产品规格列表
    }


    public void initRecyViewUI() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSku.setLayoutManager(manager1);
        // The adapter gets the same listModel objects, so the selection flags it changes are the
        // ones notifyUI reads.
        goodNormalAdapter = new GoodsSelectAdapter(this, listModel);
        binding.rvSku.setAdapter(goodNormalAdapter);
    }

    private void showFirstGoodUI(GoodsDetailBean goodSeriesBean) {
        // Picks a default only while no product is current.
        if (mProcuctBean == null) {
            List<GoodsDetailBean.ProductsDTO> listProduct = goodSeriesBean.products;
            if (listProduct != null && listProduct.size() > 0) {
                // Marks every spec item whose id appears in the first product's own itemVO, so the
                // list opens with that product's combination highlighted.
                mProcuctBean = listProduct.get(0);//默认选中第一个
                for (GoodsDetailBean.ProductModelsDTO productModelsDTO : listModel) {
                    List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> listItems =
                            productModelsDTO.items;//某一个规格的型号
                    for (GoodsDetailBean.ProductModelsDTO.ItemsDTO items1 : listItems) {
                        List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> listItems2 =
                                mProcuctBean.itemVO;//默认产品对应的所有规格
                        for (GoodsDetailBean.ProductModelsDTO.ItemsDTO items2 : listItems2) {
                            if (items2.id.equals(items1.id))
                                items1.isSelect = true;
                        }
                    }
                }
            }
        }
        showGoodUI(mProcuctBean);
    }

    private void showGoodUI(GoodsDetailBean.ProductsDTO productsBean) {
        if (productsBean != null) {
            // The price string from the server is parsed into currentPrice, while the label shows
            // the raw string.
            currentPrice = Double.parseDouble(productsBean.price);
            String productLogoUrl = productsBean.productLogoUrl;
            if (!TextUtils.isEmpty(productLogoUrl)) {
                Glide.with(this).load(productLogoUrl).error(cn.galbedex.common.R.mipmap.ic_launcher).into(binding.ivGoods);
            }
            String name = productsBean.title;
            if (!TextUtils.isEmpty(name)) {
                binding.tvGoodsName.setText(name);
            }
            binding.tvGoodsPrice.setText(productsBean.price);
            //折扣
            boolean isVisible = getRealPrice(productsBean);
            if (isVisible) {
                binding.tvProductDistance.setVisibility(View.VISIBLE);
                binding.tvProductDistance.setText(productsBean.activityInfoVO.activityDiscount + "折");
                binding.tvGoodsPrePrice.setText(productsBean.activityInfoVO.productActivityPrice);
                binding.tvGoodsPrePrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvProductDistance.setVisibility(View.GONE);
                binding.tvGoodsPrePrice.setVisibility(View.GONE);
            }
            //已经选择
            List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> listItems =
                    productsBean.itemVO;
            // For items with modelValue Red and L, the label reads 已选择：“Red”“L”; with no items,
            // only the prefix shows.
            String chooseedSku = "已选择：";
            if (listItems != null && listItems.size() > 0) {
                for (GoodsDetailBean.ProductModelsDTO.ItemsDTO item : listItems) {
                    chooseedSku = chooseedSku + "“" + item.modelValue + "”";
                }
            }
            binding.tvAlreadySelectSku.setText(chooseedSku);
            // Rendering a product means a concrete product is chosen, so cart actions are allowed.
            isCanBuy = true;

            if (productsBean.cartNum > 0) {//购物车存在商品
                binding.rlCurrentShoppingcart.setVisibility(View.VISIBLE);
                if (productsBean.activityInfoVO != null && productsBean.activityInfoVO.activityLimitNum > 0) {
                    binding.tvLimitSales.setVisibility(View.VISIBLE);
                    binding.tvLimitSales.setText("限购" + productsBean.activityInfoVO.activityLimitNum + "件");
                } else {
                    binding.tvLimitSales.setVisibility(View.GONE);
                }
                // Setting this text runs the TextWatcher, which updates the plus button for the
                // purchase limit.
                binding.tvEditBuyNumber.setText(String.valueOf(productsBean.cartNum));
                binding.tvAddShopingcart.setVisibility(View.GONE);
                // These handlers capture this product and send its cartNum plus or minus one as
                // the new total; for example, cartNum 2 sends 3 or 1. notifyCart replaces them
                // after a successful cart reply.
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
            }
        }
    }

    private boolean getRealPrice(GoodsDetailBean.ProductsDTO productsBean) {
        if (productsBean.activityInfoVO != null && !TextUtils.isEmpty(productsBean.activityInfoVO.productActivityPrice)
                && !"0".equals(productsBean.activityInfoVO.productActivityPrice)) {
            return true;
        }
        return false;
    }

    @Override
    public void onSucess(String tag, BaseNetModel base) {
        super.onSucess(tag, base);
        // Only the cart create reply is handled here, and its data carries the new count for this
        // product.
        if ("/api-order/v3/app/shoppingCart/shop/create".equals(tag)) {
            CartNumBean cartNum = (CartNumBean) base.getData();
            if (flag == 0) notifyByEventBus(cartNum);
            else if (flag == 1)
                notifyForGoodeDetailCrat(cartNum);
            notifyCart(cartNum);
        }
    }

    private void notifyCart(CartNumBean cartNum) {//处理购物车
        // A count of 0 means the product has left the cart, so the single add button returns and
        // the quantity row hides.
        if (cartNum.num == 0) {
            binding.tvAddShopingcart.setVisibility(View.VISIBLE);
            binding.rlCurrentShoppingcart.setVisibility(View.GONE);
        } else {
            // Unlike the handlers from showGoodUI, these read the count text at click time; for
            // example, text 4 sends 5 for plus and 3 for minus.
            binding.ivEditAdd.setOnClickListener(v -> {
                addToShoppingCar(Integer.parseInt(binding.tvEditBuyNumber.getText().toString()) + 1);
                showGoodUI(mProcuctBean);
            });
            binding.ivEditSubtract.setOnClickListener(v -> {
                int quantity = Integer.parseInt(binding.tvEditBuyNumber.getText().toString());
                if (quantity >= 0) {
                    addToShoppingCar(quantity - 1);
                } else {
                    ToastUtils.show(this, "数量错误");
                }
                showGoodUI(mProcuctBean);
            });
            binding.tvAddShopingcart.setVisibility(View.GONE);
            binding.rlCurrentShoppingcart.setVisibility(View.VISIBLE);
            binding.tvEditBuyNumber.setText(String.valueOf(cartNum.num));
        }
        // Storing the server count keeps later showGoodUI calls and their handlers in step with
        // the cart.
        mProcuctBean.cartNum = cartNum.num;
    }

    public void notifyUI() {//规格变化
        // Cleared first so that a partial or unmatched selection leaves buying blocked.
        isCanBuy = false;
        goodNormalAdapter.notifyDataSetChanged();
        //筛选产品模型
        Map<String, String> mapModule = new HashMap<>();
        for (GoodsDetailBean.ProductModelsDTO productModelsDTO : listModel) {
            List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> list = productModelsDTO.items;
            for (GoodsDetailBean.ProductModelsDTO.ItemsDTO items : list) {
                if (items.isSelect) {
                    mapModule.put(productModelsDTO.id, items.id);
                }
            }
        }
        // The sizes match only when every model has a selection; for example, Color and Size
        // models need two entries.
        if (mapModule.size() == listModel.size()) {//全部选中 ,则遍历 productsBean mapOfProduct是否一致
            for (GoodsDetailBean.ProductsDTO productsBean : listProduct) {
                List<GoodsDetailBean.ProductModelsDTO.ItemsDTO> itemVO = productsBean.itemVO;
                Map<String, String> mapOfProduct = new HashMap<>();
                // Each product's own items, keyed by productModelId, form the same kind of
                // model-to-item map for comparison.
                for (GoodsDetailBean.ProductModelsDTO.ItemsDTO items : itemVO) {
                    mapOfProduct.put(items.productModelId, items.id);
                }
                // The first product whose map equals the selection becomes current. If none
                // matches, isCanBuy stays false and the previous product stays on screen.
                if (mapModule.equals(mapOfProduct)) {
                    mProcuctBean = productsBean;
                    Log.e("SelectGoods", "product:" + mProcuctBean.id);
                    isCanBuy = true;
                    showGoodUI(mProcuctBean);
                    // Only the goods detail caller is told about the new product.
                    if (flag == 1) {
                        notifyForGoodeDetail();
                    }
                    break;
                }
            }
        } else {
            Log.e("SelectGoods", "未全部选中");
        }
    }

    private void notifyForGoodeDetail() { //通知商品详情当前选中的产品
        Bundle bundle = new Bundle();
        // The value 0 under the "flag" key marks a product change; it is separate from the
        // activity's flag field.
        bundle.putInt("flag", 0);
        bundle.putSerializable("productsBean", mProcuctBean);
        bundle.putSerializable("goodSeriesBean", goodSeriesBean);
        EventBus.getDefault().post(bundle);
    }

    private void notifyForGoodeDetailCrat(CartNumBean cartNum) { //通知商品详情购物车数量
        Bundle bundle = new Bundle();
        // The value 1 under the "flag" key marks a cart count update for the goods detail
        // receiver.
        bundle.putInt("flag", 1);
        bundle.putSerializable("cartNum", cartNum);
        EventBus.getDefault().post(bundle);
    }

    private void notifyByEventBus(CartNumBean cartNum) {//数量改变，发送购物车数量及位置
        // This message has no flag key; it carries the list position with refresh set to false.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartNum", cartNum);
        bundle.putInt("position", position);
        bundle.putBoolean("refresh", false);
        EventBus.getDefault().post(bundle);
    }

    private void toBuy() {
    }

    @Override
    public void on18652(String tag, String result) {
    }

    @Override
    public void onError(String tag, String errorMsg) {
        // Shows the error text from requests that use this activity as their callback, such as
        // cart updates.
        ToastUtils.show(this, errorMsg);
    }

}
