package cn.galbedex.common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int enter_bottom_menu = 2130772005;
        public static final int exit_bottom_menu = 2130772007;
        public static final int splash_fade_in = 2130772050;
        public static final int splash_fade_out = 2130772051;

        private anim() {}
    }

    public static final class attr {
        public static final int bga_npl_isExpand = 2130903198;
        public static final int bga_npl_itemCornerRadius = 2130903199;
        public static final int bga_npl_itemSpanCount = 2130903200;
        public static final int bga_npl_itemWhiteSpacing = 2130903201;
        public static final int bga_npl_itemWidth = 2130903202;
        public static final int bga_npl_maskBackground = 2130903203;
        public static final int bga_npl_maxItemDisplayBeforeExpand = 2130903204;
        public static final int bga_npl_otherWhiteSpacing = 2130903205;
        public static final int bga_npl_placeholderDrawable = 2130903206;
        public static final int bga_npl_showAsLargeWhenOnlyOne = 2130903207;
        public static final int bga_npm_maskTextColor = 2130903208;
        public static final int bga_snpl_deleteDrawable = 2130903209;
        public static final int bga_snpl_deleteDrawableOverlapQuarter = 2130903210;
        public static final int bga_snpl_editable = 2130903211;
        public static final int bga_snpl_itemCornerRadius = 2130903212;
        public static final int bga_snpl_itemSpanCount = 2130903213;
        public static final int bga_snpl_itemWhiteSpacing = 2130903214;
        public static final int bga_snpl_itemWidth = 2130903215;
        public static final int bga_snpl_maxItemCount = 2130903216;
        public static final int bga_snpl_otherWhiteSpacing = 2130903217;
        public static final int bga_snpl_placeholderDrawable = 2130903218;
        public static final int bga_snpl_plusDrawable = 2130903219;
        public static final int bga_snpl_plusEnable = 2130903220;
        public static final int bga_snpl_sortable = 2130903221;
        public static final int btnBadgeColor = 2130903244;
        public static final int btnBadgeHeight = 2130903245;
        public static final int btnBadgeText = 2130903246;
        public static final int btnBadgeTextColor = 2130903247;
        public static final int btnBadgeVisible = 2130903248;
        public static final int contentView = 2130903396;
        public static final int emptyView = 2130903512;
        public static final int errorView = 2130903531;
        public static final int etv_animAlphaStart = 2130903532;
        public static final int etv_animDuration = 2130903533;
        public static final int etv_collapseDrawable = 2130903534;
        public static final int etv_collapseText = 2130903535;
        public static final int etv_expandDrawable = 2130903536;
        public static final int etv_expandText = 2130903537;
        public static final int etv_maxCollapsedLines = 2130903538;
        public static final int hcb_check_circle_color = 2130903626;
        public static final int hcb_check_hook_color = 2130903627;
        public static final int hcb_is_check = 2130903628;
        public static final int hcb_line_width = 2130903629;
        public static final int hcb_style = 2130903630;
        public static final int hcb_uncheck_circle_color = 2130903631;
        public static final int hcb_uncheck_hook_color = 2130903632;
        public static final int loadingView = 2130903817;
        public static final int mCollectEmptyView = 2130903820;
        public static final int mCouponEmptyView = 2130903821;
        public static final int mEvaEmptyView = 2130903822;
        public static final int mOrderEmptyView = 2130903823;
        public static final int mShopingEmptyView = 2130903824;
        public static final int noNetworkView = 2130903926;
        public static final int noSearchView = 2130903927;
        public static final int scb_color_checked = 2130904476;
        public static final int scb_color_tick = 2130904477;
        public static final int scb_color_unchecked = 2130904478;
        public static final int scb_color_unchecked_stroke = 2130904479;
        public static final int scb_duration = 2130904480;
        public static final int scb_stroke_width = 2130904481;
        public static final int SmoothCheckBoxStyle = 2130903056;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131034173;
        public static final int black_28 = 2131034176;
        public static final int black_3 = 2131034177;
        public static final int black_4 = 2131034178;
        public static final int black_60 = 2131034179;
        public static final int black_b3 = 2131034180;
        public static final int black_c = 2131034181;
        public static final int blue_2266AA = 2131034182;
        public static final int bg_bottom_nav_color = 2131034145;
        public static final int bg_bottom_nav_text_color = 2131034146;
        public static final int bg_bottom_nav_text_color_select = 2131034147;
        public static final int bg_page_color = 2131034148;
        public static final int bg_page_color_1 = 2131034149;
        public static final int bottom_item_icon_color = 2131034183;
        public static final int bottom_item_text_color = 2131034184;
        public static final int colorAccent = 2131034207;
        public static final int commonTextColor = 2131034210;
        public static final int gery_F8F9FD = 2131034297;
        public static final int green_07C160 = 2131034298;
        public static final int green_36ab60 = 2131034299;
        public static final int grey_4d = 2131034300;
        public static final int grey_575C65 = 2131034301;
        public static final int grey_576B95 = 2131034302;
        public static final int grey_6 = 2131034303;
        public static final int grey_80 = 2131034304;
        public static final int grey_8c = 2131034305;
        public static final int grey_9 = 2131034306;
        public static final int grey_9a = 2131034307;
        public static final int grey_c = 2131034310;
        public static final int grey_d8 = 2131034311;
        public static final int grey_d9 = 2131034312;
        public static final int grey_e6 = 2131034313;
        public static final int grey_e6e6e6 = 2131034314;
        public static final int grey_ed = 2131034315;
        public static final int grey_f5 = 2131034316;
        public static final int grey_f5f6f8 = 2131034317;
        public static final int line_grey = 2131034324;
        public static final int orange_FE5F00 = 2131034811;
        public static final int grey_FCEFEB = 2131034308;
        public static final int grey_b3 = 2131034309;
        public static final int grey_f7 = 2131034318;
        public static final int itemIconTint = 2131034321;
        public static final int itemRippleColor = 2131034322;
        public static final int normal_blue = 2131034795;
        public static final int normal_green = 2131034796;
        public static final int normal_orange = 2131034797;
        public static final int normal_text_color = 2131034798;
        public static final int normal_text_grey = 2131034799;
        public static final int orange_BD7D0F = 2131034808;
        public static final int orange_F86E21 = 2131034809;
        public static final int orange_FE3600 = 2131034810;
        public static final int orange_FE9400 = 2131034812;
        public static final int orange_FEFCEC = 2131034813;
        public static final int orange_fff4e5 = 2131034814;
        public static final int purple_200 = 2131034863;
        public static final int purple_500 = 2131034864;
        public static final int purple_700 = 2131034865;
        public static final int red_FC5C7E = 2131034910;
        public static final int red_FF3B30 = 2131034911;
        public static final int red_FF6600 = 2131034912;
        public static final int red_btn = 2131034913;
        public static final int red_btn_unselect = 2131034914;
        public static final int red_ea3c3c = 2131034915;
        public static final int red_ff4704 = 2131034916;
        public static final int red_light = 2131034917;
        public static final int tabIndicator = 2131034930;
        public static final int teal_200 = 2131034931;
        public static final int teal_700 = 2131034932;
        public static final int trans = 2131034942;
        public static final int trans_4 = 2131034943;
        public static final int trans_c = 2131034944;
        public static final int transparent = 2131034945;
        public static final int unselectedColor = 2131034973;
        public static final int white = 2131034976;
        public static final int white_50 = 2131034980;
        public static final int white_alpha_50 = 2131034981;
        public static final int white_alpha_80 = 2131034982;
        public static final int white_black_light = 2131034983;
        public static final int yellow_F0B13D = 2131034984;
        public static final int yellow_FCB724 = 2131034985;

        private color() {}
    }

    public static final class dimen {
        public static final int bottom_height = 2131099747;
        public static final int dp_0 = 2131099813;
        public static final int dp_0_1 = 2131099814;
        public static final int dp_0_5 = 2131099815;
        public static final int dp_1 = 2131099816;
        public static final int dp_10 = 2131099817;
        public static final int dp_100 = 2131099818;
        public static final int dp_101 = 2131099819;
        public static final int dp_102 = 2131099820;
        public static final int dp_103 = 2131099821;
        public static final int dp_104 = 2131099822;
        public static final int dp_105 = 2131099823;
        public static final int dp_106 = 2131099824;
        public static final int dp_107 = 2131099825;
        public static final int dp_108 = 2131099826;
        public static final int dp_109 = 2131099827;
        public static final int dp_11 = 2131099828;
        public static final int dp_110 = 2131099829;
        public static final int dp_111 = 2131099830;
        public static final int dp_112 = 2131099831;
        public static final int dp_113 = 2131099832;
        public static final int dp_114 = 2131099833;
        public static final int dp_115 = 2131099834;
        public static final int dp_116 = 2131099835;
        public static final int dp_117 = 2131099836;
        public static final int dp_118 = 2131099837;
        public static final int dp_119 = 2131099838;
        public static final int dp_12 = 2131099839;
        public static final int dp_120 = 2131099840;
        public static final int dp_121 = 2131099841;
        public static final int dp_122 = 2131099842;
        public static final int dp_123 = 2131099843;
        public static final int dp_124 = 2131099844;
        public static final int dp_125 = 2131099845;
        public static final int dp_126 = 2131099846;
        public static final int dp_127 = 2131099847;
        public static final int dp_128 = 2131099848;
        public static final int dp_129 = 2131099849;
        public static final int dp_13 = 2131099850;
        public static final int dp_130 = 2131099851;
        public static final int dp_131 = 2131099852;
        public static final int dp_132 = 2131099853;
        public static final int dp_133 = 2131099854;
        public static final int dp_134 = 2131099855;
        public static final int dp_135 = 2131099856;
        public static final int dp_136 = 2131099857;
        public static final int dp_137 = 2131099858;
        public static final int dp_138 = 2131099859;
        public static final int dp_139 = 2131099860;
        public static final int dp_14 = 2131099861;
        public static final int dp_140 = 2131099862;
        public static final int dp_141 = 2131099863;
        public static final int dp_142 = 2131099864;
        public static final int dp_143 = 2131099865;
        public static final int dp_144 = 2131099866;
        public static final int dp_145 = 2131099867;
        public static final int dp_146 = 2131099868;
        public static final int dp_147 = 2131099869;
        public static final int dp_148 = 2131099870;
        public static final int dp_149 = 2131099871;
        public static final int dp_15 = 2131099872;
        public static final int dp_150 = 2131099873;
        public static final int dp_151 = 2131099874;
        public static final int dp_152 = 2131099875;
        public static final int dp_153 = 2131099876;
        public static final int dp_154 = 2131099877;
        public static final int dp_155 = 2131099878;
        public static final int dp_156 = 2131099879;
        public static final int dp_157 = 2131099880;
        public static final int dp_158 = 2131099881;
        public static final int dp_159 = 2131099882;
        public static final int dp_16 = 2131099883;
        public static final int dp_160 = 2131099884;
        public static final int dp_161 = 2131099885;
        public static final int dp_162 = 2131099886;
        public static final int dp_163 = 2131099887;
        public static final int dp_164 = 2131099888;
        public static final int dp_165 = 2131099889;
        public static final int dp_166 = 2131099890;
        public static final int dp_167 = 2131099891;
        public static final int dp_168 = 2131099892;
        public static final int dp_169 = 2131099893;
        public static final int dp_17 = 2131099894;
        public static final int dp_170 = 2131099895;
        public static final int dp_171 = 2131099896;
        public static final int dp_172 = 2131099897;
        public static final int dp_173 = 2131099898;
        public static final int dp_174 = 2131099899;
        public static final int dp_175 = 2131099900;
        public static final int dp_176 = 2131099901;
        public static final int dp_177 = 2131099902;
        public static final int dp_178 = 2131099903;
        public static final int dp_179 = 2131099904;
        public static final int dp_18 = 2131099905;
        public static final int dp_180 = 2131099906;
        public static final int dp_181 = 2131099907;
        public static final int dp_182 = 2131099908;
        public static final int dp_183 = 2131099909;
        public static final int dp_184 = 2131099910;
        public static final int dp_185 = 2131099911;
        public static final int dp_186 = 2131099912;
        public static final int dp_187 = 2131099913;
        public static final int dp_188 = 2131099914;
        public static final int dp_189 = 2131099915;
        public static final int dp_19 = 2131099916;
        public static final int dp_190 = 2131099917;
        public static final int dp_191 = 2131099918;
        public static final int dp_192 = 2131099919;
        public static final int dp_193 = 2131099920;
        public static final int dp_194 = 2131099921;
        public static final int dp_195 = 2131099922;
        public static final int dp_196 = 2131099923;
        public static final int dp_197 = 2131099924;
        public static final int dp_198 = 2131099925;
        public static final int dp_199 = 2131099926;
        public static final int dp_1_5 = 2131099927;
        public static final int dp_2 = 2131099928;
        public static final int dp_20 = 2131099929;
        public static final int dp_200 = 2131099930;
        public static final int dp_201 = 2131099931;
        public static final int dp_202 = 2131099932;
        public static final int dp_203 = 2131099933;
        public static final int dp_204 = 2131099934;
        public static final int dp_205 = 2131099935;
        public static final int dp_206 = 2131099936;
        public static final int dp_207 = 2131099937;
        public static final int dp_208 = 2131099938;
        public static final int dp_209 = 2131099939;
        public static final int dp_21 = 2131099940;
        public static final int dp_210 = 2131099941;
        public static final int dp_211 = 2131099942;
        public static final int dp_212 = 2131099943;
        public static final int dp_213 = 2131099944;
        public static final int dp_214 = 2131099945;
        public static final int dp_215 = 2131099946;
        public static final int dp_216 = 2131099947;
        public static final int dp_217 = 2131099948;
        public static final int dp_218 = 2131099949;
        public static final int dp_219 = 2131099950;
        public static final int dp_22 = 2131099951;
        public static final int dp_220 = 2131099952;
        public static final int dp_221 = 2131099953;
        public static final int dp_222 = 2131099954;
        public static final int dp_223 = 2131099955;
        public static final int dp_224 = 2131099956;
        public static final int dp_225 = 2131099957;
        public static final int dp_226 = 2131099958;
        public static final int dp_227 = 2131099959;
        public static final int dp_228 = 2131099960;
        public static final int dp_229 = 2131099961;
        public static final int dp_23 = 2131099962;
        public static final int dp_230 = 2131099963;
        public static final int dp_231 = 2131099964;
        public static final int dp_232 = 2131099965;
        public static final int dp_233 = 2131099966;
        public static final int dp_234 = 2131099967;
        public static final int dp_235 = 2131099968;
        public static final int dp_236 = 2131099969;
        public static final int dp_237 = 2131099970;
        public static final int dp_238 = 2131099971;
        public static final int dp_239 = 2131099972;
        public static final int dp_24 = 2131099973;
        public static final int dp_240 = 2131099974;
        public static final int dp_241 = 2131099975;
        public static final int dp_242 = 2131099976;
        public static final int dp_243 = 2131099977;
        public static final int dp_244 = 2131099978;
        public static final int dp_245 = 2131099979;
        public static final int dp_246 = 2131099980;
        public static final int dp_247 = 2131099981;
        public static final int dp_248 = 2131099982;
        public static final int dp_249 = 2131099983;
        public static final int dp_25 = 2131099984;
        public static final int dp_250 = 2131099985;
        public static final int dp_251 = 2131099986;
        public static final int dp_252 = 2131099987;
        public static final int dp_253 = 2131099988;
        public static final int dp_254 = 2131099989;
        public static final int dp_255 = 2131099990;
        public static final int dp_256 = 2131099991;
        public static final int dp_257 = 2131099992;
        public static final int dp_258 = 2131099993;
        public static final int dp_259 = 2131099994;
        public static final int dp_26 = 2131099995;
        public static final int dp_260 = 2131099996;
        public static final int dp_261 = 2131099997;
        public static final int dp_262 = 2131099998;
        public static final int dp_263 = 2131099999;
        public static final int dp_264 = 2131100000;
        public static final int dp_265 = 2131100001;
        public static final int dp_266 = 2131100002;
        public static final int dp_267 = 2131100003;
        public static final int dp_268 = 2131100004;
        public static final int dp_269 = 2131100005;
        public static final int dp_27 = 2131100006;
        public static final int dp_270 = 2131100007;
        public static final int dp_271 = 2131100008;
        public static final int dp_272 = 2131100009;
        public static final int dp_273 = 2131100010;
        public static final int dp_274 = 2131100011;
        public static final int dp_275 = 2131100012;
        public static final int dp_276 = 2131100013;
        public static final int dp_277 = 2131100014;
        public static final int dp_278 = 2131100015;
        public static final int dp_279 = 2131100016;
        public static final int dp_28 = 2131100017;
        public static final int dp_280 = 2131100018;
        public static final int dp_281 = 2131100019;
        public static final int dp_282 = 2131100020;
        public static final int dp_283 = 2131100021;
        public static final int dp_284 = 2131100022;
        public static final int dp_285 = 2131100023;
        public static final int dp_286 = 2131100024;
        public static final int dp_287 = 2131100025;
        public static final int dp_288 = 2131100026;
        public static final int dp_289 = 2131100027;
        public static final int dp_29 = 2131100028;
        public static final int dp_290 = 2131100029;
        public static final int dp_291 = 2131100030;
        public static final int dp_292 = 2131100031;
        public static final int dp_293 = 2131100032;
        public static final int dp_294 = 2131100033;
        public static final int dp_295 = 2131100034;
        public static final int dp_296 = 2131100035;
        public static final int dp_297 = 2131100036;
        public static final int dp_298 = 2131100037;
        public static final int dp_299 = 2131100038;
        public static final int dp_2_5 = 2131100039;
        public static final int dp_3 = 2131100040;
        public static final int dp_30 = 2131100041;
        public static final int dp_300 = 2131100042;
        public static final int dp_301 = 2131100043;
        public static final int dp_302 = 2131100044;
        public static final int dp_303 = 2131100045;
        public static final int dp_304 = 2131100046;
        public static final int dp_305 = 2131100047;
        public static final int dp_306 = 2131100048;
        public static final int dp_307 = 2131100049;
        public static final int dp_308 = 2131100050;
        public static final int dp_309 = 2131100051;
        public static final int dp_31 = 2131100052;
        public static final int dp_310 = 2131100053;
        public static final int dp_311 = 2131100054;
        public static final int dp_312 = 2131100055;
        public static final int dp_313 = 2131100056;
        public static final int dp_314 = 2131100057;
        public static final int dp_315 = 2131100058;
        public static final int dp_316 = 2131100059;
        public static final int dp_317 = 2131100060;
        public static final int dp_318 = 2131100061;
        public static final int dp_319 = 2131100062;
        public static final int dp_32 = 2131100063;
        public static final int dp_320 = 2131100064;
        public static final int dp_321 = 2131100065;
        public static final int dp_322 = 2131100066;
        public static final int dp_323 = 2131100067;
        public static final int dp_324 = 2131100068;
        public static final int dp_325 = 2131100069;
        public static final int dp_326 = 2131100070;
        public static final int dp_327 = 2131100071;
        public static final int dp_328 = 2131100072;
        public static final int dp_329 = 2131100073;
        public static final int dp_33 = 2131100074;
        public static final int dp_330 = 2131100075;
        public static final int dp_331 = 2131100076;
        public static final int dp_332 = 2131100077;
        public static final int dp_333 = 2131100078;
        public static final int dp_334 = 2131100079;
        public static final int dp_335 = 2131100080;
        public static final int dp_336 = 2131100081;
        public static final int dp_337 = 2131100082;
        public static final int dp_338 = 2131100083;
        public static final int dp_339 = 2131100084;
        public static final int dp_34 = 2131100085;
        public static final int dp_340 = 2131100086;
        public static final int dp_341 = 2131100087;
        public static final int dp_342 = 2131100088;
        public static final int dp_343 = 2131100089;
        public static final int dp_344 = 2131100090;
        public static final int dp_345 = 2131100091;
        public static final int dp_346 = 2131100092;
        public static final int dp_347 = 2131100093;
        public static final int dp_348 = 2131100094;
        public static final int dp_349 = 2131100095;
        public static final int dp_35 = 2131100096;
        public static final int dp_350 = 2131100097;
        public static final int dp_351 = 2131100098;
        public static final int dp_352 = 2131100099;
        public static final int dp_353 = 2131100100;
        public static final int dp_354 = 2131100101;
        public static final int dp_355 = 2131100102;
        public static final int dp_356 = 2131100103;
        public static final int dp_357 = 2131100104;
        public static final int dp_358 = 2131100105;
        public static final int dp_359 = 2131100106;
        public static final int dp_36 = 2131100107;
        public static final int dp_360 = 2131100108;
        public static final int dp_365 = 2131100109;
        public static final int dp_367 = 2131100110;
        public static final int dp_37 = 2131100111;
        public static final int dp_370 = 2131100112;
        public static final int dp_38 = 2131100113;
        public static final int dp_380 = 2131100114;
        public static final int dp_39 = 2131100115;
        public static final int dp_3_5 = 2131100116;
        public static final int dp_4 = 2131100117;
        public static final int dp_40 = 2131100118;
        public static final int dp_400 = 2131100119;
        public static final int dp_41 = 2131100120;
        public static final int dp_410 = 2131100121;
        public static final int dp_42 = 2131100122;
        public static final int dp_422 = 2131100123;
        public static final int dp_43 = 2131100124;
        public static final int dp_44 = 2131100125;
        public static final int dp_45 = 2131100126;
        public static final int dp_46 = 2131100127;
        public static final int dp_460 = 2131100128;
        public static final int dp_47 = 2131100129;
        public static final int dp_472 = 2131100130;
        public static final int dp_48 = 2131100131;
        public static final int dp_49 = 2131100132;
        public static final int dp_4_5 = 2131100133;
        public static final int dp_5 = 2131100134;
        public static final int dp_50 = 2131100135;
        public static final int dp_500 = 2131100136;
        public static final int dp_51 = 2131100137;
        public static final int dp_52 = 2131100138;
        public static final int dp_53 = 2131100139;
        public static final int dp_54 = 2131100140;
        public static final int dp_55 = 2131100141;
        public static final int dp_56 = 2131100142;
        public static final int dp_57 = 2131100143;
        public static final int dp_58 = 2131100144;
        public static final int dp_59 = 2131100145;
        public static final int dp_6 = 2131100146;
        public static final int dp_60 = 2131100147;
        public static final int dp_600 = 2131100148;
        public static final int dp_61 = 2131100149;
        public static final int dp_62 = 2131100150;
        public static final int dp_63 = 2131100151;
        public static final int dp_64 = 2131100152;
        public static final int dp_640 = 2131100153;
        public static final int dp_65 = 2131100154;
        public static final int dp_66 = 2131100155;
        public static final int dp_67 = 2131100156;
        public static final int dp_68 = 2131100157;
        public static final int dp_69 = 2131100158;
        public static final int dp_7 = 2131100159;
        public static final int dp_70 = 2131100160;
        public static final int dp_71 = 2131100161;
        public static final int dp_72 = 2131100162;
        public static final int dp_720 = 2131100163;
        public static final int dp_73 = 2131100164;
        public static final int dp_74 = 2131100165;
        public static final int dp_75 = 2131100166;
        public static final int dp_76 = 2131100167;
        public static final int dp_77 = 2131100168;
        public static final int dp_78 = 2131100169;
        public static final int dp_79 = 2131100170;
        public static final int dp_8 = 2131100171;
        public static final int dp_80 = 2131100172;
        public static final int dp_81 = 2131100173;
        public static final int dp_82 = 2131100174;
        public static final int dp_83 = 2131100175;
        public static final int dp_84 = 2131100176;
        public static final int dp_85 = 2131100177;
        public static final int dp_86 = 2131100178;
        public static final int dp_87 = 2131100179;
        public static final int dp_88 = 2131100180;
        public static final int dp_89 = 2131100181;
        public static final int dp_9 = 2131100182;
        public static final int dp_90 = 2131100183;
        public static final int dp_91 = 2131100184;
        public static final int dp_92 = 2131100185;
        public static final int dp_93 = 2131100186;
        public static final int dp_94 = 2131100187;
        public static final int dp_95 = 2131100188;
        public static final int dp_96 = 2131100189;
        public static final int dp_97 = 2131100190;
        public static final int dp_98 = 2131100191;
        public static final int dp_99 = 2131100192;
        public static final int dp_m_1 = 2131100193;
        public static final int dp_m_10 = 2131100194;
        public static final int dp_m_12 = 2131100195;
        public static final int dp_m_2 = 2131100196;
        public static final int dp_m_20 = 2131100197;
        public static final int dp_m_30 = 2131100198;
        public static final int dp_m_45 = 2131100199;
        public static final int dp_m_5 = 2131100200;
        public static final int dp_m_6 = 2131100201;
        public static final int dp_m_60 = 2131100202;
        public static final int dp_m_7 = 2131100203;
        public static final int dp_m_8 = 2131100204;
        public static final int edge = 2131100205;
        public static final int sp_10 = 2131100671;
        public static final int sp_11 = 2131100672;
        public static final int sp_12 = 2131100673;
        public static final int sp_13 = 2131100674;
        public static final int sp_14 = 2131100675;
        public static final int sp_15 = 2131100676;
        public static final int sp_16 = 2131100677;
        public static final int sp_17 = 2131100678;
        public static final int sp_18 = 2131100679;
        public static final int sp_19 = 2131100680;
        public static final int sp_20 = 2131100681;
        public static final int sp_21 = 2131100682;
        public static final int sp_22 = 2131100683;
        public static final int sp_23 = 2131100684;
        public static final int sp_24 = 2131100685;
        public static final int sp_25 = 2131100686;
        public static final int sp_28 = 2131100687;
        public static final int sp_30 = 2131100688;
        public static final int sp_32 = 2131100689;
        public static final int sp_34 = 2131100690;
        public static final int sp_36 = 2131100691;
        public static final int sp_38 = 2131100692;
        public static final int sp_40 = 2131100693;
        public static final int sp_42 = 2131100694;
        public static final int sp_48 = 2131100695;
        public static final int sp_6 = 2131100696;
        public static final int sp_7 = 2131100697;
        public static final int sp_8 = 2131100698;
        public static final int sp_9 = 2131100699;
        public static final int status_title_height = 2131100700;
        public static final int title_height = 2131100726;
        public static final int top_min_height = 2131100735;

        private dimen() {}
    }

    public static final class drawable {
        public static final int alert_bg = 2131165270;
        public static final int bg_badge_color = 2131165273;
        public static final int bg_btn_new_blue_radius_8 = 2131165274;
        public static final int bg_btn_stroke_black_raduis_4 = 2131165275;
        public static final int bg_dialog_info_cancel = 2131165276;
        public static final int bg_dialog_info_submit = 2131165277;
        public static final int bg_dialog_picker = 2131165278;
        public static final int bg_grey_6_raduis_12_stroke_1 = 2131165279;
        public static final int bg_grey_999_radus_4 = 2131165280;
        public static final int bg_grey_d9_raduis_22_stroke_1 = 2131165281;
        public static final int bg_grey_d9_raduis_4_stroke_05 = 2131165282;
        public static final int bg_grey_flow_raduis_4 = 2131165283;
        public static final int bg_grey_radius_2 = 2131165284;
        public static final int bg_grey_raduis_20 = 2131165285;
        public static final int bg_greyf7_8 = 2131165286;
        public static final int bg_lay_submit_selected = 2131165287;
        public static final int bg_light_blue_raduis_9 = 2131165288;
        public static final int bg_main_page = 2131165289;
        public static final int bg_mall_header_default = 2131165290;
        public static final int bg_mall_radiobutton = 2131165291;
        public static final int bg_mall_radiobutton_grey = 2131165292;
        public static final int bg_normal_blue_12 = 2131165293;
        public static final int bg_normal_blue_20 = 2131165294;
        public static final int bg_normal_btn_rauis_22 = 2131165295;
        public static final int bg_normal_grey_12 = 2131165296;
        public static final int bg_normal_grey_8 = 2131165297;
        public static final int bg_normal_white = 2131165298;
        public static final int bg_normal_white_radus_4_stroke_0_5 = 2131165299;
        public static final int bg_orange_4_stroke_05 = 2131165300;
        public static final int bg_orange_radius_16 = 2131165301;
        public static final int bg_orange_radius_2_stroke_05 = 2131165302;
        public static final int bg_orange_radius_4 = 2131165303;
        public static final int bg_orange_raduis_2_stroke_1 = 2131165304;
        public static final int bg_product_price = 2131165305;
        public static final int bg_radio_off = 2131165306;
        public static final int bg_radio_on = 2131165307;
        public static final int bg_radiobutton_select = 2131165308;
        public static final int bg_raduis_blue_6 = 2131165309;
        public static final int bg_red_radius_15 = 2131165310;
        public static final int bg_red_radius_2 = 2131165311;
        public static final int bg_red_radius_2_stroke_0_5 = 2131165312;
        public static final int bg_red_radius_4_stroke_05 = 2131165313;
        public static final int bg_red_raduis_12 = 2131165314;
        public static final int bg_red_raduis_12_stroke_05 = 2131165315;
        public static final int bg_red_raduis_20 = 2131165316;
        public static final int bg_red_raduis_23 = 2131165317;
        public static final int bg_red_raduis_6 = 2131165318;
        public static final int bg_red_tablayout_indicator = 2131165319;
        public static final int bg_selector_color_red = 2131165320;
        public static final int bg_shadow_8dp = 2131165321;
        public static final int bg_submit_selected = 2131165322;
        public static final int bg_submit_selector = 2131165323;
        public static final int bg_submit_unselect = 2131165324;
        public static final int bg_time_checked = 2131165325;
        public static final int bg_triangle = 2131165326;
        public static final int bg_white_12_stroke_0_5 = 2131165329;
        public static final int bg_white_radius_2 = 2131165330;
        public static final int bg_white_radius_4_stroke_05 = 2131165331;
        public static final int bg_white_raduis_20 = 2131165332;
        public static final int bg_white_raduis_6 = 2131165333;
        public static final int bg_white_raduis_8 = 2131165334;
        public static final int bg_yellow_raduis_6 = 2131165335;
        public static final int button_tab_red_gery_text = 2131165378;
        public static final int gray_thumb = 2131165391;
        public static final int gray_track = 2131165392;
        public static final int green_thumb = 2131165393;
        public static final int green_track = 2131165394;
        public static final int half_corner = 2131165395;
        public static final int ic_baseline_arrow_drop_down_24 = 2131165397;
        public static final int ic_baseline_keyboard_arrow_down_24 = 2131165398;
        public static final int ic_baseline_navigate_next_24 = 2131165399;
        public static final int ic_baseline_search_24 = 2131165400;
        public static final int ic_baseline_star_9 = 2131165401;
        public static final int ic_baseline_star_light_9 = 2131165402;
        public static final int ic_radio_button_unchecked_24 = 2131165422;
        public static final int ic_radio_check_circle_24 = 2131165423;
        public static final int icon_business_district_select = 2131165425;
        public static final int icon_business_district_unselect = 2131165426;
        public static final int icon_coupon_bg = 2131165427;
        public static final int img_collect_bg = 2131165428;
        public static final int iv_process_point = 2131165431;
        public static final int navigation_mall = 2131165461;
        public static final int navigation_mine = 2131165462;
        public static final int selector_menu_left_bg = 2131165632;
        public static final int shadow_b_000_shape = 2131165633;
        public static final int shadow_b_fff_shape = 2131165634;
        public static final int shape_dot = 2131165635;
        public static final int shape_dot_selected = 2131165636;
        public static final int shape_price_bg = 2131165637;
        public static final int shape_price_full_reduction_bg = 2131165638;
        public static final int shape_settlement_bg = 2131165639;
        public static final int shape_shop_discount_bg = 2131165640;
        public static final int shape_shop_discount_coupon_bg = 2131165641;
        public static final int shape_shop_discount_coupon_horizontal_padding = 2131165642;
        public static final int shape_shop_discount_coupon_vertical_padding = 2131165643;
        public static final int shape_shop_discount_honor_bg = 2131165644;
        public static final int shape_shop_title_search_bg = 2131165645;
        public static final int tab_red_indicator = 2131165646;
        public static final int thumb = 2131165649;
        public static final int track = 2131165652;

        private drawable() {}
    }

    public static final class id {
        public static final int btn = 2131230854;
        public static final int btn_cancel = 2131230861;
        public static final int btn_confirm = 2131230863;
        public static final int collect_empty_retry_view = 2131230920;
        public static final int contentWrap = 2131230930;
        public static final int coupon_empty_retry_view = 2131230938;
        public static final int empty_retry_view = 2131230978;
        public static final int error_retry_view = 2131230990;
        public static final int eva_empty_retry_view = 2131231012;
        public static final int expand_collapse = 2131231015;
        public static final int expandable_text = 2131231016;
        public static final int hollow_out = 2131231067;
        public static final int image = 2131231081;
        public static final int imgV_cover = 2131231091;
        public static final int imgV_video_play = 2131231092;
        public static final int iv_back = 2131231119;
        public static final int lay_loading = 2131231181;
        public static final int ll_content = 2131231209;
        public static final int no_network_retry_view = 2131231371;
        public static final int no_search_retry_view = 2131231372;
        public static final int normal = 2131231374;
        public static final int order_empty_retry_view = 2131231382;
        public static final int photo_content = 2131231400;
        public static final int progress_toast = 2131231418;
        public static final int rl_toolbar = 2131231551;
        public static final int shoppingcart_empty_retry_view = 2131231596;
        public static final int text_view = 2131231692;
        public static final int tv_add_integral = 2131231733;
        public static final int tv_confirm = 2131231766;
        public static final int tv_image_count = 2131231829;
        public static final int tv_title = 2131231989;
        public static final int video_view = 2131232048;
        public static final int view_pager_photo = 2131232060;
        public static final int viewStateEnd = 2131232051;
        public static final int viewStateStart = 2131232052;
        public static final int webview = 2131232076;

        private id() {}
    }

    public static final class layout {
        public static final int activity_photo_view = 2131427388;
        public static final int activity_protocol = 2131427390;
        public static final int banner_image = 2131427409;
        public static final int banner_image_title_num = 2131427410;
        public static final int banner_video = 2131427411;
        public static final int dialog_alert_signin = 2131427447;
        public static final int dialog_pickerview_custom = 2131427453;
        public static final int extend_tab_textview = 2131427466;
        public static final int layout_collect_empty_view = 2131427534;
        public static final int layout_coupon_empty_view = 2131427535;
        public static final int layout_empty_view = 2131427536;
        public static final int layout_error_view = 2131427537;
        public static final int layout_eva_empty_view = 2131427538;
        public static final int layout_loading_view = 2131427539;
        public static final int layout_network_view = 2131427540;
        public static final int layout_no_search_view = 2131427541;
        public static final int layout_order_empty_view = 2131427542;
        public static final int layout_shoppingcart_enpty_view = 2131427549;
        public static final int mascot_dialog_bg = 2131427559;
        public static final int view_toolbar = 2131427691;

        private layout() {}
    }

    public static final class mipmap {
        public static final int avatar = 2131558400;
        public static final int avatar_border = 2131558401;
        public static final int back_white = 2131558402;
        public static final int bg_coupon_send_bottom = 2131558403;
        public static final int bg_coupon_send_proform = 2131558404;
        public static final int bga_pp_ic_delete = 2131558410;
        public static final int bga_pp_ic_holder_dark = 2131558412;
        public static final int bga_pp_ic_holder_light = 2131558413;
        public static final int bga_pp_ic_plus = 2131558414;
        public static final int cck = 2131558415;
        public static final int cft = 2131558416;
        public static final int chd = 2131558417;
        public static final int cjj = 2131558418;
        public static final int clh = 2131558419;
        public static final int cs2 = 2131558420;
        public static final int empty = 2131558421;
        public static final int f0c = 2131558422;
        public static final int f2r = 2131558423;
        public static final int f_0 = 2131558424;
        public static final int fh6 = 2131558425;
        public static final int fiz = 2131558426;
        public static final int fkg = 2131558427;
        public static final int ic_coupon = 2131558428;
        public static final int ic_goods = 2131558429;
        public static final int ic_launcher = 2131558430;
        public static final int ic_launcher_round = 2131558431;
        public static final int ic_ziyou = 2131558432;
        public static final int icon_add = 2131558433;
        public static final int icon_address_position = 2131558434;
        public static final int icon_ali_pay = 2131558435;
        public static final int icon_ask = 2131558436;
        public static final int icon_back = 2131558437;
        public static final int icon_back_home = 2131558438;
        public static final int icon_business_district_select = 2131558439;
        public static final int icon_business_district_unselect = 2131558440;
        public static final int icon_call_phone = 2131558441;
        public static final int icon_classify_default = 2131558442;
        public static final int icon_close = 2131558443;
        public static final int icon_collect_grey_selected = 2131558444;
        public static final int icon_collect_grey_unselected = 2131558445;
        public static final int icon_collect_white = 2131558446;
        public static final int icon_collected = 2131558447;
        public static final int icon_collection = 2131558448;
        public static final int icon_comment = 2131558449;
        public static final int icon_copy = 2131558450;
        public static final int icon_copy_order = 2131558451;
        public static final int icon_coupon_hasget_right = 2131558452;
        public static final int icon_coupon_left = 2131558453;
        public static final int icon_coupon_right = 2131558454;
        public static final int icon_coupon_send_left = 2131558455;
        public static final int icon_coupon_send_right = 2131558456;
        public static final int icon_coupon_unselect = 2131558457;
        public static final int icon_current_position = 2131558458;
        public static final int icon_custom_server = 2131558459;
        public static final int icon_default_header = 2131558460;
        public static final int icon_default_pic_logo = 2131558461;
        public static final int icon_delete = 2131558462;
        public static final int icon_delivery_order = 2131558463;
        public static final int icon_deliverying = 2131558464;
        public static final int icon_dialog_coupon_close = 2131558465;
        public static final int icon_down_video = 2131558466;
        public static final int icon_edit_info = 2131558467;
        public static final int icon_empty_eva = 2131558468;
        public static final int icon_empty_nothing = 2131558469;
        public static final int icon_empty_order = 2131558470;
        public static final int icon_get_coupon_bg = 2131558471;
        public static final int icon_hint_search = 2131558472;
        public static final int icon_mall_grey = 2131558473;
        public static final int icon_mall_red = 2131558474;
        public static final int icon_medicinal_method = 2131558475;
        public static final int icon_medicinal_name = 2131558476;
        public static final int icon_medicinal_sku = 2131558477;
        public static final int icon_menu = 2131558478;
        public static final int icon_message_notification = 2131558479;
        public static final int icon_mine_grey = 2131558480;
        public static final int icon_mine_red = 2131558481;
        public static final int icon_mine_select = 2131558482;
        public static final int icon_mine_unselect = 2131558483;
        public static final int icon_mobile_orange = 2131558484;
        public static final int icon_next = 2131558485;
        public static final int icon_next_black = 2131558486;
        public static final int icon_no_collect = 2131558487;
        public static final int icon_no_coupon = 2131558488;
        public static final int icon_no_search_result = 2131558489;
        public static final int icon_order_coupon_abandon = 2131558490;
        public static final int icon_order_coupon_canuse = 2131558491;
        public static final int icon_order_coupon_freeze = 2131558492;
        public static final int icon_order_coupon_overdue = 2131558493;
        public static final int icon_order_coupon_userd = 2131558494;
        public static final int icon_order_refunding = 2131558495;
        public static final int icon_pic_del = 2131558496;
        public static final int icon_position = 2131558497;
        public static final int icon_position_grey = 2131558498;
        public static final int icon_position_point = 2131558499;
        public static final int icon_price_discount = 2131558500;
        public static final int icon_product_discount = 2131558501;
        public static final int icon_reduce = 2131558502;
        public static final int icon_refund_aftersale = 2131558503;
        public static final int icon_refund_cancel = 2131558504;
        public static final int icon_refund_cancel_red = 2131558505;
        public static final int icon_refund_fail = 2131558506;
        public static final int icon_refund_success = 2131558507;
        public static final int icon_row_back = 2131558508;
        public static final int icon_search = 2131558509;
        public static final int icon_select_point = 2131558510;
        public static final int icon_settings = 2131558511;
        public static final int icon_share_grey = 2131558512;
        public static final int icon_share_save_pic = 2131558513;
        public static final int icon_share_wechat_comment = 2131558514;
        public static final int icon_share_wechat_friend = 2131558515;
        public static final int icon_share_white = 2131558516;
        public static final int icon_shop_coupon_left = 2131558517;
        public static final int icon_shop_coupon_right = 2131558518;
        public static final int icon_shop_share = 2131558519;
        public static final int icon_shop_share_round = 2131558520;
        public static final int icon_shop_uncollect = 2131558521;
        public static final int icon_shoppingcart_empty = 2131558522;
        public static final int icon_sign_in = 2131558523;
        public static final int icon_signin_sore = 2131558524;
        public static final int icon_to_shop = 2131558525;
        public static final int icon_to_shop_black = 2131558526;
        public static final int icon_to_shop_grey = 2131558527;
        public static final int icon_to_shop_white = 2131558528;
        public static final int icon_un_add = 2131558529;
        public static final int icon_un_collected = 2131558530;
        public static final int icon_un_reduce = 2131558531;
        public static final int icon_uncollect = 2131558532;
        public static final int icon_upload_pic_img = 2131558533;
        public static final int icon_user_address = 2131558534;
        public static final int icon_video_play = 2131558535;
        public static final int icon_wait_delivery = 2131558536;
        public static final int icon_wait_eva = 2131558537;
        public static final int icon_wait_topay = 2131558538;
        public static final int icon_wechat_pay = 2131558539;
        public static final int icon_wechat_round = 2131558540;
        public static final int icon_ziyou = 2131558541;
        public static final int icon_ziyou_mall = 2131558542;
        public static final int icon_ziyou_new = 2131558543;
        public static final int load_fail = 2131558552;
        public static final int menu_back = 2131558553;
        public static final int menu_switch = 2131558554;
        public static final int ticket_1 = 2131558555;
        public static final int ticket_2 = 2131558556;
        public static final int tip = 2131558557;
        public static final int tip_2 = 2131558558;
        public static final int wx_mini_app_qrcode = 2131558559;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820574;
        public static final int text_coll = 2131820818;
        public static final int text_expand = 2131820819;
        public static final int title_home = 2131820820;
        public static final int title_mine = 2131820821;

        private string() {}
    }

    public static final class style {
        public static final int BadgeButtonNormal = 2131886104;
        public static final int BadgeButtonRed = 2131886105;
        public static final int BottomNavigationTheme = 2131886374;
        public static final int BottomShowAnimation = 2131886375;
        public static final int Dialog = 2131886384;
        public static final int LoginEditTextStyle = 2131886404;
        public static final int MyCheckBox = 2131886436;
        public static final int MyTheme = 2131886437;
        public static final int NoStateBar = 2131886438;
        public static final int Theme_GreenWork = 2131886720;
        public static final int TipDialog = 2131886892;
        public static final int bottomTheme = 2131887257;
        public static final int dialog = 2131887258;
        public static final int dialog_pickerview = 2131887261;
        public static final int picker_dialog_anim = 2131887263;

        private style() {}
    }

    public static final class styleable {
        public static final int[] BGANinePhotoLayout = {
            R.attr.bga_npl_isExpand,
            R.attr.bga_npl_itemCornerRadius,
            R.attr.bga_npl_itemSpanCount,
            R.attr.bga_npl_itemWhiteSpacing,
            R.attr.bga_npl_itemWidth,
            R.attr.bga_npl_maskBackground,
            R.attr.bga_npl_maxItemDisplayBeforeExpand,
            R.attr.bga_npl_otherWhiteSpacing,
            R.attr.bga_npl_placeholderDrawable,
            R.attr.bga_npl_showAsLargeWhenOnlyOne,
            R.attr.bga_npm_maskTextColor
        };
        public static final int BGANinePhotoLayout_bga_npl_isExpand = 0;
        public static final int BGANinePhotoLayout_bga_npl_itemCornerRadius = 1;
        public static final int BGANinePhotoLayout_bga_npl_itemSpanCount = 2;
        public static final int BGANinePhotoLayout_bga_npl_itemWhiteSpacing = 3;
        public static final int BGANinePhotoLayout_bga_npl_itemWidth = 4;
        public static final int BGANinePhotoLayout_bga_npl_maskBackground = 5;
        public static final int BGANinePhotoLayout_bga_npl_maxItemDisplayBeforeExpand = 6;
        public static final int BGANinePhotoLayout_bga_npl_otherWhiteSpacing = 7;
        public static final int BGANinePhotoLayout_bga_npl_placeholderDrawable = 8;
        public static final int BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne = 9;
        public static final int BGANinePhotoLayout_bga_npm_maskTextColor = 10;
        public static final int[] BGASortableNinePhotoLayout = {
            R.attr.bga_snpl_deleteDrawable,
            R.attr.bga_snpl_deleteDrawableOverlapQuarter,
            R.attr.bga_snpl_editable,
            R.attr.bga_snpl_itemCornerRadius,
            R.attr.bga_snpl_itemSpanCount,
            R.attr.bga_snpl_itemWhiteSpacing,
            R.attr.bga_snpl_itemWidth,
            R.attr.bga_snpl_maxItemCount,
            R.attr.bga_snpl_otherWhiteSpacing,
            R.attr.bga_snpl_placeholderDrawable,
            R.attr.bga_snpl_plusDrawable,
            R.attr.bga_snpl_plusEnable,
            R.attr.bga_snpl_sortable
        };
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 0;
        public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 1;
        public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 2;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 3;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 4;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 5;
        public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 6;
        public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 7;
        public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 8;
        public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 9;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 10;
        public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 11;
        public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 12;
        public static final int[] BadgeButton = {
            R.attr.btnBadgeColor,
            R.attr.btnBadgeHeight,
            R.attr.btnBadgeText,
            R.attr.btnBadgeTextColor,
            R.attr.btnBadgeVisible
        };
        public static final int BadgeButton_btnBadgeColor = 0;
        public static final int BadgeButton_btnBadgeHeight = 1;
        public static final int BadgeButton_btnBadgeText = 2;
        public static final int BadgeButton_btnBadgeTextColor = 3;
        public static final int BadgeButton_btnBadgeVisible = 4;
        public static final int[] ExpandableTextView = {
            R.attr.etv_animAlphaStart,
            R.attr.etv_animDuration,
            R.attr.etv_collapseDrawable,
            R.attr.etv_collapseText,
            R.attr.etv_expandDrawable,
            R.attr.etv_expandText,
            R.attr.etv_maxCollapsedLines
        };
        public static final int ExpandableTextView_etv_animAlphaStart = 0;
        public static final int ExpandableTextView_etv_animDuration = 1;
        public static final int ExpandableTextView_etv_collapseDrawable = 2;
        public static final int ExpandableTextView_etv_collapseText = 3;
        public static final int ExpandableTextView_etv_expandDrawable = 4;
        public static final int ExpandableTextView_etv_expandText = 5;
        public static final int ExpandableTextView_etv_maxCollapsedLines = 6;
        public static final int[] HookCheckBox = {
            R.attr.hcb_check_circle_color,
            R.attr.hcb_check_hook_color,
            R.attr.hcb_is_check,
            R.attr.hcb_line_width,
            R.attr.hcb_style,
            R.attr.hcb_uncheck_circle_color,
            R.attr.hcb_uncheck_hook_color
        };
        public static final int HookCheckBox_hcb_check_circle_color = 0;
        public static final int HookCheckBox_hcb_check_hook_color = 1;
        public static final int HookCheckBox_hcb_is_check = 2;
        public static final int HookCheckBox_hcb_line_width = 3;
        public static final int HookCheckBox_hcb_style = 4;
        public static final int HookCheckBox_hcb_uncheck_circle_color = 5;
        public static final int HookCheckBox_hcb_uncheck_hook_color = 6;
        public static final int[] MultipleStatusView = {
            R.attr.contentView,
            R.attr.emptyView,
            R.attr.errorView,
            R.attr.loadingView,
            R.attr.mCollectEmptyView,
            R.attr.mCouponEmptyView,
            R.attr.mEvaEmptyView,
            R.attr.mOrderEmptyView,
            R.attr.mShopingEmptyView,
            R.attr.noNetworkView,
            R.attr.noSearchView
        };
        public static final int MultipleStatusView_contentView = 0;
        public static final int MultipleStatusView_emptyView = 1;
        public static final int MultipleStatusView_errorView = 2;
        public static final int MultipleStatusView_loadingView = 3;
        public static final int MultipleStatusView_mCollectEmptyView = 4;
        public static final int MultipleStatusView_mCouponEmptyView = 5;
        public static final int MultipleStatusView_mEvaEmptyView = 6;
        public static final int MultipleStatusView_mOrderEmptyView = 7;
        public static final int MultipleStatusView_mShopingEmptyView = 8;
        public static final int MultipleStatusView_noNetworkView = 9;
        public static final int MultipleStatusView_noSearchView = 10;
        public static final int[] SmoothCheckBox = {
            R.attr.scb_color_checked,
            R.attr.scb_color_tick,
            R.attr.scb_color_unchecked,
            R.attr.scb_color_unchecked_stroke,
            R.attr.scb_duration,
            R.attr.scb_stroke_width
        };
        public static final int SmoothCheckBox_scb_color_checked = 0;
        public static final int SmoothCheckBox_scb_color_tick = 1;
        public static final int SmoothCheckBox_scb_color_unchecked = 2;
        public static final int SmoothCheckBox_scb_color_unchecked_stroke = 3;
        public static final int SmoothCheckBox_scb_duration = 4;
        public static final int SmoothCheckBox_scb_stroke_width = 5;

        private styleable() {}
    }

    public static final class xml {
        public static final int file_paths = 2132017155;

        private xml() {}
    }
}
