package cn.galbedex.lib_switch;

public final class R {
    private R() {}

    public static final class id {

        public static final int beta_btn = 2131230828;

        public static final int dev_btn = 2131230956;
        public static final int etInput = 2131230991;
        public static final int oK_btn = 2131231379;
        public static final int release_btn = 2131231498;
        public static final int tvDes = 2131231726;

        private id() {}
    }

    public static final class layout {
        public static final int env_switch_dialog = 2131427465;

        private layout() {}
    }
    public static final class string {

        private string() {}

        public static final int app_name1 = 2131820575;
    }
}
