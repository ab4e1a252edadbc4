package cn.galbedex.order;

public final class R {
    private R() {
        // Not instantiatable.
    }

    public static final class layout {
        public static final int activity_collect_center=0x7f0b0022;
        public static final int activity_coupon_center=0x7f0b0023;
        public static final int activity_coupon_detail=0x7f0b0024;
        public static final int activity_coupon_used_list=0x7f0b0025;
        public static final int activity_delivery_order_detail=0x7f0b0026;
        public static final int activity_order_center=0x7f0b0038;
        public static final int activity_order_refund_detail=0x7f0b0039;
        public static final int activity_refund_order_list=0x7f0b003f;
        public static final int activity_refund_submit=0x7f0b0040;
        public static final int dialog_order_progress=0x7f0b007c;
        public static final int fragment_collect=0x7f0b008d;
        public static final int fragment_collect_shop=0x7f0b008e;
        public static final int fragment_coupon=0x7f0b008f;
        public static final int fragment_order=0x7f0b0094;
        public static final int holder_collect_product=0x7f0b00a0;
        public static final int holder_collect_shop=0x7f0b00a1;
        public static final int holder_delivery_order_detail=0x7f0b00a2;
        public static final int holder_delivery_order_list=0x7f0b00a3;
        public static final int holder_delivery_order_product_item=0x7f0b00a4;
        public static final int holder_delivery_order_product_single_item=0x7f0b00a5;
        public static final int holder_my_coupon=0x7f0b00ac;
        public static final int holder_order_progress=0x7f0b00ae;
        public static final int holder_refund_item=0x7f0b00b0;
        public static final int holder_refund_list=0x7f0b00b1;
        public static final int holder_refund_muti_item=0x7f0b00b2;
        public static final int holder_refund_process=0x7f0b00b3;
        public static final int holder_toshop_order_list=0x7f0b00bd;
        public static final int view_consult_history=0x7f0b0166;
        public static final int view_order_refund=0x7f0b0167;
        public static final int view_order_tab=0x7f0b0168;
        public static final int view_refund_process=0x7f0b0169;
        public static final int view_toolbar=0x7f0b016b;
        public static final int view_toolbar_right=0x7f0b016c;
        private layout() {
            // Not instantiatable.
        }
    }

    public static final class string {
        public static final int hello_blank_fragment=0x7f110053;
        private string() {
            // Not instantiatable.
        }
    }

    public static final class id {
        public static final int btn_1=0x7f080089;
        public static final int btn_2=0x7f08008a;
        public static final int btn_3=0x7f08008b;
        public static final int btn_4=0x7f08008c;
        public static final int btn_create_order_again=0x7f080090;
        public static final int btn_last=0x7f080093;
        public static final int btn_left=0x7f080094;
        public static final int btn_refund_order=0x7f080099;
        public static final int btn_right=0x7f08009a;
        public static final int iv_back=0x7f08018f;
        public static final int iv_call_shop=0x7f080192;
        public static final int iv_copy_orderno=0x7f080198;
        public static final int iv_coupon_status=0x7f080199;
        public static final int iv_order_progress=0x7f0801b1;
        public static final int iv_order_refund_status=0x7f0801b2;
        public static final int iv_order_status=0x7f0801b3;
        public static final int iv_price_remark=0x7f0801b8;
        public static final int iv_product_logo=0x7f0801ba;
        public static final int iv_refund_next=0x7f0801bc;
        public static final int iv_refund_order_ing=0x7f0801bd;
        public static final int iv_shop_logo=0x7f0801c1;
        public static final int iv_to_order_detail=0x7f0801c4;
        public static final int ll_delivery=0x7f0801ed;
        public static final int ll_my_coupon=0x7f080204;
        public static final int ll_order_tab=0x7f08020f;
        public static final int ll_toshop=0x7f080227;
        public static final int multipleLayout=0x7f08027a;
        public static final int rb_business=0x7f0802d5;
        public static final int rb_coustomer=0x7f0802d6;
        public static final int rc_collect=0x7f0802e3;
        public static final int rc_collect_shop=0x7f0802e4;
        public static final int rc_coupon=0x7f0802e5;
        public static final int rc_order_list=0x7f0802ec;
        public static final int rc_order_progress=0x7f0802ed;
        public static final int rc_refund_order_list=0x7f0802ef;
        public static final int recyclerview_order_item=0x7f080301;
        public static final int recyclerview_product=0x7f080303;
        public static final int recyclerview_refund=0x7f080305;
        public static final int recyclerview_refund_process=0x7f080306;
        public static final int rg_select_people=0x7f080310;
        public static final int riv_header=0x7f080319;
        public static final int riv_order_icon=0x7f08031d;
        public static final int riv_product_item_name=0x7f08031e;
        public static final int riv_product_logo=0x7f08031f;
        public static final int riv_qc_code=0x7f080320;
        public static final int riv_refund_product_item_name=0x7f080322;
        public static final int riv_shop_logo=0x7f080324;
        public static final int rl_confirm_refund=0x7f08032e;
        public static final int rl_consult_history=0x7f08032f;
        public static final int rl_coupon_info=0x7f080330;
        public static final int rl_delivery_address=0x7f080332;
        public static final int rl_integral_info=0x7f080333;
        public static final int rl_order_refund_info=0x7f080336;
        public static final int rl_order_time=0x7f080337;
        public static final int rl_qcode=0x7f080339;
        public static final int rl_refund_process=0x7f08033b;
        public static final int rl_shop_info=0x7f08033c;
        public static final int rl_toolbar=0x7f08033f;
        public static final int smartRefreshLayout=0x7f080377;
        public static final int tv_copy_no=0x7f080418;
        public static final int tv_coupon_back=0x7f08041d;
        public static final int tv_coupon_money=0x7f080423;
        public static final int tv_coupon_rule=0x7f080426;
        public static final int tv_coupon_title=0x7f080428;
        public static final int tv_create_order_time=0x7f08042b;
        public static final int tv_delivery_address=0x7f080430;
        public static final int tv_delivery_address_info=0x7f080431;
        public static final int tv_delivery_way=0x7f080439;
        public static final int tv_order_no=0x7f080484;
        public static final int tv_order_price=0x7f080486;
        public static final int tv_order_progress=0x7f080487;
        public static final int tv_order_progress_time=0x7f080488;
        public static final int tv_order_refund_price=0x7f080489;
        public static final int tv_order_refund_status=0x7f08048a;
        public static final int tv_order_remark=0x7f08048b;
        public static final int tv_order_status=0x7f08048c;
        public static final int tv_order_time=0x7f08048d;
        public static final int tv_order_time_1=0x7f08048e;
        public static final int tv_order_title=0x7f08048f;
        public static final int tv_pay_style=0x7f080491;
        public static final int tv_product_count=0x7f0804a7;
        public static final int tv_product_item_name=0x7f0804aa;
        public static final int tv_product_specifications=0x7f0804af;
        public static final int tv_product_title=0x7f0804b1;
        public static final int tv_refund_audit=0x7f0804b8;
        public static final int tv_refund_people=0x7f0804bd;
        public static final int tv_refund_process=0x7f0804be;
        public static final int tv_refund_process_reason=0x7f0804bf;
        public static final int tv_refund_product_item_name=0x7f0804c0;
        public static final int tv_refund_reason=0x7f0804c1;
        public static final int tv_refund_remind=0x7f0804c3;
        public static final int tv_refund_shop=0x7f0804c4;
        public static final int tv_refund_status=0x7f0804c5;
        public static final int tv_refund_time=0x7f0804c7;
        public static final int tv_refund_title=0x7f0804c8;
        public static final int tv_shop_title=0x7f0804e8;
        public static final int tv_tab=0x7f0804ed;
        public static final int tv_task_time=0x7f0804f4;
        public static final int tv_title=0x7f0804f5;
        public static final int tv_user_date=0x7f080505;
        public static final int view_line=0x7f080539;
        public static final int view_tab_indicator=0x7f08053d;
        public static final int vp_collect=0x7f080547;
        public static final int vp_coupon=0x7f080548;
        public static final int vp_order=0x7f08054b;
        public static final int line_delivery=0x7f0801de;
        public static final int ll_product_info=0x7f080218;
        public static final int mHorizontaScrollView=0x7f080232;
        public static final int ll_order_status=0x7f08020d;
        public static final int ll_order_status_info=0x7f08020e;
        public static final int ll_use_history=0x7f080229;
        public static final int ll_order_procress=0x7f08020b;
        public static final int ll_product_list=0x7f080219;
        public static final int tv_estimate_arral_time=0x7f080442;
        public static final int tv_task_status=0x7f0804f3;
        public static final int tv_check_all=0x7f08040c;
        public static final int tv_refund_account=0x7f0804b5;
        public static final int tv_refund_consult_=0x7f0804ba;
        public static final int tv_refund_amount=0x7f0804b6;
        public static final int tv_refund_orderno_1=0x7f0804bc;
        public static final int tv_total_price=0x7f0804fd;
        public static final int tv_delivery_fee=0x7f080434;
        public static final int tv_pickup_desc=0x7f08049c;
        public static final int ll_task_progress=0x7f080226;
        public static final int tv_task_progress=0x7f0804f2;
        public static final int tv_current_task_time=0x7f08042e;
        public static final int tv_refund_consult=0x7f0804b9;
        public static final int tv_process_desc=0x7f0804a3;
        public static final int tv_process_item_time=0x7f0804a4;
        public static final int tv_delivery_info=0x7f080436;
        public static final int tv_warn_close=0x7f08050d;
        public static final int ll_warn=0x7f08022a;
        public static final int tv_expect_arr_time=0x7f080446;
        public static final int tv_real_arr_time=0x7f0804b4;
        public static final int tv_arral_time=0x7f080403;
        public static final int tv_total_price_1=0x7f0804fe;
        public static final int tv_pickup_code=0x7f08049b;
        public static final int tv_close=0x7f080414;
        public static final int tv_product_name=0x7f0804ab;
        public static final int tv_product_price=0x7f0804ac;
        public static final int tv_shop_distance=0x7f0804e0;
        public static final int tv_shop_sore=0x7f0804e6;
        public static final int tv_shop_moon_sales=0x7f0804e2;
        public static final int tv_shop_status=0x7f0804e7;
        public static final int tv_userd_info=0x7f08050b;
        public static final int tv_to_use_coupon=0x7f0804f7;
        public static final int tv_pick_fee=0x7f08049a;
        public static final int ll_coupon_left=0x7f0801ec;
        public static final int tv_total_fee=0x7f0804fb;
        public static final int tv_tableware_count=0x7f0804f0;
        public static final int tv_basedilivery_fee=0x7f080406;
        public static final int tv_qc_status=0x7f0804b3;
        public static final int ll_delivery_fee=0x7f0801ee;
        public static final int tv_total_count=0x7f0804f9;
        public static final int ll_tab=0x7f080224;
        public static final int tv_coupon_price=0x7f080425;
        public static final int tv_coupon_type=0x7f080429;
        public static final int tv_coupon_limit_date=0x7f080422;
        public static final int tv_coupon_fee=0x7f080420;
        public static final int tv_discount_price=0x7f08043d;
        public static final int tv_refund_type=0x7f0804c9;
        public static final int tv_check_detail=0x7f08040d;
        public static final int tv_division=0x7f08043e;
        public static final int tv_integral_back=0x7f080458;
        public static final int tv_integral_count=0x7f08045a;
        public static final int tv_refund_arrival_time=0x7f0804b7;
        public static final int tv_refund_orderno=0x7f0804bb;
        public static final int tv_refund_remark=0x7f0804c2;
        public static final int tv_refund_sum_money=0x7f0804c6;
        public static final int tv_right_title=0x7f0804cb;
        public static final int tv_shop_name=0x7f0804e3;
        public static final int tv_task_content=0x7f0804f1;
        public static final int vp_coupon_used=0x7f080549;
        private id() {
            // Not instantiatable.
        }
    }

}
