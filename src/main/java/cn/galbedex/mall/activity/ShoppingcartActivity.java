/*
 * Shows one shop's cart as a bottom sheet 0.6 of the screen tall, with a checkable list of
 * effective products and a separate list of ineffective ones. Each onResume reloads the cart from
 * the list endpoint and rebuilds both lists, the packing fee and the total. The public methods
 * updateAllGoods and calculateSelected take row check and quantity changes, and both feed the
 * shared effectiveProducts list, totalPrice string and operationPosition index. Totals are
 * two-decimal strings built with BigDecimalUtils, and in delivery mode (flag 1) a total below
 * baseDeliveryPrice disables checkout and shows the shortfall. Each cart change is posted on
 * EventBus as a Bundle.
 */
package cn.galbedex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.AddShoppingCar;
import cn.galbedex.common.net.model.response.CartNumBean;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.net.model.response.ShoppingCarInShopData;
import cn.galbedex.common.utils.BigDecimalUtils;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.R;
import cn.galbedex.mall.databinding.ActivityShoppingCarBinding;
import cn.galbedex.mall.holder.ShoppingCartInEffectiveItemHolder;
import cn.galbedex.mall.holder.ShoppingCartItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Des 购物车
 */
public class ShoppingcartActivity extends BaseNetActivity implements IBaseAllStatusWithCodeHttpCallBack {
    /**
     * Bound in onCreate from the inflated layout; every screen update in the request callbacks
     * goes through it.
     */
    private ActivityShoppingCarBinding binding;
    /**
     * Read from the "DATA_TAG" extra; sent as shopId with every cart request and passed on to
     * order submission.
     */
    private String shopId;
    private String shopName;
    /**
     * Backing list of carListAdapter. It is final and is cleared and refilled in place on each
     * load. Positions given to updateAllGoods and calculateSelected index into it.
     */
    private final List<ShoppingCarInShopData.EffectiveProducts> effectiveProducts = new ArrayList<>();
    private final List<ShoppingCarInShopData.IneffectiveProducts> inEffectiveProducts = new ArrayList<>();

    /**
     * Both adapters are created in initRecyclerView, which onCreate runs before onResume can start
     * a load that uses them.
     */
    private CommonListAdapter carListAdapter;
    private CommonListAdapter inEffectiveListAdapter;
    /**
     * Recomputed from zero on every change, never adjusted by a delta. It is parsed with
     * Double.parseDouble only for the minimum-order check.
     */
    private String totalPrice = "0.00";
    //记录其他操作的位置
    private int operationPosition = 0;
    //0-外卖 1-配送
    private int flag = 0;
    //起送配送费
    private double baseDeliveryPrice = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is sized before setContentView so the activity opens as a bottom panel and
        // not full screen.
        super.onCreate(savedInstanceState);
        //获取当前屏幕对象
        Display d = this.getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        //获得当前窗体对象
        Window window = this.getWindow();
        //设置窗体的内容和样式
        View view = View.inflate(this, R.layout.activity_shopping_car, null);
        // Zero decor padding lets the panel reach both screen edges when its width is
        // MATCH_PARENT.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗体的高度为屏幕的0.6
        lp.height = (int) (d.getHeight() * 0.6);
        //设置窗体的宽度和父类一致
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置对话框显示在底部
        lp.gravity = Gravity.BOTTOM;//设置对齐方式
        //使属性生效
        window.setAttributes(lp);
        // The same inflated view is later passed to ActivityShoppingCarBinding.bind, so the
        // binding and the shown content are one tree.
        setContentView(view);
        Intent intent = getIntent();
        shopId = intent.getStringExtra("DATA_TAG");
        shopName = intent.getStringExtra("EXTRA_TAG");
        // The mode defaults to 0 when the opener sends no "flag" extra, so the minimum-order
        // checks never run.
        flag = intent.getIntExtra("flag", 0);
        // The shop's minimum order; 0 when the opener does not send it, and then the check never triggers.
        baseDeliveryPrice = intent.getDoubleExtra("EXTRA_DATA_OTHER", 0);
        //view绑定DataBinding
        binding = ActivityShoppingCarBinding.bind(view);
        // This must run before any load, because every request callback calls the adapters.
        initRecyclerView();
        binding.tvClearAll.setOnClickListener(v -> clearAllGoods());
        binding.tvClearIneffectAll.setOnClickListener(v -> clearAllIneffectGoods());
        binding.tvToPay.setOnClickListener(v -> {
            toSubmit();
        });
        // Retry simply repeats the cart load.
        binding.multipleLayout.setOnRetryClickListener(v -> {
            getShoppingCarData();
        });
    }

    /**
     * @Des 立即结算
     */
    private void toSubmit() {
        // Only checked effective rows are copied into order items, each with its current count and
        // base price. If nothing is checked, an empty list is still forwarded.
        ArrayList<GoodsDetailBean.ProductsDTO> dtos = new ArrayList<>();
        for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
            if (effectiveProduct.isChecked) {
                GoodsDetailBean.ProductsDTO dto = new GoodsDetailBean.ProductsDTO();
                dto.currentCount = effectiveProduct.productNum;
                dto.productLogoUrl = effectiveProduct.productLogoUrl;
                dto.price = effectiveProduct.price;
                dto.id = effectiveProduct.productId;
                dto.productSeriesId = effectiveProduct.productSeriesId;
                dto.productModelItemIdString = effectiveProduct.productProdimValue;
                dto.title = effectiveProduct.title;
                dto.shopId = effectiveProduct.shopId;
                dto.activityInfoVO = effectiveProduct.activityInfoVO;
                dtos.add(dto);
            }
        }
        RouteUtil.forwardSubmitOrder(dtos, shopName, shopId, 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in onCreate, refreshes the cart each time the activity returns
        // to the foreground.
        getShoppingCarData();
    }

    /**
     * @Des 清空整个购物车
     */
    private void clearAllGoods() {
        // The same shopId and cartType "1" pair is used by the list and create requests.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("cartType", "1");
        addDisposable(ApiManager.getInstance().get(String.class, "/api-order/v3/app/shoppingCart/shop/clear", map, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String url, BaseNetModel baseNetModel) {
                // On success the local rows are dropped and the empty state is shown without a new
                // list request.
                effectiveProducts.clear();
                carListAdapter.setDataList(effectiveProducts);
                binding.multipleLayout.showShoppingEmpty();
                carListAdapter.notifyDataSetChanged();
                totalPrice = "0.00";
                binding.tvTotalPrice.setText("0.00");
                //通知购物车数量清零
                CartNumBean cartNumBean = new CartNumBean();
                cartNumBean.num = 0;
                cartNumBean.cartNum = 0;
                cartNumBean.packingChargeAmount = 0;
                cartNumBean.productAmount = "0.00";
                cartNumBean.productNum = 0;
                // clearFlag true sets this broadcast apart from the empty-cart broadcast after a
                // load, which sends false.
                notifyByEventBus(cartNumBean, true, false);
                binding.tvToPay.setClickable(false);
                binding.tvPackingFee.setVisibility(View.GONE);
                binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white));
                //配送起送
                if (flag == 1 && Double.parseDouble(totalPrice) < baseDeliveryPrice) {
                    String deliveryPrice = BigDecimalUtils.sub(String.valueOf(baseDeliveryPrice), String.valueOf(totalPrice), 2);
                    binding.tvToPay.setText("差￥" + deliveryPrice + "起送");
                    binding.tvToPay.setClickable(false);
                    binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white_alpha_50));
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * @Des 全部选中或者反选 所有商品 计算价格
     */
    private void calculateAllCheckedPrice(boolean isChecked) {
        // Every row's check is forced to the given state. The sum is only built when checking, so
        // unchecking all leaves "0.00". Example: rows at 3.50 × 2 and 1.20 × 1 give 7.00 + 1.20 =
        // 8.20.
        totalPrice = "0.00";
        for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
            effectiveProduct.isChecked = isChecked;
            if (isChecked) {
                String price = BigDecimalUtils.mul(getRealPrice(effectiveProduct), String.valueOf(effectiveProduct.productNum), 2);
                totalPrice = BigDecimalUtils.add(totalPrice, price, 2);
            }
        }
        // A full refresh is needed because every row's checkbox may have changed, not just one.
        carListAdapter.notifyDataSetChanged();
        binding.tvTotalPrice.setText(totalPrice);
        // Restores the default button text, as calculatePrice does.
        binding.tvToPay.setText("去结算");
        binding.tvToPay.setClickable(true);
        binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white));
        //配送起送
        if (flag == 1 && Double.parseDouble(totalPrice) < baseDeliveryPrice) {
            String deliveryPrice = BigDecimalUtils.sub(String.valueOf(baseDeliveryPrice), String.valueOf(totalPrice), 2);
            binding.tvToPay.setText("差￥" + deliveryPrice + "起送");
            binding.tvToPay.setClickable(false);
            binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white_alpha_50));
        }
    }

    /**
     * @Des 获取真实价格
     */
    private String getRealPrice(ShoppingCarInShopData.EffectiveProducts effectiveProduct) {
        // The activity price replaces the base price only when it exists, is non-empty and is not
        // the exact string "0". The test compares text, so only "0" itself counts as no activity
        // price.
        if (effectiveProduct.activityInfoVO != null && !TextUtils.isEmpty(effectiveProduct.activityInfoVO.productActivityPrice) && !"0".equals(effectiveProduct.activityInfoVO.productActivityPrice)) {
            return effectiveProduct.activityInfoVO.productActivityPrice;
        }
        return effectiveProduct.price;
    }

    /**
     * @Des 计算所有选中的价格
     */
    private void calculatePrice() {
        // This is the shared recount after any check or quantity change. It sums the real price ×
        // count of checked rows only, so unchecked rows never affect the total.
        totalPrice = "0.00";
        for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
            if (effectiveProduct.isChecked) {
                String price = BigDecimalUtils.mul(getRealPrice(effectiveProduct), String.valueOf(effectiveProduct.productNum), 2);
                totalPrice = BigDecimalUtils.add(totalPrice, price, 2);
            }
        }
        binding.tvTotalPrice.setText(totalPrice);
        // The button is reset to its default state first; the minimum-order block below may then
        // override it, so the order of these steps matters.
        binding.tvToPay.setText("去结算");
        binding.tvToPay.setClickable(true);
        binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white));
        //配送起送
        if (flag == 1 && Double.parseDouble(totalPrice) < baseDeliveryPrice) {
            String deliveryPrice = BigDecimalUtils.sub(String.valueOf(baseDeliveryPrice), String.valueOf(totalPrice), 2);
            binding.tvToPay.setText("差￥" + deliveryPrice + "起送");
            binding.tvToPay.setClickable(false);
            binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white_alpha_50));
        }
    }

    /**
     * @Des 初始化recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewCar.setLayoutManager(linearLayoutManager);
        // Each list gets its own LinearLayoutManager, because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView.
        carListAdapter = new CommonListAdapter<ShoppingCarInShopData.EffectiveProducts>(ShoppingCartItemHolder.class);
        binding.recyclerviewCar.setAdapter(carListAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewLoseProducts.setLayoutManager(linearLayoutManager1);
        inEffectiveListAdapter = new CommonListAdapter<ShoppingCarInShopData.IneffectiveProducts>(ShoppingCartInEffectiveItemHolder.class);
        binding.recyclerviewLoseProducts.setAdapter(inEffectiveListAdapter);
    }

    /**
     * @Des 获取当前购物车
     */
    private void getShoppingCarData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("cartType", "1");
        // The no-login callback adds on401Back, so a not-logged-in reply shows the empty layout
        // and not an error.
        addDisposable(ApiManager.getInstance().get(ShoppingCarInShopData.class, "/api-order/v3/app/shoppingCart/shop/list", map, new IBaseHttpNoLoginCallBack() {
            @Override
            public void on401Back() {
                binding.multipleLayout.showShoppingEmpty();
            }

            @Override
            public void onSucess(String url, BaseNetModel baseNetModel) {
                ShoppingCarInShopData data = (ShoppingCarInShopData) baseNetModel.getData();
                // The old rows are cleared before either branch runs, so an empty or shrunken cart
                // never keeps stale rows on screen.
                effectiveProducts.clear();
                carListAdapter.setDataList(effectiveProducts);
                carListAdapter.notifyDataSetChanged();
                // Only when both returned lists are empty is the whole cart treated as empty and a
                // zero count broadcast.
                if (data.effectiveProducts.size() == 0 && data.ineffectiveProducts.size() == 0) {
                    binding.tvPackingFee.setVisibility(View.GONE);
                    binding.multipleLayout.showShoppingEmpty();
                    //购物车为空，通知数量清零
                    CartNumBean cartNumBean = new CartNumBean();
                    cartNumBean.num = 0;
                    cartNumBean.cartNum = 0;
                    cartNumBean.packingChargeAmount = 0;
                    cartNumBean.productAmount = "0.00";
                    cartNumBean.productNum = 0;
                    notifyByEventBus(cartNumBean, false, false);
                } else {
                    binding.multipleLayout.showContent();
                    if (data.effectiveProducts != null && data.effectiveProducts.size() != 0) {
                        binding.llEffects.setVisibility(View.VISIBLE);
                        effectiveProducts.clear();
                        // The adapter keeps its own copy of the rows, so the refilled list is handed
                        // to it again.
                        effectiveProducts.addAll(data.effectiveProducts);
                        //更新列表数据
                        carListAdapter.setDataList(effectiveProducts);
                        carListAdapter.notifyDataSetChanged();
                        //计算价格
                        String totalPackingFee = "0.0";
                        totalPrice = "0.0";
                        // On load only checked effective items count toward the total; the packing
                        // fee covers every effective item.
                        for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
                            String tempPackingFee = BigDecimalUtils.mul(String.valueOf(effectiveProduct.packingCharge), String.valueOf(effectiveProduct.productNum), 2);
                            totalPackingFee = BigDecimalUtils.add(tempPackingFee, totalPackingFee, 2);
                            //获取活动的价格
                            if (effectiveProduct.isChecked) {
                                String price = BigDecimalUtils.mul(getRealPrice(effectiveProduct), String.valueOf(effectiveProduct.productNum), 2);
                                totalPrice = BigDecimalUtils.add(totalPrice, price, 2);
                            }
                        }
                        binding.tvPackingFee.setVisibility(View.VISIBLE);
                        binding.tvPackingFee.setText("打包费 ￥" + totalPackingFee);
                        binding.tvTotalPrice.setText(totalPrice);
                        binding.tvToPay.setText("去结算");
                        binding.tvToPay.setClickable(true);
                        binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white));
                        //配送起送
                        if (flag == 1 && Double.parseDouble(totalPrice) < baseDeliveryPrice) {
                            String deliveryPrice = BigDecimalUtils.sub(String.valueOf(baseDeliveryPrice), String.valueOf(totalPrice), 2);
                            binding.tvToPay.setText("差￥" + deliveryPrice + "起送");
                            binding.tvToPay.setClickable(false);
                            binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white_alpha_50));
                        }
                    } else {
                        // With only ineffective items, the effective section is hidden and
                        // checkout is disabled at a zero total.
                        binding.llEffects.setVisibility(View.GONE);
                        binding.tvPackingFee.setVisibility(View.GONE);
                        totalPrice = "0.00";
                        binding.tvTotalPrice.setText(totalPrice);
                        binding.tvToPay.setClickable(false);
                    }
                    if (data.ineffectiveProducts != null && data.ineffectiveProducts.size() != 0) {
                        binding.llIneffects.setVisibility(View.VISIBLE);
                        // The ineffective adapter takes the response list directly; the
                        // inEffectiveProducts field is not filled here.
                        inEffectiveListAdapter.setDataList(data.ineffectiveProducts);
                        inEffectiveListAdapter.notifyDataSetChanged();
                    } else {
                        binding.llIneffects.setVisibility(View.GONE);
                    }
                    // After a non-empty load the broadcast carries no count bean. It includes
                    // productSeriesId only if operationPosition is still inside the new list.
                    notifyByEventBus(null, false, false);
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }

    /**
     * @Des 成功回调
     */
    @Override
    public void onSucess(String url, BaseNetModel baseNetModel) {
        // Delegates to the base class. The cart requests here use their own callbacks for all
        // screen work, so these url branches add nothing.
        super.onSucess(url, baseNetModel);
        if ("/api-order/v3/app/shoppingCart/shop/list".equals(url) || "/api-order/v3/app/shoppingCart/shop/clear".equals(url)) {
        } else if ("/api-order/v3/app/shoppingCart/shop/create".equals(url)) {

        }
    }

    /**
     * @Des 通知更新数量
     */
    private void notifyByEventBus(CartNumBean cartNumBean, boolean clearFlag, boolean refresh) {
        // The bundle always holds cartNum (which may be null), clear and refresh. productSeriesId
        // is added only when operationPosition < size, so after a clear (size 0) the key is left
        // out. The bundle is posted on the default EventBus.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartNum", cartNumBean);
        int size = effectiveProducts.size();
        if (size > operationPosition) {
            bundle.putString("productSeriesId", effectiveProducts.get(operationPosition).productSeriesId);
        }
        bundle.putBoolean("clear", clearFlag);
        bundle.putBoolean("refresh", refresh);
        EventBus.getDefault().post(bundle);
    }

    /**
     * @Des 反选或者全选
     */
    public void updateAllGoods(boolean isChecked, int position) {
        // Recorded so a later broadcast names this row. The position must be valid, or get throws
        // IndexOutOfBoundsException.
        operationPosition = position;
        effectiveProducts.get(position).isChecked = isChecked;
        if (isChecked) {
            boolean allSelected = true;
            for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
                if (!effectiveProduct.isChecked) {
                    allSelected = false;
                    break;
                }
            }
            // If this check completes the set, the full-list path runs and redraws every row.
            // Otherwise only the total is recounted.
            if (allSelected) {
                calculateAllCheckedPrice(true);
            } else {
                calculatePrice();
            }
        } else {
            boolean allUnselected = true;
            for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
                if (effectiveProduct.isChecked) {
                    allUnselected = false;
                    break;
                }
            }
            // Unchecking one row always takes the plain recount path.
            calculatePrice();
        }

    }

    /**
     * @Des 数量加减点击
     */
    public void calculateSelected(int position, int num) {
        //请求接口
        operationPosition = position;
        // num is sent as the row's productNum string for this shop and cartType "1".
        AddShoppingCar addShoppingCar = new AddShoppingCar();
        addShoppingCar.productId = effectiveProducts.get(position).productId;
        addShoppingCar.productNum = String.valueOf(num);
        addShoppingCar.shopId = shopId;
        addShoppingCar.cartType = "1";
        addDisposable(ApiManager.getInstance().post(CartNumBean.class, "/api-order/v3/app/shoppingCart/shop/create", addShoppingCar, new IBaseHttpCallBack() {
            @Override
            public void onSucess(String url, BaseNetModel baseNetModel) {
                CartNumBean cartNumBean = (CartNumBean) baseNetModel.getData();
                // The count is written to the row this request was sent for, which also becomes
                // operationPosition.
                operationPosition = position;
                // The count stored is the one the server returns, which may differ from the num
                // requested.
                effectiveProducts.get(position).productNum = cartNumBean.num;
                notifyByEventBus(cartNumBean, false, false);
                // A count of 0 triggers a full reload so the server's list decides which rows
                // remain. operationPosition is then reset to 0, and that reload runs
                // asynchronously after the steps below.
                if (cartNumBean.num == 0) {
                    //重新获取购物车
                    getShoppingCarData();
                    operationPosition = 0;
                } else {
                    //刷新该position的view
                    carListAdapter.notifyItemChanged(operationPosition);
                    String totalPackingFee = "0.0";
                    for (ShoppingCarInShopData.EffectiveProducts effectiveProduct : effectiveProducts) {
                        String tempPackingFee = BigDecimalUtils.mul(String.valueOf(effectiveProduct.packingCharge), String.valueOf(effectiveProduct.productNum), 2);
                        totalPackingFee = BigDecimalUtils.add(tempPackingFee, totalPackingFee, 2);
                    }
                    binding.tvPackingFee.setText("打包费 ￥" + totalPackingFee);
                }
                //计算价格
                if (effectiveProducts.get(operationPosition).isChecked) {
                    //表示该商品被选中 重新计算价格
                    calculatePrice();
                    binding.tvToPay.setClickable(true);
                    binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white));
                    //配送起送
                    if (flag == 1 && Double.parseDouble(totalPrice) < baseDeliveryPrice) {
                        String deliveryPrice = BigDecimalUtils.sub(String.valueOf(baseDeliveryPrice), String.valueOf(totalPrice), 2);
                        binding.tvToPay.setText("差￥" + deliveryPrice + "起送");
                        binding.tvToPay.setClickable(false);
                        binding.tvToPay.setTextColor(ContextCompat.getColor(ShoppingcartActivity.this, cn.galbedex.common.R.color.white_alpha_50));
                    }
                }

            }

            @Override
            public void onFinish() {

            }
        }));
    }

    private void clearAllIneffectGoods() {

    }

    private void toPay() {

    }

    @Override
    public void on18652(String code, String errorMessage) {

    }

    @Override
    public void onError(String errorCode, String errorMessage) {

    }

}
