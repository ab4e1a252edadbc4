/*
 * Builds an order-submit screen for products passed by intent: the user picks delivery or self
 * pickup, an address, a time, tableware, a remark, a coupon and bonus points, then the order is
 * posted and the pay center opened. Totals are summed locally from product prices and the cached
 * orderFee, minus the coupon and the bonus amount; calculateFee, the fee branch of onSucess and
 * the pickup branch of onCheckedChanged each repeat this sum. Fee and coupon requests call back
 * into this activity, and onSucess tells them apart by URL. Address, remark, coupon and bonus
 * screens return through onActivityResult, which updates state and recomputes.
 */
package cn.galbedex.mall.activity.order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.databinding.ViewToolbarBinding;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.base.BaseNetActivity;
import cn.galbedex.common.net.bean.TableWareBean;
import cn.galbedex.common.net.bean.TimeAreaBean;
import cn.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.callback.IBaseHttpNoLoginCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestAddressInfo;
import cn.galbedex.common.net.model.request.RequestDeliveryOrderCreate;
import cn.galbedex.common.net.model.request.RequestOrderFee;
import cn.galbedex.common.net.model.request.RequestSelectCoupon;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.CouponsBean;
import cn.galbedex.common.net.model.response.GoodsDetailBean;
import cn.galbedex.common.net.model.response.ResponseOrderCreate;
import cn.galbedex.common.net.model.response.ResponseOrderFee;
import cn.galbedex.common.utils.BigDecimalUtils;
import cn.galbedex.common.utils.TimeUtils;
import cn.galbedex.common.utils.ToastUtils;
import cn.galbedex.common.view.HalfBottomSheetDialog;
import cn.galbedex.common.view.recycleview.CommonListAdapter;
import cn.galbedex.mall.R;
import cn.galbedex.mall.adapter.DialogTableWareAdapter;
import cn.galbedex.mall.databinding.ActivityDeliveryOrderSubmitBinding;
import cn.galbedex.mall.holder.ProductItemHolder;
import cn.galbedex.mall.holder.TimeSelectHolder;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.dialog.DefaultPickerDialog;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Acts as its own click listener, order-type radio listener and HTTP callback; the HTTP callback
 * methods here receive the fee and coupon responses, while order creation in payFilter passes a
 * separate anonymous callback.
 */
public class DeliveryOrderSubmitActivity extends BaseNetActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IBaseAllStatusWithCodeHttpCallBack {

    /**
     * Request codes handed to RouteUtil for child screens; each value must stay distinct because
     * onActivityResult picks its branch by comparing against them.
     */
    public static final int REQUEST_ADDRESS_CODE = 999;
    public static final int REQUEST_INTEGRAL_INFO = 88;
    public static final int REQUSET_ORDER_REMARK = 87;

    public static final int REQUEST_COUPON_INFO = 89;
    private ActivityDeliveryOrderSubmitBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private BottomSheetDialog bottomSheetDialog;
    private HalfBottomSheetDialog selectTimeDialog;
    private CommonListAdapter commonListAdapter;
    /**
     * Cart items from the intent extra; the product list adapter gets this same list, and each
     * price sum and request builder here loops over it.
     */
    private List<GoodsDetailBean.ProductsDTO> productsBeans;
    private String orderType = "";
    /**
     * Product count from the "num" extra, default 1; it is sent only as productNum in the fee
     * request.
     */
    private int count = 1;
    /**
     * Coupons usable for this cart, replaced by each coupon response and handed to the coupon
     * selection screen.
     */
    private  ArrayList<CouponsBean.CouponBean> coupons = new ArrayList<>();
    /**
     * Static, so it outlives one activity instance; onCreate resets it to null so a coupon chosen
     * on an earlier order screen is not carried into this one.
     */
    private static CouponsBean.CouponBean selectCoupon;
    /**
     * bonus and bonusAmount hold the deductible points and their money value from the last fee
     * response and are passed to the bonus screen; useBonusAmount is the amount the user chose
     * there and is subtracted from totals.
     */
    private double bonusAmount = 0;
    private double useBonusAmount = 0;
    /**
     * Last drag offsets reported by the time sheet and the tableware sheet; each sheet's callback
     * reads only its own field when deciding whether to dismiss.
     */
    private  float selectTimeSlideOffset = 0;
    private  float slideOffset = 0;
    /**
     * Current delivery address; null until the default-address response or the address screen sets
     * it, and needed by getFee for coordinates and by payFilter for addressId.
     */
    private AddressListInfo.AddressInfo addAddressBean;

    private TimePicker mTimePicker;
    /**
     * True while the pickup radio is checked; it keeps the delivery fee out of the price sums.
     */
    private boolean isPickUp = false;
    private String shopName;
    /**
     * Last fee-calculation response; while it is null the sums count goods only.
     */
    private ResponseOrderFee orderFee;
    private long bonus;
    private String shopId;
    private int source;
    /**
     * Delivery slot text built in the time sheet and sent as estimateTime; takeout submission is
     * refused while it is empty.
     */
    private String arriveTime;
    /**
     * Tableware count sent as dishNum; set from the tableware sheet on confirm and 1 until then.
     */
    private int dishNum = 1;


    /**
     * Reads cart, shop name, shopId and source from the intent, wires the views and listeners,
     * sets up the product list and pickup time picker, and starts the default-address and
     * coupon-list requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(this, R.layout.activity_delivery_order_submit, null);
        setContentView(inflate);
        Intent intent = getIntent();
        // Unchecked cast; the later price loops iterate this list directly, so the extra has to be
        // present.
        productsBeans = (List<GoodsDetailBean.ProductsDTO>) intent.getSerializableExtra("DATA_TAG");
        shopName = intent.getStringExtra("EXTRA_TAG");
        shopId = intent.getStringExtra("shopId");
        source = intent.getIntExtra("source", 0);
        selectCoupon = null;
        count = intent.getIntExtra("num", 1);
        binding = ActivityDeliveryOrderSubmitBinding.bind(inflate);
        toolbarBinding = ViewToolbarBinding.bind(inflate.findViewById(cn.galbedex.common.R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("提交订单");
        toolbarBinding.ivBack.setOnClickListener(this);
        // The radio listener is attached before setChecked below, so checking the takeout button
        // fires onCheckedChanged and runs its takeout branch during creation.
        binding.rgSelectOrderType.setOnCheckedChangeListener(this);
        binding.tvTablewareCount.setOnClickListener(this);
        binding.tvOrderAddress.setOnClickListener(this);
        binding.tvOrderRemark.setOnClickListener(this);
        initRecyclerView();
        binding.rbTakeoutFood.setChecked(true);
        binding.tvOrderDistance.setVisibility(View.GONE);
        binding.tvShopName.setText(shopName);
        binding.tvSendTime.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        initDeliverTimePicker();
        // Until an address is loaded, the address row shows a hint asking the user to choose one.
        if (addAddressBean == null) {
            binding.tvOrderAddress.setHint("请先选择地址");
        }
        binding.llPhoneNum.setVisibility(View.GONE);
        binding.llDeliveryFee.setVisibility(View.VISIBLE);
        binding.tvOrderDistance.setVisibility(View.GONE);
        binding.tvNamePhone.setVisibility(View.VISIBLE);
        binding.llSendTime.setVisibility(View.GONE);

        Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_next).into(binding.ivExtraIcon);
        getDefaultAddress();
        // Sets the global dialog style that the paused-shop MessageDialog uses.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        binding.tvSelectTime.setOnClickListener(v -> {
            showTimeDialog();

        });
        // Listeners on tvSelectCoupon and tvSelectIntegral are set more than once in this method;
        // each later setOnClickListener replaces the earlier one, and onSucess replaces them again
        // when responses arrive.
        binding.tvSelectCoupon.setOnClickListener(v -> {
            if(coupons.size() > 0){
                selectCoupon();
            } else {
                ToastUtils.show(this,"无可选优惠券");
            }
        });
        binding.tvSelectIntegral.setOnClickListener(v -> {
            selectIntegral();
        });
        binding.tvHasDiscount.setText("￥0.0");
        getCouponList();

        binding.llCouponItem.setOnClickListener(v -> {
            selectCoupon();
        });
        binding.tvSelectCoupon.setOnClickListener(v -> {
            selectCoupon();
        });
        binding.llIntegralItem.setOnClickListener(v -> {
            selectIntegral();
        });
        binding.tvSelectIntegral.setOnClickListener(v -> {
            selectIntegral();
        });

        binding.tvShopName.setOnClickListener(v -> {
            RouteUtil.forwardShopDetail(shopId);
        });

        // Fills the activity-discount amount from the cart alone, without a request.
        getActivityDistance();
    }

    /**
     * Sums activityPrice × currentCount at scale 2 for items whose activity price is present and
     * not exactly "0"; for example activity prices 3 and 1.5 with counts 2 and 1 give 7.5.
     */
    private void getActivityDistance(){
        String activityMoney = "0";
        for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {

            if(productsBean.activityInfoVO != null && !TextUtils.isEmpty(productsBean.activityInfoVO.activityPrice) && !"0".equals(productsBean.activityInfoVO.activityPrice)){
                activityMoney = BigDecimalUtils.add(activityMoney, BigDecimalUtils.mul(productsBean.activityInfoVO.activityPrice,String.valueOf(productsBean.currentCount),2),2);
            }

        }
        // The float parse only tests the sign; the text shown keeps the BigDecimal string.
        if(Float.parseFloat(activityMoney) > 0){
            binding.tvActivityMoney.setText("￥"+activityMoney);
        } else {
            binding.tvActivityMoney.setText("￥0.00");
        }

    }

    /**
     * Requests coupons usable for this cart, sending each series id with its line amount (real
     * price × count) and an overall price; for example a real price of 12.5 with count 2 gives
     * amount 25 for that series.
     */
    private void getCouponList() {
        RequestSelectCoupon requestSelectCoupon = new RequestSelectCoupon();
        List<String> productIds = new ArrayList<>();
        List<RequestSelectCoupon.ProductSeriesPriceVOS> productSeriesPriceVOS = new ArrayList<>();
        String price = "0.00";
        for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
            RequestSelectCoupon.ProductSeriesPriceVOS productSeriesPriceVO = new RequestSelectCoupon.ProductSeriesPriceVOS();
            productIds.add(productsBean.productSeriesId);

            String mul = BigDecimalUtils.mul(getRealPrice(productsBean),String.valueOf(productsBean.currentCount),2);
            price = BigDecimalUtils.add(price, mul, 2);
            productSeriesPriceVO.productSeriesId = productsBean.productSeriesId;
            productSeriesPriceVO.amount = mul;
            productSeriesPriceVOS.add(productSeriesPriceVO);
        }
        // The delivery fee joins the price only for takeout with a positive cached fee, the
        // packing charge whenever it is positive; with orderFee still null only goods are counted.
        if (orderFee != null && orderFee.deliveryFee > 0 && !isPickUp) {
            price = BigDecimalUtils.add(price, String.valueOf(orderFee.deliveryFee), 2);
        }
        if (orderFee != null && orderFee.packingCharge > 0) {
            price = BigDecimalUtils.add(price, String.valueOf(orderFee.packingCharge), 2);
        }
        requestSelectCoupon.price = price;
        requestSelectCoupon.productClassifyIds = productIds;
        requestSelectCoupon.productSeriesPriceVOS = productSeriesPriceVOS;
        requestSelectCoupon.shopId = shopId;
        // This URL has no leading slash, and onSucess matches this exact string, so both must
        // change together.
        addDisposable(ApiManager.getInstance().postList(CouponsBean.CouponBean.class, "api-order/v3/app/coupon/use", requestSelectCoupon,this));
    }

    /**
     * Returns the product activity price when the activity exists and its price is neither empty
     * nor exactly "0", otherwise the list price; every per-unit price in the sums here comes from
     * this method.
     */
    private String getRealPrice(GoodsDetailBean.ProductsDTO productsBean ) {
        if(productsBean.activityInfoVO != null && !TextUtils.isEmpty(productsBean.activityInfoVO.productActivityPrice) && !"0".equals(productsBean.activityInfoVO.productActivityPrice)){
            return productsBean.activityInfoVO.productActivityPrice;
        } else {
            return productsBean.price;
        }
    }

    /**
     * Passes the deductible points and amount from the last fee response, both 0 before any
     * response; the choice comes back under REQUEST_INTEGRAL_INFO.
     */
    private void selectIntegral() {
        RouteUtil.forwardSelectBouns(this,REQUEST_INTEGRAL_INFO,bonus,bonusAmount);
    }

    /**
     * Hands the current coupon list to the selection screen; the chosen coupon, or null for none,
     * comes back under REQUEST_COUPON_INFO.
     */
    private void selectCoupon() {
        RouteUtil.forwardSelectCoupon(this,REQUEST_COUPON_INFO,coupons);
    }

    /**
     * The adapter is given productsBeans itself, so the list shows the cart as it was passed in.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewProduct.setLayoutManager(linearLayoutManager);
        commonListAdapter = new CommonListAdapter(ProductItemHolder.class);
        commonListAdapter.setDataList(productsBeans);
        binding.recyclerViewProduct.setAdapter(commonListAdapter);
    }

    /**
     * Dispatches by view id: back closes the screen, the address row opens address selection, the
     * remark row opens the remark screen with the current text, the send-time row opens the pickup
     * time picker and the pay button runs payFilter.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_tableware_count) {
            alertDialog();
        } else if (v.getId() == R.id.tv_order_address) {
            RouteUtil.forwardAddessListSelect(1, this, REQUEST_ADDRESS_CODE);
        } else if (v.getId() == R.id.tv_order_remark) {
            RouteUtil.forwardOrderRemark(this,REQUSET_ORDER_REMARK,binding.tvOrderRemark.getText().toString(),0);
        } else if (v.getId() == R.id.tv_send_time) {
            // mTimePicker is built in onCreate by initDeliverTimePicker, before any click can
            // arrive.
            mTimePicker.show();
        } else if (v.getId() == R.id.btn_pay) {
            payFilter();
        }
    }

    /**
     * Shows a sheet of 30-minute delivery slots for today or tomorrow and stores a tapped slot in
     * arriveTime. An open sheet is dismissed first and the sheet is rebuilt on each call, so slot
     * check marks do not carry over between openings.
     */
    private void showTimeDialog() {
        if (selectTimeDialog != null && selectTimeDialog.isShowing()) {
            selectTimeDialog.dismiss();
        }
        selectTimeDialog = new HalfBottomSheetDialog(this, cn.galbedex.common.R.style.dialog);
        View inflate = View.inflate(this, R.layout.dialog_select_time, null);
        selectTimeDialog.setContentView(inflate);

        RadioGroup rgSelectDate = inflate.findViewById(R.id.rg_select_date);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RadioButton rbToday = inflate.findViewById(R.id.rb_today);
        RadioButton rbTomorrow = inflate.findViewById(R.id.rb_tomorrow);
        ivClose.setOnClickListener(v -> {
            selectTimeDialog.dismiss();
        });
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview_times);
       final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CommonListAdapter commonListAdapter1 = new CommonListAdapter(TimeSelectHolder.class);
        recyclerView.setAdapter(commonListAdapter1);

        Date date;

        // Rounds now up to the next half hour: at 14:10 the first slot starts at 14:30, and at
        // 14:45 the hour is advanced so it starts at 15:00; plusHours also moves the date, so
        // 23:45 gives midnight of the next day.
        if (LocalDateTime.now().getMinute() >= 30) {

            date = Date.from(LocalDateTime.now().plusHours(1).toLocalDate().atTime(LocalDateTime.now().plusHours(1).getHour(), 0, 0).atZone(ZoneId.systemDefault()).toInstant());
        } else {
            date = Date.from(LocalDateTime.now().plusHours(0).toLocalDate().atTime(LocalDateTime.now().plusHours(0).getHour(), 30, 0).atZone(ZoneId.systemDefault()).toInstant());
        }
       // initHours is the current hour, not the rounded start, so the slot count depends only on
       // the hour: at 14:10 and at 14:45 both get 18 slots, running from 14:30 to 23:30 or from
       // 15:00 to midnight.
       final  List<TimeAreaBean> todayTimeArea = getTimeArea(date, LocalDateTime.now().getHour());

        // From hour 23 on getTimeArea yields no slots, so the today button is hidden.
        if (todayTimeArea.size() == 0) {
            rbToday.setVisibility(View.GONE);

        } else {
            rbToday.setVisibility(View.VISIBLE);
        }
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");//日期格式
        date = null;
        try {
            date = fmt.parse("2022-06-25 7:30");//指定日期
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tomorrow list starts from the parsed 7:30 time with initHours 7, giving 32 slots
        // from 7:30-8:00 to 23:00-23:30; only the formatted slot times are used.
        final   List<TimeAreaBean> tomorrowTimeArea = getTimeArea(date, 7);
        // This listener is attached before the check call below, so the initial check loads
        // today's slots; each branch also replaces the item listener so that click positions index
        // the list currently shown.
        rgSelectDate.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_today) {
                commonListAdapter1.setDataList(todayTimeArea);
                commonListAdapter1.notifyDataSetChanged();
                commonListAdapter1.setOnItemClickListen((view, position) -> {
                    selectTimeDialog.dismiss();
                    // Leaves exactly one slot marked as checked, the tapped one.
                    for (int i = 0; i < todayTimeArea.size(); i++) {
                        if (i == position) {
                            todayTimeArea.get(position).isCheck = true;
                        } else {
                            todayTimeArea.get(i).isCheck = false;
                        }
                    }
                    commonListAdapter1.notifyDataSetChanged();
                    // The day word plus the slot text becomes arriveTime, which payFilter sends as
                    // estimateTime.
                    arriveTime = "今天" + todayTimeArea.get(position).timeArea + "送达";
                    binding.tvSelectTime.setText("今天" + todayTimeArea.get(position).timeArea + "送达");
                    // Clearing the compound drawables removes the row's icon once a slot is
                    // chosen.
                    binding.tvSelectTime.setCompoundDrawables(null, null, null, null);
                });
            } else if (checkedId == R.id.rb_tomorrow) {
                commonListAdapter1.setDataList(tomorrowTimeArea);
                commonListAdapter1.notifyDataSetChanged();
                commonListAdapter1.setOnItemClickListen((view, position) -> {
                    selectTimeDialog.dismiss();
                    for (int i = 0; i < tomorrowTimeArea.size(); i++) {
                        if (i == position) {
                            tomorrowTimeArea.get(position).isCheck = true;
                        } else {
                            tomorrowTimeArea.get(i).isCheck = false;
                        }
                    }
                    commonListAdapter1.notifyDataSetChanged();
                    arriveTime = "明天"+ tomorrowTimeArea.get(position).timeArea+"送达" ;
                    binding.tvSelectTime.setText("明天"+tomorrowTimeArea.get(position).timeArea+"送达");
                    binding.tvSelectTime.setCompoundDrawables(null, null, null, null);
                });
            }
        });
        rgSelectDate.check(R.id.rb_today);
        selectTimeDialog.setCanceledOnTouchOutside(true);
        selectTimeDialog.show();
        // The peek height is set to the full screen height so that the collapsed state shows the
        // whole sheet.
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) inflate.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight());
        // A hidden state is pushed back to collapsed, so a swipe cannot hide the sheet without
        // dismissing it. A drag released with the offset at or below -0.28 closes the dialog
        // when the sheet settles.
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        //用户向下拖拽
                        if (selectTimeSlideOffset <= -0.28) {
                            selectTimeDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //这里是拖拽中的回调，根据slideOffset可以做一些动画
                DeliveryOrderSubmitActivity.this.selectTimeSlideOffset = slideOffset;
            }
        });
    }

    /**
     * Builds at most (23.5 − initHours) × 2 − 1 slot labels "start-end" from date onward, each
     * start being the previous end; for example initHours 22 gives 2 slots and initHours 23 gives
     * none.
     */
    private List<TimeAreaBean> getTimeArea(Date date, int initHours) {
        List<TimeAreaBean> dateArray = new ArrayList<>();
        Date tempDate = date;

        for (int i = 0; i < ((23.5 - initHours) * 2) - 1; i++) {
            // next half-hour boundary (30 units of one minute)
            Date halfDate = TimeUtils.getDate(tempDate, 30, 60000);
            dateArray.add(new TimeAreaBean(TimeUtils.date2String(tempDate, TimeUtils.DEFAULT_FORMAT_HHMM) + "-" + TimeUtils.date2String(halfDate, TimeUtils.DEFAULT_FORMAT_HHMM), false));
            Log.e("getHalfDate", TimeUtils.date2String(tempDate, TimeUtils.DEFAULT_FORMAT_HHMM) + "-" + TimeUtils.date2String(halfDate, TimeUtils.DEFAULT_FORMAT_HHMM));
            if (halfDate.getHours() > 23) {
                break;
            }
            tempDate = halfDate;
        }

        return dateArray;
    }

    /**
     * Validates the form, builds the create request and posts it. The pay button is disabled on
     * entry and re-enabled on each early return and in the request's onFinish, which blocks
     * repeated taps while a submission is pending.
     */
    private void payFilter() {
        binding.btnPay.setEnabled(false);
        binding.btnPay.setAlpha(0.5f);
        if (addAddressBean == null) {
            ToastUtils.show(this, "请先选择地址！");
            binding.btnPay.setEnabled(true);
            binding.btnPay.setAlpha(1.0f);
            return;
        }

        // tvCurrentPrice stays empty until calculateFee, the fee response or the pickup branch
        // writes a total, so submission waits until a total exists.
        if (TextUtils.isEmpty(binding.tvCurrentPrice.getText().toString().trim())) {
            binding.btnPay.setEnabled(true);
            binding.btnPay.setAlpha(1.0f);
            return;
        }


        RequestDeliveryOrderCreate requestDeliveryOrderCreate = new RequestDeliveryOrderCreate();
        requestDeliveryOrderCreate.source = source;
        // couponExchangeId is left unset when no coupon is chosen.
        if (selectCoupon != null) {
            requestDeliveryOrderCreate.couponExchangeId = selectCoupon.id;
        }
        // Only a 0/1 bonusFlag is sent; the chosen amount is not part of the request and changes
        // only the total shown.
        if (useBonusAmount > 0) {

            requestDeliveryOrderCreate.bonusFlag = 1;
        } else {

            requestDeliveryOrderCreate.bonusFlag = 0;
        }
        requestDeliveryOrderCreate.estimateTime = arriveTime;

        int type = 0;
        // Takeout needs an address and a delivery slot; the coupon and points rows are made
        // visible again.
        if (binding.rbTakeoutFood.isChecked()) {
            binding.llCouponItem.setVisibility(View.VISIBLE);
            binding.llIntegralItem.setVisibility(View.VISIBLE);
            type = 0;


            if (addAddressBean == null) {
                ToastUtils.show(this, "请先选择地址！");
                binding.btnPay.setEnabled(true);
                binding.btnPay.setAlpha(1.0f);
                return;
            }
            if (TextUtils.isEmpty(arriveTime)) {
                ToastUtils.show(this, "请先选择时间！");
                binding.btnPay.setEnabled(true);
                binding.btnPay.setAlpha(1.0f);
                return;
            }
            requestDeliveryOrderCreate.addressId = addAddressBean.id;
            requestDeliveryOrderCreate.dishNum = dishNum;
            requestDeliveryOrderCreate.payType = "ALI_PAY";
            requestDeliveryOrderCreate.remark = binding.tvOrderRemark.getText().toString().trim();

            // Only product id and count are set for each item.
            requestDeliveryOrderCreate.products = new ArrayList<>();
            for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
                RequestDeliveryOrderCreate.Products products = new RequestDeliveryOrderCreate.Products();
                products.productNumber = productsBean.currentCount;
                products.productId = productsBean.id;
                requestDeliveryOrderCreate.products.add(products);
            }
        } else if (binding.rbPickupSelf.isChecked()) {
            type = 1;
            String trim = binding.tvPhoneNum.getText().toString().trim();
            String sendTime = binding.tvSendTime.getText().toString().trim();

            if (TextUtils.isEmpty(trim)) {
                ToastUtils.show(this, "请填写预留电话！");
                binding.btnPay.setEnabled(true);
                binding.btnPay.setAlpha(1.0f);
                return;
            }
            if (TextUtils.isEmpty(sendTime)) {
                ToastUtils.show(this, "请选择自取时间！");
                binding.btnPay.setEnabled(true);
                binding.btnPay.setAlpha(1.0f);
                return;

            }
            requestDeliveryOrderCreate.dishNum = dishNum;
            requestDeliveryOrderCreate.payType = "ALI_PAY";

            // The picker writes the pickup time in DEFAULT_NOSECOND_FORMAT, so parsing with the
            // same format gives back the chosen instant, sent as epoch milliseconds.
            Date date = TimeUtils.string2Date(sendTime, TimeUtils.DEFAULT_NOSECOND_FORMAT);
            long dateLong = TimeUtils.date2Millis(date);

            requestDeliveryOrderCreate.estimatePickupTime = dateLong;
            requestDeliveryOrderCreate.remark = binding.tvOrderRemark.getText().toString().trim();
            requestDeliveryOrderCreate.estimatePhone = binding.tvPhoneNum.getText().toString().trim();

            requestDeliveryOrderCreate.products = new ArrayList<>();
            for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
                RequestDeliveryOrderCreate.Products products = new RequestDeliveryOrderCreate.Products();
                products.productNumber = productsBean.currentCount;
                products.productId = productsBean.id;
                requestDeliveryOrderCreate.products.add(products);
            }
        }
        showDialog("正在提交订单",false);
        final int finalType = type;
        // type 1 selects the pickup create endpoint, any other value the delivery one.
        addDisposable(ApiManager.getInstance().post(ResponseOrderCreate.class, finalType == 1 ? "/api-order/v3/app/order/mention/create" : "/api-order/v3/app/order/delivery/create", requestDeliveryOrderCreate, new IBaseAllStatusWithCodeHttpCallBack() {
                    @Override
                    public void onSucess(String url, BaseNetModel model) {
                        ResponseOrderCreate result = (ResponseOrderCreate) model.getData();
                        RouteUtil.forwardPayCenter(0,result.sn,binding.tvCurrentPrice.getText().toString().trim(),"");
                    }

                    @Override
                    public void onError(String url, String msg) {

                    }

                    // Undoes the disabled pay button from the top of payFilter and closes the
                    // progress dialog opened above.
                    @Override
                    public void onFinish() {
                        binding.btnPay.setEnabled(true);
                        binding.btnPay.setAlpha(1.0f);
                        dissDialog();
                    }

                    @Override
                    public void on18652(String url, String msg) {
                        TextInfo textInfo = new TextInfo();
                        textInfo.setFontColor(getResources().getColor(cn.galbedex.common.R.color.black_3));

                        //提示框组件
                        MessageDialog.show(DeliveryOrderSubmitActivity.this, "","该商家已设置暂停接单，若仍需下单请联系商家", "确认").setOkButton((baseDialog, v) -> {
                                    baseDialog.doDismiss();
                                    return false;
                                }).setButtonTextInfo(textInfo)
                                .setButtonPositiveTextInfo(textInfo)
                                .setButtonPositiveTextInfo(textInfo)
                                .setStyle(DialogSettings.STYLE.STYLE_IOS);
                    }
                }));

    }


    /**
     * Builds the pickup time picker once; its range runs from now to three days ahead, 1000 × 60 ×
     * 60 × 24 × 3 = 259,200,000 ms, which still fits in int arithmetic.
     */
    public void initDeliverTimePicker() {
        // 31: year, month, day, hour and minute columns
        mTimePicker = new TimePicker.Builder(this, 31, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // Writes the chosen time in DEFAULT_NOSECOND_FORMAT, the format payFilter parses
                // back.
                binding.tvSendTime.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_NOSECOND_FORMAT));
            }
        }).setRangDate(TimeUtils.getNowMills(), TimeUtils.getNowMills() + 1000 * 60 * 60 * 24 * 3)
                .setTimeMinuteOffset(1)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        // Each picker column shows three rows.
                        pickerView.setVisibleItemCount(3);
                        int id = (int) pickerView.getTag();
                    }
                })
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int unit, int id, long value) {
                        if (unit == 1) {
                            return value + "年";
                        } else if (unit == 2) {
                            return String.format("%d月", value);
                        } else {
                            return super.format(picker, unit, id, value);
                        }
                    }
                }).create();
        ((DefaultPickerDialog) mTimePicker.dialog()).getTitleView().setText("请选择时间");
    }


    /**
     * Tableware sheet with four single-choice options: none (count 0), merchant decides by portion
     * (count -1), 1 set and 2 sets. The chosen desc is written to the screen and its count is sent
     * as dishNum.
     */
    private void alertDialog() {
        // An open tableware sheet is dismissed before a new one replaces the field.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        bottomSheetDialog = new BottomSheetDialog(this, cn.galbedex.common.R.style.dialog);
        View inflate = View.inflate(this, R.layout.layout_select_tableware, null);
        bottomSheetDialog.setContentView(inflate);

        ListView lvTableWare = inflate.findViewById(R.id.list_view);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        Button btnConfirm = inflate.findViewById(R.id.btn_confirm);
        // The options are rebuilt on each opening, so the sheet always starts with the first
        // option selected rather than the previous choice.
        List<TableWareBean> tableWareBeans = new ArrayList<>();
        TableWareBean tableWareBean = new TableWareBean();
        tableWareBean.desc = "无需餐具";
        tableWareBean.isSelected = true;
        tableWareBean.count = 0;
        tableWareBeans.add(tableWareBean);

        TableWareBean tableWareBean1 = new TableWareBean();
        tableWareBean1.desc = "需要餐具，商家根据餐量提供";
        tableWareBean1.isSelected = false;
        tableWareBean1.count = -1;

        tableWareBeans.add(tableWareBean1);

        TableWareBean tableWareBean2 = new TableWareBean();
        tableWareBean2.desc = "1份";
        tableWareBean2.isSelected = false;
        tableWareBean2.count = 1;
        tableWareBeans.add(tableWareBean2);

        TableWareBean tableWareBean3 = new TableWareBean();
        tableWareBean3.desc = "2份";
        tableWareBean3.isSelected = false;
        tableWareBean3.count = 2;

        tableWareBeans.add(tableWareBean3);

        DialogTableWareAdapter dialogTableWareAdapter = new DialogTableWareAdapter(this, tableWareBeans);
        lvTableWare.setAdapter(dialogTableWareAdapter);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        // Copies the selected option, the only one left selected after any tap, into the row text
        // and dishNum; closing without confirming keeps the previous dishNum.
        btnConfirm.setOnClickListener(v -> {
            for (TableWareBean wareBean : tableWareBeans) {
                if (wareBean.isSelected) {
                    binding.tvTablewareCount.setText(wareBean.desc);
                    dishNum = wareBean.count;
                    break;
                }
            }
            bottomSheetDialog.dismiss();

        });
        // Keeps exactly one option selected and redraws the list.
        lvTableWare.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < tableWareBeans.size(); i++) {
                if (i == position) {
                    tableWareBeans.get(position).isSelected = true;
                } else {
                    tableWareBeans.get(i).isSelected = false;
                }
            }
            dialogTableWareAdapter.notifyDataSetChanged();
        });

        bottomSheetDialog.show();
        // Uses the full screen height as peek height, as the time sheet does.
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) inflate.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight());
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A hidden state is reset to collapsed, and the dialog is dismissed instead once a
                // drag is released with the offset at or below -0.28.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    if (newState == BottomSheetBehavior.STATE_SETTLING) {
                        //用户向下拖拽
                        if (slideOffset <= -0.28) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //这里是拖拽中的回调，根据slideOffset可以做一些动画
                DeliveryOrderSubmitActivity.this.slideOffset = slideOffset;
            }
        });


    }

    /**
     * Display height in pixels from the current resources, used as the peek height of both sheets.
     */
    private int getWindowHeight() {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Switches the form between takeout and pickup. Takeout restores the address, fee and time
     * rows, requests the fee again and refills the address; pickup hides the coupon, points and
     * delivery-fee rows, recomputes the total locally and shows the shop's pickup address.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_takeout_food) {
            isPickUp = false;
            binding.llPhoneNum.setVisibility(View.GONE);
            binding.llDeliveryFee.setVisibility(View.VISIBLE);
            binding.tvOrderDistance.setVisibility(View.GONE);
            binding.tvNamePhone.setVisibility(View.VISIBLE);
            binding.llSendTime.setVisibility(View.GONE);
            binding.tvSelectTime.setVisibility(View.VISIBLE);
            Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_next).into(binding.ivExtraIcon);
            binding.tvOrderAddress.setClickable(true);
            // The time row's listener is attached again each time takeout is chosen.
            binding.tvSelectTime.setOnClickListener(v -> showTimeDialog());
            // calculateOrder requests a fee only when an address is known; without one,
            // getDefaultAddress below loads it and then requests the fee itself.
            calculateOrder();
            binding.llOrderAddress.setVisibility(View.VISIBLE);
            // The address text is cleared first so a shop address shown during pickup does not
            // linger.
            binding.tvOrderAddress.setText("");
            if (addAddressBean != null) {
                binding.tvOrderAddress.setText(addAddressBean.address + addAddressBean.detailAddress);
            } else {
                getDefaultAddress();
            }
            binding.llCouponItem.setVisibility(View.VISIBLE);
            binding.llIntegralItem.setVisibility(View.VISIBLE);

        } else if (checkedId == R.id.rb_pickup_self) {
            isPickUp = true;
            binding.llCouponItem.setVisibility(View.GONE);
            binding.llIntegralItem.setVisibility(View.GONE);
            binding.llPhoneNum.setVisibility(View.VISIBLE);
            binding.tvSelectTime.setVisibility(View.GONE);

            binding.llDeliveryFee.setVisibility(View.GONE);
            binding.tvNamePhone.setVisibility(View.GONE);
            Glide.with(this).load(cn.galbedex.common.R.mipmap.icon_position).into(binding.ivExtraIcon);
            binding.llSendTime.setVisibility(View.VISIBLE);
            if (orderFee != null) {
                // Zeroing the cached delivery fee keeps it out of the coupon and fee request sums;
                // choosing takeout again calls calculateOrder, which requests a fresh fee when an
                // address is known.
                orderFee.deliveryFee = 0;
            }

            // Pickup total = goods at real price + packing charge − selected coupon − used bonus
            // amount, as in calculateFee. For example, 25.00 + 1 − 5 − 2 = "19.00".
            String totalAmount = "0";
            for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
                String mul = BigDecimalUtils.mul(getRealPrice(productsBean),String.valueOf(productsBean.currentCount),2);
                totalAmount = BigDecimalUtils.add(totalAmount, mul, 2);
            }
            if (orderFee != null) {
                totalAmount = BigDecimalUtils.add(totalAmount, String.valueOf(orderFee.packingCharge), 2);
            }
            if (null != selectCoupon) {
                totalAmount = BigDecimalUtils.sub(totalAmount,String.valueOf(selectCoupon.price),2);
            }
            if (useBonusAmount > 0) {
                totalAmount = BigDecimalUtils.sub(String.valueOf(totalAmount), String.valueOf(useBonusAmount),2);
            }
            binding.tvCurrentPrice.setText(totalAmount);
            binding.tvTotalFee.setText("￥"+totalAmount);
            // The address row cannot be tapped in pickup mode; getDeliveryAddress fills it with
            // the shop's address instead.
            binding.tvOrderAddress.setClickable(false);
            binding.llOrderAddress.setVisibility(View.VISIBLE);
            //自提取默认商家地址
            getDeliveryAddress();

        }


    }

    /**
     * Loads the shop's pickup address by shopId and shows its parts joined with no separators;
     * addAddressBean is left unchanged.
     */
    private void getDeliveryAddress() {
        Map para = new HashMap();
        para.put("shopId", shopId);
        addDisposable(ApiManager.getInstance().get(AddressListInfo.AddressInfo.class, "/api-order/v3/consumer/shop/delivery/info", para, new IBaseHttpCallBack() {

            @Override
            public void onSucess(String url, BaseNetModel model) {
                AddressListInfo.AddressInfo addressInfo = (AddressListInfo.AddressInfo) model.getData();
                if (addressInfo != null) {
                    binding.tvOrderAddress.setText(addressInfo.province + addressInfo.city + addressInfo.district + addressInfo.address + addressInfo.addressDetail);

                }

            }

            @Override
            public void onFinish() {

            }
        }));

    }


    /**
     * Loads the first page of up to 20 saved addresses, takes the first record as the delivery
     * address and then requests the fee; an empty list leaves the address unset and the hint in
     * place.
     */
    private void getDefaultAddress() {
        RequestAddressInfo requestAddressInfo = new RequestAddressInfo();
        requestAddressInfo.current = 1;
        requestAddressInfo.size = 20;
        addDisposable(ApiManager.getInstance().post(AddressListInfo.class, "/api-order/v3/consumer/address/page", requestAddressInfo, new IBaseHttpNoLoginCallBack() {
            @Override
            public void on401Back() {
                // on401Back empties the stored token in the default MMKV store and shows a prompt
                // to log in.
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode("ZIYOU_TOKEN", "");
                ToastUtils.show(DeliveryOrderSubmitActivity.this, "请先登录！");
            }

            @Override
            public void onSucess(String url, BaseNetModel model) {
                AddressListInfo addressListInfo = (AddressListInfo) model.getData();

                if (addressListInfo.records.size() > 0) {
                    binding.tvOrderAddress.setText(addressListInfo.records.get(0).address + addressListInfo.records.get(0).detailAddress);
                    binding.tvNamePhone.setText(addressListInfo.records.get(0).name + " " + addressListInfo.records.get(0).genderName + " " + addressListInfo.records.get(0).phoneNumber);
                    addAddressBean = addressListInfo.records.get(0);
                    getFee();
                }
            }

            @Override
            public void onFinish() {

            }
        }));
    }


    /**
     * Requests a fee only for takeout with a known address; otherwise it does nothing.
     */
    private void calculateOrder() {
        if (!binding.rbTakeoutFood.isChecked()) {
            return;
        }
        if (addAddressBean == null) {
            return;
        }
        getFee();

    }

    /**
     * Posts the fee request with the address coordinates, shopId, product count and a price of
     * goods plus the cached delivery fee minus the coupon; the packing charge is left out.
     * addAddressBean must be non-null, and the response is handled in onSucess under the fee URL.
     */
    private void getFee() {
        final RequestOrderFee requestDeliveryOrderCreate = new RequestOrderFee();
        requestDeliveryOrderCreate.productNum = count;
        requestDeliveryOrderCreate.longitude = addAddressBean.longitude;
        requestDeliveryOrderCreate.latitude = addAddressBean.latitude;
        requestDeliveryOrderCreate.shopId = shopId;
        // For example goods of 25.00, a cached delivery fee of 3 and a coupon of 5 give price
        // 23.00; on the first call orderFee is null, so the price is goods minus the coupon.
        String price = "0";
        for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
            String mul = BigDecimalUtils.mul(getRealPrice(productsBean),String.valueOf(productsBean.currentCount),2);
            price = BigDecimalUtils.add(price, mul, 2);
        }
        if (orderFee != null && orderFee.deliveryFee > 0 && !isPickUp) {
            price = BigDecimalUtils.add(price, String.valueOf(orderFee.deliveryFee), 2);
        }
        if (selectCoupon != null) {
            price = BigDecimalUtils.sub(price,String.valueOf(selectCoupon.price),2);
        }
        requestDeliveryOrderCreate.price = price;


        // Products reuse the create-request item type, with id and count per cart item.
        requestDeliveryOrderCreate.products = new ArrayList<>();
        for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
            RequestDeliveryOrderCreate.Products products = new RequestDeliveryOrderCreate.Products();
            products.productNumber = productsBean.currentCount;
            products.productId = productsBean.id;
            requestDeliveryOrderCreate.products.add(products);
        }
        addDisposable(ApiManager.getInstance().post(ResponseOrderFee.class, "/api-order/v3/app/order/fee/calculate", requestDeliveryOrderCreate, this));
    }

    /**
     * Only RESULT_OK is handled, so a cancelled child screen leaves the current choice untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_ADDRESS_CODE){
                // Shows the returned address and its contact line, then recomputes the fee for it;
                // calculateOrder skips that in pickup mode.
                addAddressBean = (AddressListInfo.AddressInfo) data.getSerializableExtra("address");
                binding.tvOrderAddress.setText(addAddressBean.address + addAddressBean.detailAddress);
                binding.tvNamePhone.setText(addAddressBean.name + " " + addAddressBean.genderName + " " + addAddressBean.phoneNumber);
                calculateOrder();
            } else if(requestCode == REQUSET_ORDER_REMARK){
                String remark = data.getStringExtra("DATA_TAG");
                binding.tvOrderRemark.setText(remark);
            } else if(requestCode == REQUEST_COUPON_INFO){
                // A coupon clears the chosen bonus amount, recomputes the total at once, then
                // requests a fee with the coupon subtracted so the deductible bonus figures are
                // refreshed; null means no coupon, and then only the local total is recomputed.
                final CouponsBean.CouponBean coupon = (CouponsBean.CouponBean)data.getSerializableExtra("DATA_TAG");
                selectCoupon = coupon;
                if(coupon != null){
                    binding.tvSelectCoupon.setText("1张，-￥" + coupon.price);
                    useBonusAmount = 0;
                    calculateFee();
                    getFee();
                } else {
                    binding.tvSelectCoupon.setText("不使用");
                    calculateFee();
                }
            } else if(requestCode == REQUEST_INTEGRAL_INFO){
                // The bonus screen returns points and their money value; only the amount is kept
                // and later subtracted.
                final long integral = data.getLongExtra("bonus",0L);
                useBonusAmount = data.getDoubleExtra("bonusAmount",0);
                binding.tvSelectIntegral.setText("-￥" + useBonusAmount);
                calculateFee();
            }
        }
    }

    /**
     * Recomputes the shown total and discount locally, without a request. For takeout, goods 2 ×
     * 12.50 = 25.00, delivery fee 3, packing 1, coupon 5 and bonus 2 give a total of 22.00 and a
     * discount of 7.00; with orderFee null both fees are skipped.
     */
    private void calculateFee() {
        String totalAmount = "0";
        String totalDiscountAmount = "0";
        for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
            String mul = BigDecimalUtils.mul(getRealPrice(productsBean),String.valueOf(productsBean.currentCount),2);
            totalAmount = BigDecimalUtils.add(totalAmount, mul, 2);
        }

        if (orderFee != null) {
            // Pickup adds only the packing charge; takeout adds the delivery fee and the packing
            // charge.
            if (isPickUp) {
                totalAmount = BigDecimalUtils.add(totalAmount, String.valueOf(orderFee.packingCharge),2);
            } else {
                totalAmount = BigDecimalUtils.add(totalAmount, BigDecimalUtils.add(String.valueOf(orderFee.deliveryFee), String.valueOf(orderFee.packingCharge),2),2);
            }
        }
        if(selectCoupon != null){
            totalAmount = BigDecimalUtils.sub(totalAmount,String.valueOf(selectCoupon.price),2);
            // The discount starts as the coupon value, and the bonus amount is added to it below.
            totalDiscountAmount = String.valueOf(selectCoupon.price);
        }
        if (useBonusAmount > 0) {
            totalAmount = BigDecimalUtils.sub(String.valueOf(totalAmount), String.valueOf(useBonusAmount),2);
           totalDiscountAmount =  BigDecimalUtils.add(totalDiscountAmount, String.valueOf(useBonusAmount),2);
        }
        binding.tvTotalFee.setText("￥"+totalAmount);
        binding.tvCurrentPrice.setText(totalAmount);
        binding.tvHasDiscount.setText("￥"+totalDiscountAmount);
    }

    /**
     * Routes responses by URL: the fee URL updates fees, the points row and totals, and the coupon
     * URL refills the coupon list; these strings must match the ones used when posting.
     */
    @Override
    public void onSucess(String url, BaseNetModel model) {
        super.onSucess(url, model);
        if ("/api-order/v3/app/order/fee/calculate".equals(url)) {
            // Caches the response for later sums; the deductible points and amount feed the bonus
            // screen.
            orderFee = (ResponseOrderFee) model.getData();
            binding.tvDeliveryFee.setText("￥" + orderFee.deliveryFee);
            binding.tvPickFee.setText("￥" + orderFee.packingCharge);
            bonus = orderFee.deductibleBonus;
            bonusAmount = orderFee.deductibleBonusAmount;
            long bounsUser = orderFee.userBonus;
            if (bonus > 0) {
                binding.tvSelectIntegral.setClickable(true);
                binding.tvSelectIntegral.setOnClickListener(v -> {
                    selectIntegral();
                });
                // The points row keeps its amount label while a bonus amount is in use and the
                // user has points; otherwise it shows the user's point balance.
                if (!(useBonusAmount > 0 && bounsUser > 0)) {
                    binding.tvSelectIntegral.setText("共" + bounsUser + "积分，去使用");

                }

                binding.tvSelectIntegral.setTextColor(getResources().getColor(cn.galbedex.common.R.color.black_3));
            } else {
                binding.tvSelectIntegral.setClickable(false);
                binding.tvSelectIntegral.setText("暂无可用");
                binding.tvSelectIntegral.setTextColor(getResources().getColor(cn.galbedex.common.R.color.grey_c));
            }
            // Same total as calculateFee, recomputed with the fresh fee; the discount text is not
            // updated here.
            String totalPrice = "0";
            for (GoodsDetailBean.ProductsDTO productsBean : productsBeans) {
                String mul = BigDecimalUtils.mul(getRealPrice(productsBean),String.valueOf(productsBean.currentCount),2);
                totalPrice = BigDecimalUtils.add(totalPrice, mul, 2);
            }

            if (isPickUp) {
                totalPrice = BigDecimalUtils.add(totalPrice, String.valueOf(orderFee.packingCharge),2);
            } else {
                totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.add(String.valueOf(orderFee.deliveryFee), String.valueOf(orderFee.packingCharge),2),2);
            }
            if (null != selectCoupon) {
                totalPrice = BigDecimalUtils.sub(totalPrice,String.valueOf(selectCoupon.price),2);
            }

            if (useBonusAmount > 0) {
                totalPrice = BigDecimalUtils.sub(String.valueOf(totalPrice), String.valueOf(useBonusAmount),2);
            }
            binding.tvTotalFee.setText("￥" + totalPrice);
            binding.tvCurrentPrice.setText(totalPrice);


        } else if ("api-order/v3/app/coupon/use".equals(url)){
            // Replaces the coupon list with the response, then sets the row's text, colour and
            // listener by whether any coupon is usable.
            coupons.clear();
            List<CouponsBean.CouponBean> couponsBeans = (List<CouponsBean.CouponBean>) model.getData();
            coupons.addAll(couponsBeans);
            if(coupons.size() > 0){
                binding.tvSelectCoupon.setClickable(true);
                binding.tvSelectCoupon.setText(coupons.size() + "张可用");
                binding.tvSelectCoupon.setOnClickListener(v -> {
                    selectCoupon();
                });
                binding.tvSelectCoupon.setTextColor(getResources().getColor(cn.galbedex.common.R.color.black_3));
            } else {
                binding.tvSelectCoupon.setClickable(false);
                binding.tvSelectCoupon.setOnClickListener(v -> {
                    binding.tvSelectCoupon.setText("暂无可用");
                });
                binding.tvSelectCoupon.setTextColor(getResources().getColor(cn.galbedex.common.R.color.grey_6));
            }




        }
    }

    /**
     * Only delegates to the base class; the submit request handles its own finish.
     */
    @Override
    public void onFinish() {
        super.onFinish();
    }

    /**
     * When this callback is invoked for either create URL, shows a notice that the shop has paused
     * taking orders; other URLs are ignored.
     */
    @Override
    public void on18652(String url, String msg) {
        if ("/api-order/v3/app/order/delivery/create".equals(url) || "/api-order/v3/app/order/mention/create".equals(url)) {
            TextInfo textInfo = new TextInfo();
            textInfo.setFontColor(getResources().getColor(cn.galbedex.common.R.color.black_3));

            //提示框组件
            MessageDialog.show(DeliveryOrderSubmitActivity.this, "","该商家已设置暂停接单，若仍需下单请联系商家", "确认").setOkButton((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        return false;
                    }).setButtonTextInfo(textInfo)
                    .setButtonPositiveTextInfo(textInfo)
                    .setButtonPositiveTextInfo(textInfo)
                    .setStyle(DialogSettings.STYLE.STYLE_IOS);
        }
    }

    /**
     * Failures of the fee and coupon requests are ignored here, so the previous figures stay on
     * screen.
     */
    @Override
    public void onError(String url, String msg) {
    }
}
