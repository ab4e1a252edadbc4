package cn.galbedex.login;

public final class R {
    private R() {}

    public static final class id {

        public static final int et_extend_code = 2131230995;
        public static final int et_login_pwd = 2131231000;
        public static final int et_mobile_num = 2131231001;
        public static final int et_new_pwd = 2131231004;
        public static final int et_verify_code = 2131231011;
        public static final int iv_back = 2131231119;
        public static final int iv_del = 2131231131;
        public static final int ll_login_mobile = 2131231230;
        public static final int rl_toolbar = 2131231551;
        public static final int sc_check = 2131231571;
        public static final int tablayout = 2131231663;
        public static final int tv_forget_pwd = 2131231816;
        public static final int tv_get_code = 2131231817;
        public static final int tv_login = 2131231845;
        public static final int tv_person_protocol = 2131231890;
        public static final int tv_register_remind = 2131231946;
        public static final int tv_right_title = 2131231947;
        public static final int tv_title = 2131231989;
        public static final int tv_update_pwd = 2131232002;
        public static final int tv_user_protocol = 2131232009;
        public static final int tv_wechat_login = 2131232014;

        private id() {}
    }

    public static final class layout {

        public static final int activity_forget_pwd = 2131427370;
        public static final int activity_login = 2131427375;
        public static final int view_toolbar = 2131427691;

        private layout() {}
    }
}
