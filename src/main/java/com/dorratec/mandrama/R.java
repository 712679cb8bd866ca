package com.dorratec.mandrama;

public final class R {

  private R() {}

  public static final class anim {
    public static int anim_marquee_in = 2130771980;

    public static int anim_marquee_out = 2130771981;

    public static int enter_left = 2130771999;

    public static int enter_right = 2130772000;

    public static int exit_left = 2130772001;

    public static int exit_right = 2130772002;

    private anim() {}
  }

  public static final class attr {
    public static int decimalPointLength = 2130968976;

    public static int disableAngle = 2130968989;

    public static int dramaProgress = 2130969005;

    public static int duration = 2130969022;

    public static int empty = 2130969032;

    public static int enabled = 2130969034;

    public static int hint = 2130969161;

    public static int inputType = 2130969197;

    public static int isClockwise = 2130969199;

    public static int isDecimal = 2130969200;

    public static int isRound = 2130969205;

    public static int isShowPercentText = 2130969206;

    public static int maxLength = 2130969445;

    public static int maxProgress = 2130969449;

    public static int neiYuanColor = 2130969521;

    public static int progress = 2130969581;

    public static int progress_current = 2130969584;

    public static int progress_max = 2130969585;

    public static int progress_reached_bar_height = 2130969586;

    public static int progress_reached_color = 2130969587;

    public static int progress_text_color = 2130969588;

    public static int progress_text_offset = 2130969589;

    public static int progress_text_size = 2130969590;

    public static int progress_text_visibility = 2130969591;

    public static int progress_unreached_bar_height = 2130969592;

    public static int progress_unreached_color = 2130969593;

    public static int required = 2130969620;

    public static int ringColor = 2130969623;

    public static int ringProgressColor = 2130969624;

    public static int ringRadius = 2130969625;

    public static int ringWidth = 2130969626;

    public static int selector = 2130969650;

    public static int showRadio = 2130969675;

    public static int showRight = 2130969676;

    public static int solid = 2130969704;

    public static int startAngle = 2130969719;

    public static int text = 2130969795;

    public static int textColor = 2130969839;

    public static int textSize = 2130969857;

    public static int title = 2130969891;

    public static int titleTip = 2130969906;

    public static int tvMaxHeight = 2130969943;

    public static int tvMinHeight = 2130969944;

    public static int tvShowBangXie = 2130969945;

    public static int tvShowClear = 2130969946;

    public static int tvShowTextNum = 2130969947;

    public static int useAnimation = 2130969950;

    private attr() {}
  }

  public static final class color {
    public static int activity_bg_color = 2131099682;

    public static int alpha_Black = 2131099683;

    public static int alpha_white = 2131099684;

    public static int appBackColor = 2131099687;

    public static int appColor = 2131099688;

    public static int black_33 = 2131099693;

    public static int blue = 2131099694;

    public static int blue_00 = 2131099695;

    public static int blue_press = 2131099696;

    public static int colorAccent = 2131099709;

    public static int colorBlack = 2131099710;

    public static int colorPrimary = 2131099711;

    public static int colorPrimaryDark = 2131099712;

    public static int colorTitle = 2131099713;

    public static int colorTransparent = 2131099714;

    public static int gray_press = 2131099769;

    public static int hintColor = 2131099772;

    public static int home_title = 2131099773;

    public static int main_tab_text_normal = 2131100187;

    public static int main_tab_text_select = 2131100188;

    public static int orange = 2131100403;

    public static int orange_ff = 2131100404;

    public static int orange_ff2 = 2131100405;

    public static int orange_press = 2131100406;

    public static int red = 2131100459;

    public static int textColor = 2131100472;

    public static int textColorHint = 2131100473;

    public static int textColorRed = 2131100474;

    public static int textColorVice = 2131100475;

    public static int text_color1 = 2131100476;

    public static int text_color2 = 2131100477;

    public static int text_color3 = 2131100478;

    public static int text_color4 = 2131100479;

    public static int text_color5 = 2131100480;

    public static int text_color6 = 2131100481;

    public static int text_color7 = 2131100482;

    public static int text_color8 = 2131100483;

    public static int text_color_333 = 2131100484;

    public static int text_color_content = 2131100485;

    public static int text_color_sub_content = 2131100486;

    public static int text_find_psw = 2131100487;

    public static int text_style_choose_color = 2131100488;

    public static int text_title_menu = 2131100489;

    public static int text_title_storyboard_menu = 2131100490;

    public static int text_verification_code = 2131100491;

    public static int text_write_style = 2131100492;

    public static int viewLineColor = 2131100497;

    public static int white = 2131100498;

    public static int windowBackground = 2131100499;

    private color() {}
  }

  public static final class dimen {
    public static int dp_0 = 2131165328;

    public static int dp_0_1 = 2131165329;

    public static int dp_0_5 = 2131165330;

    public static int dp_1 = 2131165331;

    public static int dp_10 = 2131165332;

    public static int dp_100 = 2131165333;

    public static int dp_101 = 2131165334;

    public static int dp_102 = 2131165335;

    public static int dp_103 = 2131165336;

    public static int dp_104 = 2131165337;

    public static int dp_105 = 2131165338;

    public static int dp_106 = 2131165339;

    public static int dp_107 = 2131165340;

    public static int dp_108 = 2131165341;

    public static int dp_109 = 2131165342;

    public static int dp_11 = 2131165343;

    public static int dp_110 = 2131165344;

    public static int dp_111 = 2131165345;

    public static int dp_112 = 2131165346;

    public static int dp_113 = 2131165347;

    public static int dp_114 = 2131165348;

    public static int dp_115 = 2131165349;

    public static int dp_116 = 2131165350;

    public static int dp_117 = 2131165351;

    public static int dp_118 = 2131165352;

    public static int dp_119 = 2131165353;

    public static int dp_12 = 2131165354;

    public static int dp_120 = 2131165355;

    public static int dp_121 = 2131165356;

    public static int dp_122 = 2131165357;

    public static int dp_123 = 2131165358;

    public static int dp_124 = 2131165359;

    public static int dp_125 = 2131165360;

    public static int dp_126 = 2131165361;

    public static int dp_127 = 2131165362;

    public static int dp_128 = 2131165363;

    public static int dp_129 = 2131165364;

    public static int dp_13 = 2131165365;

    public static int dp_130 = 2131165366;

    public static int dp_131 = 2131165367;

    public static int dp_132 = 2131165368;

    public static int dp_133 = 2131165369;

    public static int dp_134 = 2131165370;

    public static int dp_135 = 2131165371;

    public static int dp_136 = 2131165372;

    public static int dp_137 = 2131165373;

    public static int dp_138 = 2131165374;

    public static int dp_139 = 2131165375;

    public static int dp_14 = 2131165376;

    public static int dp_140 = 2131165377;

    public static int dp_141 = 2131165378;

    public static int dp_142 = 2131165379;

    public static int dp_143 = 2131165380;

    public static int dp_144 = 2131165381;

    public static int dp_145 = 2131165382;

    public static int dp_146 = 2131165383;

    public static int dp_147 = 2131165384;

    public static int dp_148 = 2131165385;

    public static int dp_149 = 2131165386;

    public static int dp_15 = 2131165387;

    public static int dp_150 = 2131165388;

    public static int dp_151 = 2131165389;

    public static int dp_152 = 2131165390;

    public static int dp_153 = 2131165391;

    public static int dp_154 = 2131165392;

    public static int dp_155 = 2131165393;

    public static int dp_156 = 2131165394;

    public static int dp_157 = 2131165395;

    public static int dp_158 = 2131165396;

    public static int dp_159 = 2131165397;

    public static int dp_16 = 2131165398;

    public static int dp_160 = 2131165399;

    public static int dp_161 = 2131165400;

    public static int dp_162 = 2131165401;

    public static int dp_163 = 2131165402;

    public static int dp_164 = 2131165403;

    public static int dp_165 = 2131165404;

    public static int dp_166 = 2131165405;

    public static int dp_167 = 2131165406;

    public static int dp_168 = 2131165407;

    public static int dp_169 = 2131165408;

    public static int dp_17 = 2131165409;

    public static int dp_170 = 2131165410;

    public static int dp_171 = 2131165411;

    public static int dp_172 = 2131165412;

    public static int dp_173 = 2131165413;

    public static int dp_174 = 2131165414;

    public static int dp_175 = 2131165415;

    public static int dp_176 = 2131165416;

    public static int dp_177 = 2131165417;

    public static int dp_178 = 2131165418;

    public static int dp_179 = 2131165419;

    public static int dp_18 = 2131165420;

    public static int dp_180 = 2131165421;

    public static int dp_181 = 2131165422;

    public static int dp_182 = 2131165423;

    public static int dp_183 = 2131165424;

    public static int dp_184 = 2131165425;

    public static int dp_185 = 2131165426;

    public static int dp_186 = 2131165427;

    public static int dp_187 = 2131165428;

    public static int dp_188 = 2131165429;

    public static int dp_189 = 2131165430;

    public static int dp_19 = 2131165431;

    public static int dp_190 = 2131165432;

    public static int dp_191 = 2131165433;

    public static int dp_192 = 2131165434;

    public static int dp_193 = 2131165435;

    public static int dp_194 = 2131165436;

    public static int dp_195 = 2131165437;

    public static int dp_196 = 2131165438;

    public static int dp_197 = 2131165439;

    public static int dp_198 = 2131165440;

    public static int dp_199 = 2131165441;

    public static int dp_1_5 = 2131165442;

    public static int dp_2 = 2131165443;

    public static int dp_20 = 2131165444;

    public static int dp_200 = 2131165445;

    public static int dp_201 = 2131165446;

    public static int dp_202 = 2131165447;

    public static int dp_203 = 2131165448;

    public static int dp_204 = 2131165449;

    public static int dp_205 = 2131165450;

    public static int dp_206 = 2131165451;

    public static int dp_207 = 2131165452;

    public static int dp_208 = 2131165453;

    public static int dp_209 = 2131165454;

    public static int dp_21 = 2131165455;

    public static int dp_210 = 2131165456;

    public static int dp_211 = 2131165457;

    public static int dp_212 = 2131165458;

    public static int dp_213 = 2131165459;

    public static int dp_214 = 2131165460;

    public static int dp_215 = 2131165461;

    public static int dp_216 = 2131165462;

    public static int dp_217 = 2131165463;

    public static int dp_218 = 2131165464;

    public static int dp_219 = 2131165465;

    public static int dp_22 = 2131165466;

    public static int dp_220 = 2131165467;

    public static int dp_221 = 2131165468;

    public static int dp_222 = 2131165469;

    public static int dp_223 = 2131165470;

    public static int dp_224 = 2131165471;

    public static int dp_225 = 2131165472;

    public static int dp_226 = 2131165473;

    public static int dp_227 = 2131165474;

    public static int dp_228 = 2131165475;

    public static int dp_229 = 2131165476;

    public static int dp_23 = 2131165477;

    public static int dp_230 = 2131165478;

    public static int dp_231 = 2131165479;

    public static int dp_232 = 2131165480;

    public static int dp_233 = 2131165481;

    public static int dp_234 = 2131165482;

    public static int dp_235 = 2131165483;

    public static int dp_236 = 2131165484;

    public static int dp_237 = 2131165485;

    public static int dp_238 = 2131165486;

    public static int dp_239 = 2131165487;

    public static int dp_24 = 2131165488;

    public static int dp_240 = 2131165489;

    public static int dp_241 = 2131165490;

    public static int dp_242 = 2131165491;

    public static int dp_243 = 2131165492;

    public static int dp_244 = 2131165493;

    public static int dp_245 = 2131165494;

    public static int dp_246 = 2131165495;

    public static int dp_247 = 2131165496;

    public static int dp_248 = 2131165497;

    public static int dp_249 = 2131165498;

    public static int dp_25 = 2131165499;

    public static int dp_250 = 2131165500;

    public static int dp_251 = 2131165501;

    public static int dp_252 = 2131165502;

    public static int dp_253 = 2131165503;

    public static int dp_254 = 2131165504;

    public static int dp_255 = 2131165505;

    public static int dp_256 = 2131165506;

    public static int dp_257 = 2131165507;

    public static int dp_258 = 2131165508;

    public static int dp_259 = 2131165509;

    public static int dp_26 = 2131165510;

    public static int dp_260 = 2131165511;

    public static int dp_261 = 2131165512;

    public static int dp_262 = 2131165513;

    public static int dp_263 = 2131165514;

    public static int dp_264 = 2131165515;

    public static int dp_265 = 2131165516;

    public static int dp_266 = 2131165517;

    public static int dp_267 = 2131165518;

    public static int dp_268 = 2131165519;

    public static int dp_269 = 2131165520;

    public static int dp_27 = 2131165521;

    public static int dp_270 = 2131165522;

    public static int dp_271 = 2131165523;

    public static int dp_272 = 2131165524;

    public static int dp_273 = 2131165525;

    public static int dp_274 = 2131165526;

    public static int dp_275 = 2131165527;

    public static int dp_276 = 2131165528;

    public static int dp_277 = 2131165529;

    public static int dp_278 = 2131165530;

    public static int dp_279 = 2131165531;

    public static int dp_28 = 2131165532;

    public static int dp_280 = 2131165533;

    public static int dp_281 = 2131165534;

    public static int dp_282 = 2131165535;

    public static int dp_283 = 2131165536;

    public static int dp_284 = 2131165537;

    public static int dp_285 = 2131165538;

    public static int dp_286 = 2131165539;

    public static int dp_287 = 2131165540;

    public static int dp_288 = 2131165541;

    public static int dp_289 = 2131165542;

    public static int dp_29 = 2131165543;

    public static int dp_290 = 2131165544;

    public static int dp_291 = 2131165545;

    public static int dp_292 = 2131165546;

    public static int dp_293 = 2131165547;

    public static int dp_294 = 2131165548;

    public static int dp_295 = 2131165549;

    public static int dp_296 = 2131165550;

    public static int dp_297 = 2131165551;

    public static int dp_298 = 2131165552;

    public static int dp_299 = 2131165553;

    public static int dp_2_5 = 2131165554;

    public static int dp_3 = 2131165555;

    public static int dp_30 = 2131165556;

    public static int dp_300 = 2131165557;

    public static int dp_301 = 2131165558;

    public static int dp_302 = 2131165559;

    public static int dp_303 = 2131165560;

    public static int dp_304 = 2131165561;

    public static int dp_305 = 2131165562;

    public static int dp_306 = 2131165563;

    public static int dp_307 = 2131165564;

    public static int dp_308 = 2131165565;

    public static int dp_309 = 2131165566;

    public static int dp_31 = 2131165567;

    public static int dp_310 = 2131165568;

    public static int dp_311 = 2131165569;

    public static int dp_312 = 2131165570;

    public static int dp_313 = 2131165571;

    public static int dp_314 = 2131165572;

    public static int dp_315 = 2131165573;

    public static int dp_316 = 2131165574;

    public static int dp_317 = 2131165575;

    public static int dp_318 = 2131165576;

    public static int dp_319 = 2131165577;

    public static int dp_32 = 2131165578;

    public static int dp_320 = 2131165579;

    public static int dp_321 = 2131165580;

    public static int dp_322 = 2131165581;

    public static int dp_323 = 2131165582;

    public static int dp_324 = 2131165583;

    public static int dp_325 = 2131165584;

    public static int dp_326 = 2131165585;

    public static int dp_327 = 2131165586;

    public static int dp_328 = 2131165587;

    public static int dp_329 = 2131165588;

    public static int dp_33 = 2131165589;

    public static int dp_330 = 2131165590;

    public static int dp_331 = 2131165591;

    public static int dp_332 = 2131165592;

    public static int dp_333 = 2131165593;

    public static int dp_334 = 2131165594;

    public static int dp_335 = 2131165595;

    public static int dp_336 = 2131165596;

    public static int dp_337 = 2131165597;

    public static int dp_338 = 2131165598;

    public static int dp_339 = 2131165599;

    public static int dp_34 = 2131165600;

    public static int dp_340 = 2131165601;

    public static int dp_341 = 2131165602;

    public static int dp_342 = 2131165603;

    public static int dp_343 = 2131165604;

    public static int dp_344 = 2131165605;

    public static int dp_345 = 2131165606;

    public static int dp_346 = 2131165607;

    public static int dp_347 = 2131165608;

    public static int dp_348 = 2131165609;

    public static int dp_349 = 2131165610;

    public static int dp_35 = 2131165611;

    public static int dp_350 = 2131165612;

    public static int dp_351 = 2131165613;

    public static int dp_352 = 2131165614;

    public static int dp_353 = 2131165615;

    public static int dp_354 = 2131165616;

    public static int dp_355 = 2131165617;

    public static int dp_356 = 2131165618;

    public static int dp_357 = 2131165619;

    public static int dp_358 = 2131165620;

    public static int dp_359 = 2131165621;

    public static int dp_36 = 2131165622;

    public static int dp_360 = 2131165623;

    public static int dp_365 = 2131165624;

    public static int dp_37 = 2131165625;

    public static int dp_370 = 2131165626;

    public static int dp_38 = 2131165627;

    public static int dp_39 = 2131165628;

    public static int dp_4 = 2131165629;

    public static int dp_40 = 2131165630;

    public static int dp_400 = 2131165631;

    public static int dp_41 = 2131165632;

    public static int dp_410 = 2131165633;

    public static int dp_42 = 2131165634;

    public static int dp_422 = 2131165635;

    public static int dp_43 = 2131165636;

    public static int dp_44 = 2131165637;

    public static int dp_440 = 2131165638;

    public static int dp_45 = 2131165639;

    public static int dp_46 = 2131165640;

    public static int dp_47 = 2131165641;

    public static int dp_472 = 2131165642;

    public static int dp_48 = 2131165643;

    public static int dp_49 = 2131165644;

    public static int dp_5 = 2131165645;

    public static int dp_50 = 2131165646;

    public static int dp_500 = 2131165647;

    public static int dp_51 = 2131165648;

    public static int dp_52 = 2131165649;

    public static int dp_53 = 2131165650;

    public static int dp_54 = 2131165651;

    public static int dp_55 = 2131165652;

    public static int dp_56 = 2131165653;

    public static int dp_57 = 2131165654;

    public static int dp_58 = 2131165655;

    public static int dp_59 = 2131165656;

    public static int dp_6 = 2131165657;

    public static int dp_60 = 2131165658;

    public static int dp_600 = 2131165659;

    public static int dp_61 = 2131165660;

    public static int dp_62 = 2131165661;

    public static int dp_63 = 2131165662;

    public static int dp_64 = 2131165663;

    public static int dp_640 = 2131165664;

    public static int dp_65 = 2131165665;

    public static int dp_66 = 2131165666;

    public static int dp_67 = 2131165667;

    public static int dp_68 = 2131165668;

    public static int dp_69 = 2131165669;

    public static int dp_7 = 2131165670;

    public static int dp_70 = 2131165671;

    public static int dp_71 = 2131165672;

    public static int dp_72 = 2131165673;

    public static int dp_720 = 2131165674;

    public static int dp_73 = 2131165675;

    public static int dp_74 = 2131165676;

    public static int dp_75 = 2131165677;

    public static int dp_76 = 2131165678;

    public static int dp_77 = 2131165679;

    public static int dp_78 = 2131165680;

    public static int dp_79 = 2131165681;

    public static int dp_8 = 2131165682;

    public static int dp_80 = 2131165683;

    public static int dp_800 = 2131165684;

    public static int dp_81 = 2131165685;

    public static int dp_82 = 2131165686;

    public static int dp_83 = 2131165687;

    public static int dp_84 = 2131165688;

    public static int dp_85 = 2131165689;

    public static int dp_86 = 2131165690;

    public static int dp_87 = 2131165691;

    public static int dp_88 = 2131165692;

    public static int dp_89 = 2131165693;

    public static int dp_9 = 2131165694;

    public static int dp_90 = 2131165695;

    public static int dp_91 = 2131165696;

    public static int dp_92 = 2131165697;

    public static int dp_93 = 2131165698;

    public static int dp_94 = 2131165699;

    public static int dp_95 = 2131165700;

    public static int dp_96 = 2131165701;

    public static int dp_97 = 2131165702;

    public static int dp_98 = 2131165703;

    public static int dp_99 = 2131165704;

    public static int dp_m_1 = 2131165705;

    public static int dp_m_10 = 2131165706;

    public static int dp_m_12 = 2131165707;

    public static int dp_m_2 = 2131165708;

    public static int dp_m_20 = 2131165709;

    public static int dp_m_3 = 2131165710;

    public static int dp_m_30 = 2131165711;

    public static int dp_m_40 = 2131165712;

    public static int dp_m_5 = 2131165713;

    public static int dp_m_60 = 2131165714;

    public static int dp_m_8 = 2131165715;

    public static int dp_m_80 = 2131165716;

    public static int layout_margin = 2131165765;

    public static int layout_padding = 2131165766;

    public static int sp_10 = 2131166398;

    public static int sp_11 = 2131166399;

    public static int sp_12 = 2131166400;

    public static int sp_13 = 2131166401;

    public static int sp_14 = 2131166402;

    public static int sp_15 = 2131166403;

    public static int sp_16 = 2131166404;

    public static int sp_17 = 2131166405;

    public static int sp_18 = 2131166406;

    public static int sp_19 = 2131166407;

    public static int sp_20 = 2131166408;

    public static int sp_21 = 2131166409;

    public static int sp_22 = 2131166410;

    public static int sp_23 = 2131166411;

    public static int sp_24 = 2131166412;

    public static int sp_25 = 2131166413;

    public static int sp_28 = 2131166414;

    public static int sp_30 = 2131166415;

    public static int sp_32 = 2131166416;

    public static int sp_34 = 2131166417;

    public static int sp_36 = 2131166418;

    public static int sp_38 = 2131166419;

    public static int sp_40 = 2131166420;

    public static int sp_42 = 2131166421;

    public static int sp_48 = 2131166422;

    public static int sp_6 = 2131166423;

    public static int sp_7 = 2131166424;

    public static int sp_8 = 2131166425;

    public static int sp_9 = 2131166426;

    public static int text_size_l = 2131166427;

    public static int text_size_m = 2131166428;

    public static int text_size_normal = 2131166429;

    public static int text_size_s = 2131166430;

    public static int text_size_x = 2131166431;

    public static int text_size_xx = 2131166432;

    public static int text_size_xxxx = 2131166433;

    public static int text_size_xxxxl = 2131166434;

    private dimen() {}
  }

  public static final class drawable {
    public static int activity_start = 2131230839;

    public static int btn_dialog_cancel_bg = 2131230858;

    public static int btn_dialog_close_click_selector = 2131230859;

    public static int btn_dialog_submit_bg = 2131230860;

    public static int btn_handel_stroke_submit_bg = 2131230861;

    public static int btn_handle_cancel_bg = 2131230862;

    public static int btn_handle_other_bg = 2131230863;

    public static int btn_handle_submit_bg = 2131230864;

    public static int btn_pwd_bg = 2131230865;

    public static int btn_radio_invoice_type_check = 2131230866;

    public static int btn_radio_selector = 2131230871;

    public static int btn_radio_splash2_want1 = 2131230872;

    public static int btn_radio_vip_open_agreement = 2131230873;

    public static int cousor_color = 2131230874;

    public static int edittext_cursor_color = 2131230880;

    public static int icon_ai_load1 = 2131230974;

    public static int icon_ai_load2 = 2131230975;

    public static int icon_ai_load3 = 2131230976;

    public static int icon_ai_load4 = 2131230977;

    public static int load_ai = 2131230978;

    public static int res_ai_video_time_bg = 2131231127;

    public static int res_answer_send_free_words = 2131231128;

    public static int res_dialog_ai_write_btn_bg = 2131231129;

    public static int res_home_aimj_bg = 2131231130;

    public static int res_home_mjjb_bg = 2131231131;

    public static int res_home_zrdj_bg = 2131231132;

    public static int res_login_other_solid_line_left = 2131231133;

    public static int res_login_other_solid_line_right = 2131231134;

    public static int res_seekbar_btn_bg = 2131231135;

    public static int res_shape_000000_stroke_ffffff_radio_20_bg = 2131231136;

    public static int res_shape_00_2_000000_radius_0_bg = 2131231137;

    public static int res_shape_020b13_alpha_22_radio_4_bg = 2131231138;

    public static int res_shape_020b13_radius_10 = 2131231139;

    public static int res_shape_020b13_radius_4 = 2131231140;

    public static int res_shape_020b13_top_radius_20_bg = 2131231141;

    public static int res_shape_1a1c20_alpha_22_radio_10_bg = 2131231142;

    public static int res_shape_1a1c20_bottom_radius_20_bg = 2131231143;

    public static int res_shape_1a1c20_radius_10 = 2131231144;

    public static int res_shape_1a1c20_radius_10_un_click = 2131231145;

    public static int res_shape_1a1c20_radius_4 = 2131231146;

    public static int res_shape_1a1c20_stroke_radius_10 = 2131231147;

    public static int res_shape_1a1c20_top_radius_20_bg = 2131231148;

    public static int res_shape_222b38_1a1c20_radius_10_bg = 2131231149;

    public static int res_shape_222b38_bottom_radius_20_bg = 2131231150;

    public static int res_shape_222b38_leftb_radius_10_bg = 2131231151;

    public static int res_shape_222b38_radius_10_bg = 2131231152;

    public static int res_shape_222b38_radius_12_bg = 2131231153;

    public static int res_shape_222b38_radius_20_bg = 2131231154;

    public static int res_shape_222b38_top_radius_20_bg = 2131231155;

    public static int res_shape_242b40_bottom_radius_20_bg = 2131231156;

    public static int res_shape_242b40_top_radius_20_bg = 2131231157;

    public static int res_shape_87e9fc_radio_10_bg = 2131231158;

    public static int res_shape_87e9fc_radio_4_bg = 2131231159;

    public static int res_shape_87e9fc_topl_botr_radio_4_bg = 2131231160;

    public static int res_shape_87e9fc_topr_botl_radio_4_bg = 2131231161;

    public static int res_shape_alpha_20_000000_radius_15_bg = 2131231162;

    public static int res_shape_alpha_22_ffbaff_radius_10_bg = 2131231163;

    public static int res_shape_alpha_50_000000_radio_4_bg = 2131231164;

    public static int res_shape_alpha_90_ffffff_radius_5_bg = 2131231165;

    public static int res_shape_alpha_bb_222b38_radius_10_bg = 2131231166;

    public static int res_shape_alpha_bb_222b38_radius_30_bg = 2131231167;

    public static int res_shape_alpha_bb_222b38_strock_radius_10_bg = 2131231168;

    public static int res_shape_ca6060_radius_4 = 2131231169;

    public static int res_shape_ff7600_radius_12 = 2131231170;

    public static int res_shape_ffcc21_leftb_radius_10_bg = 2131231171;

    public static int res_shape_ffff00_radio_tbr_5_bg = 2131231172;

    public static int res_shape_ffffff_2_ffffff_radius_0_bg = 2131231173;

    public static int res_shape_ffffff_bottom_radius_10_bg = 2131231174;

    public static int res_shape_ffffff_radius_10 = 2131231175;

    public static int res_shape_ffffff_radius_20 = 2131231176;

    public static int res_shape_ffffff_radius_5 = 2131231177;

    public static int res_shape_ffffff_top_radius_10_bg = 2131231178;

    public static int res_shape_stroke_1_87e9fc_alpha_radio_4_bg = 2131231179;

    public static int res_shape_stroke_1_87e9fc_radio_10_bg = 2131231180;

    public static int res_shape_stroke_1_87e9fc_radio_4_bg = 2131231181;

    public static int res_shape_stroke_1_ffff00_radio_10_bg = 2131231182;

    public static int res_shape_stroke_1_ffffff_radio_10_bg = 2131231183;

    public static int res_shape_stroke_1_ffffff_radio_4_bg = 2131231184;

    public static int res_shape_stroke_87e9fc_radio_10_bg = 2131231185;

    public static int res_shape_stroke_888888_radio_10_bg = 2131231186;

    public static int res_shape_stroke_line_888888_bg = 2131231187;

    public static int res_trend_type_tip_view = 2131231188;

    public static int res_vip_coupon_btn_bg = 2131231189;

    public static int res_vip_coupon_time_bg = 2131231190;

    public static int res_vip_hytc_hyqy_bg = 2131231191;

    public static int res_vip_manbi_taocan_bg = 2131231192;

    public static int res_vip_taocan_banner_nor_bg = 2131231193;

    public static int res_vip_taocan_banner_sel_bg = 2131231194;

    public static int res_vip_taocan_nor_bg = 2131231195;

    public static int res_vip_taocan_prompt_bg = 2131231196;

    public static int res_vip_taocan_sel_bg = 2131231197;

    public static int res_vip_taocan_type_bg = 2131231198;

    public static int res_write_content_stop_bg = 2131231199;

    public static int res_write_detail_tip = 2131231200;

    public static int res_write_style_bg = 2131231201;

    private drawable() {}
  }

  public static final class id {
    public static int animation_load = 2131361900;

    public static int appbar = 2131361903;

    public static int banner_home_top = 2131361932;

    public static int btn_cancel = 2131361950;

    public static int btn_check = 2131361951;

    public static int btn_confirm = 2131361953;

    public static int btn_custom = 2131361954;

    public static int btn_login_action = 2131361955;

    public static int btn_logout = 2131361956;

    public static int btn_pwd = 2131361957;

    public static int btn_skip = 2131361958;

    public static int btn_submit = 2131361959;

    public static int btn_sure = 2131361960;

    public static int btn_vip_buy_now = 2131361961;

    public static int btn_vip_renew = 2131361962;

    public static int center_guideline = 2131361975;

    public static int check_end_frame = 2131361981;

    public static int chx_agree = 2131361986;

    public static int common_toolbar = 2131361996;

    public static int empty_list = 2131362053;

    public static int et_uitd_content = 2131362061;

    public static int ev_content = 2131362062;

    public static int ev_search = 2131362063;

    public static int ev_text_style = 2131362064;

    public static int fl_fragment_container = 2131362132;

    public static int fl_nine_image_frame = 2131362133;

    public static int flipper_banner = 2131362137;

    public static int fm_title = 2131362139;

    public static int group_type = 2131362154;

    public static int guide1 = 2131362157;

    public static int guide2 = 2131362158;

    public static int guideline1 = 2131362159;

    public static int guideline10 = 2131362160;

    public static int guideline2 = 2131362161;

    public static int guideline3 = 2131362162;

    public static int guideline4 = 2131362163;

    public static int guideline5 = 2131362164;

    public static int guideline6 = 2131362165;

    public static int guideline7 = 2131362166;

    public static int guideline8 = 2131362167;

    public static int guideline9 = 2131362168;

    public static int guideline_center = 2131362169;

    public static int img_aigg = 2131362190;

    public static int img_anim = 2131362191;

    public static int img_app_logo = 2131362192;

    public static int img_audio = 2131362193;

    public static int img_back = 2131362194;

    public static int img_banner = 2131362195;

    public static int img_bg = 2131362196;

    public static int img_choose = 2131362197;

    public static int img_clear = 2131362198;

    public static int img_close = 2131362199;

    public static int img_code = 2131362200;

    public static int img_collect = 2131362201;

    public static int img_copy = 2131362202;

    public static int img_cover = 2131362203;

    public static int img_create_prompt = 2131362204;

    public static int img_czjc_close = 2131362205;

    public static int img_delete = 2131362206;

    public static int img_detail = 2131362207;

    public static int img_djje_question = 2131362208;

    public static int img_down = 2131362209;

    public static int img_edit = 2131362210;

    public static int img_end_frame = 2131362211;

    public static int img_episode = 2131362212;

    public static int img_file = 2131362213;

    public static int img_grid = 2131362214;

    public static int img_grid_prompt = 2131362215;

    public static int img_header = 2131362216;

    public static int img_icon = 2131362217;

    public static int img_load = 2131362218;

    public static int img_local_cover = 2131362219;

    public static int img_login = 2131362220;

    public static int img_man_bi = 2131362221;

    public static int img_opera = 2131362222;

    public static int img_pic = 2131362223;

    public static int img_play = 2131362224;

    public static int img_record = 2131362225;

    public static int img_rewrite = 2131362226;

    public static int img_seek_bg = 2131362227;

    public static int img_share = 2131362228;

    public static int img_sure = 2131362229;

    public static int img_sz = 2131362230;

    public static int img_tip = 2131362231;

    public static int img_tip_1 = 2131362232;

    public static int img_tip_2 = 2131362233;

    public static int img_tip_3 = 2131362234;

    public static int img_tip_4 = 2131362235;

    public static int img_top = 2131362236;

    public static int img_video = 2131362237;

    public static int img_video_info_close = 2131362238;

    public static int img_vip = 2131362239;

    public static int img_wdzc_question = 2131362240;

    public static int img_work_add = 2131362241;

    public static int img_wz = 2131362242;

    public static int img_xuxie_load = 2131362243;

    public static int indicatorContainer = 2131362247;

    public static int invisible = 2131362249;

    public static int iv_avatar = 2131362257;

    public static int iv_edit_nine_image = 2131362258;

    public static int iv_edit_nine_image_delete = 2131362259;

    public static int iv_main_tab_home = 2131362261;

    public static int iv_main_tab_order = 2131362262;

    public static int iv_main_tab_person = 2131362263;

    public static int iv_main_tab_vip = 2131362264;

    public static int iv_main_tab_zyk = 2131362265;

    public static int iv_title_back = 2131362269;

    public static int iv_uitd_label_right = 2131362270;

    public static int list = 2131362282;

    public static int ll_main_tab_home = 2131362291;

    public static int ll_main_tab_order = 2131362292;

    public static int ll_main_tab_person = 2131362293;

    public static int ll_main_tab_vip = 2131362294;

    public static int ll_main_tab_zyk = 2131362295;

    public static int ly_about = 2131362301;

    public static int ly_ai_content = 2131362302;

    public static int ly_aimj = 2131362303;

    public static int ly_aimj_hw = 2131362304;

    public static int ly_aiyh = 2131362305;

    public static int ly_are = 2131362306;

    public static int ly_area = 2131362307;

    public static int ly_area_language = 2131362308;

    public static int ly_audio = 2131362309;

    public static int ly_audio_recorder = 2131362310;

    public static int ly_back = 2131362311;

    public static int ly_bank_card = 2131362312;

    public static int ly_banner = 2131362313;

    public static int ly_base = 2131362314;

    public static int ly_bdwj = 2131362315;

    public static int ly_bid = 2131362316;

    public static int ly_bottom = 2131362317;

    public static int ly_bottom_opera = 2131362318;

    public static int ly_bottom_parent = 2131362319;

    public static int ly_btn_base = 2131362320;

    public static int ly_cancel = 2131362321;

    public static int ly_cancel_account = 2131362322;

    public static int ly_choose = 2131362323;

    public static int ly_clear = 2131362324;

    public static int ly_clear_cache = 2131362325;

    public static int ly_close = 2131362326;

    public static int ly_code_login = 2131362327;

    public static int ly_collect = 2131362328;

    public static int ly_company = 2131362329;

    public static int ly_complete = 2131362330;

    public static int ly_composition_opera = 2131362331;

    public static int ly_content = 2131362332;

    public static int ly_content_base = 2131362333;

    public static int ly_content_opera = 2131362334;

    public static int ly_content_stop = 2131362335;

    public static int ly_content_tip = 2131362336;

    public static int ly_contribution = 2131362337;

    public static int ly_contribution_earnings = 2131362338;

    public static int ly_contribution_prompt = 2131362339;

    public static int ly_coupon = 2131362340;

    public static int ly_cover = 2131362341;

    public static int ly_create = 2131362342;

    public static int ly_create2 = 2131362343;

    public static int ly_create_error = 2131362344;

    public static int ly_create_success = 2131362345;

    public static int ly_creating = 2131362346;

    public static int ly_cysp = 2131362347;

    public static int ly_czjc = 2131362348;

    public static int ly_czjc_zy = 2131362349;

    public static int ly_delete = 2131362350;

    public static int ly_demo = 2131362351;

    public static int ly_dtgl = 2131362352;

    public static int ly_duration = 2131362353;

    public static int ly_emotion = 2131362354;

    public static int ly_empty = 2131362355;

    public static int ly_end_frame = 2131362356;

    public static int ly_error = 2131362357;

    public static int ly_file_base = 2131362358;

    public static int ly_file_check = 2131362359;

    public static int ly_file_info = 2131362360;

    public static int ly_grid = 2131362361;

    public static int ly_grid_error = 2131362362;

    public static int ly_grid_img = 2131362363;

    public static int ly_img = 2131362364;

    public static int ly_input = 2131362365;

    public static int ly_intonation = 2131362366;

    public static int ly_language = 2131362367;

    public static int ly_list = 2131362368;

    public static int ly_login = 2131362369;

    public static int ly_lxds = 2131362370;

    public static int ly_lxkf = 2131362371;

    public static int ly_main_function = 2131362372;

    public static int ly_mjjb = 2131362373;

    public static int ly_mjzz = 2131362374;

    public static int ly_model = 2131362375;

    public static int ly_music = 2131362376;

    public static int ly_name = 2131362377;

    public static int ly_native_login = 2131362378;

    public static int ly_opera = 2131362379;

    public static int ly_params = 2131362380;

    public static int ly_parent = 2131362381;

    public static int ly_pay_wx = 2131362382;

    public static int ly_pay_zfb = 2131362383;

    public static int ly_plan = 2131362384;

    public static int ly_plan_check = 2131362385;

    public static int ly_play = 2131362386;

    public static int ly_progress = 2131362387;

    public static int ly_prompt = 2131362388;

    public static int ly_prompt1 = 2131362389;

    public static int ly_prompt2 = 2131362390;

    public static int ly_props = 2131362391;

    public static int ly_quality = 2131362392;

    public static int ly_record = 2131362393;

    public static int ly_register_status = 2131362394;

    public static int ly_report = 2131362395;

    public static int ly_role = 2131362396;

    public static int ly_root = 2131362397;

    public static int ly_same = 2131362398;

    public static int ly_scene = 2131362399;

    public static int ly_scjb = 2131362400;

    public static int ly_size = 2131362401;

    public static int ly_speech_rate = 2131362402;

    public static int ly_sqzx = 2131362403;

    public static int ly_status = 2131362404;

    public static int ly_stop = 2131362405;

    public static int ly_submit = 2131362406;

    public static int ly_swz_base = 2131362407;

    public static int ly_timbre = 2131362408;

    public static int ly_time = 2131362409;

    public static int ly_title = 2131362410;

    public static int ly_tsckj = 2131362411;

    public static int ly_un_create = 2131362412;

    public static int ly_unit = 2131362413;

    public static int ly_user = 2131362414;

    public static int ly_user_info = 2131362415;

    public static int ly_user_worker = 2131362416;

    public static int ly_version = 2131362417;

    public static int ly_video = 2131362418;

    public static int ly_video_detail = 2131362419;

    public static int ly_video_info = 2131362420;

    public static int ly_video_more_info = 2131362421;

    public static int ly_video_status = 2131362422;

    public static int ly_view = 2131362423;

    public static int ly_vip_open = 2131362424;

    public static int ly_vip_user = 2131362425;

    public static int ly_voice = 2131362426;

    public static int ly_voice_delete = 2131362427;

    public static int ly_voice_info = 2131362428;

    public static int ly_voice_opera = 2131362429;

    public static int ly_watermark = 2131362430;

    public static int ly_write_base = 2131362431;

    public static int ly_wx_login = 2131362432;

    public static int ly_xiu_zheng = 2131362433;

    public static int ly_xjb = 2131362434;

    public static int ly_xwj = 2131362435;

    public static int ly_xxs = 2131362436;

    public static int ly_yplz = 2131362437;

    public static int ly_znpy = 2131362438;

    public static int ly_zrdj = 2131362439;

    public static int ly_zrdj_hw = 2131362440;

    public static int menu_common_list = 2131362473;

    public static int menu_common_record = 2131362474;

    public static int nestedScroll = 2131362517;

    public static int nested_scroll = 2131362518;

    public static int progress_bar = 2131362578;

    public static int radio_1 = 2131362599;

    public static int radio_2 = 2131362600;

    public static int radio_bd = 2131362601;

    public static int radio_company = 2131362602;

    public static int radio_group = 2131362603;

    public static int radio_sex_1 = 2131362604;

    public static int radio_sex_2 = 2131362605;

    public static int radio_sex_3 = 2131362606;

    public static int radio_sex_4 = 2131362607;

    public static int radio_user = 2131362608;

    public static int radio_wx = 2131362609;

    public static int radio_xs = 2131362610;

    public static int radio_zfb = 2131362611;

    public static int recycler = 2131362614;

    public static int recycler_banner = 2131362616;

    public static int recycler_demo = 2131362617;

    public static int recycler_function = 2131362618;

    public static int recycler_img = 2131362619;

    public static int recycler_manager = 2131362620;

    public static int recycler_menu = 2131362621;

    public static int recycler_model = 2131362622;

    public static int recycler_params = 2131362623;

    public static int recycler_ratio = 2131362624;

    public static int recycler_style = 2131362625;

    public static int recycler_subject = 2131362626;

    public static int recycler_taocan = 2131362627;

    public static int recycler_type = 2131362628;

    public static int rl_empty_container = 2131362638;

    public static int rl_nine_image_container = 2131362639;

    public static int rv_common_nine_image = 2131362649;

    public static int seek_view = 2131362670;

    public static int tabLayout = 2131362723;

    public static int tab_all = 2131362725;

    public static int tab_qq = 2131362726;

    public static int tab_title = 2131362727;

    public static int tab_wechat = 2131362728;

    public static int text_required = 2131362752;

    public static int title = 2131362761;

    public static int title_name = 2131362765;

    public static int tv_account_opening = 2131362784;

    public static int tv_adv = 2131362785;

    public static int tv_amount = 2131362786;

    public static int tv_answer = 2131362787;

    public static int tv_answer_count = 2131362788;

    public static int tv_area = 2131362789;

    public static int tv_author = 2131362791;

    public static int tv_bangxie = 2131362792;

    public static int tv_bank_of_deposit = 2131362793;

    public static int tv_btn_0 = 2131362794;

    public static int tv_btn_1 = 2131362795;

    public static int tv_btn_2 = 2131362796;

    public static int tv_btn_3 = 2131362797;

    public static int tv_buy_time = 2131362798;

    public static int tv_cache_size = 2131362799;

    public static int tv_cancel = 2131362800;

    public static int tv_card = 2131362801;

    public static int tv_cjjb = 2131362802;

    public static int tv_clone = 2131362803;

    public static int tv_collect = 2131362804;

    public static int tv_company_address = 2131362805;

    public static int tv_company_phone = 2131362806;

    public static int tv_complete_time = 2131362807;

    public static int tv_confirm = 2131362808;

    public static int tv_contact = 2131362809;

    public static int tv_content = 2131362810;

    public static int tv_contribution = 2131362811;

    public static int tv_contribution_earnings1 = 2131362812;

    public static int tv_contribution_earnings2 = 2131362813;

    public static int tv_contribution_unit = 2131362814;

    public static int tv_correlation = 2131362815;

    public static int tv_count = 2131362816;

    public static int tv_coupon = 2131362817;

    public static int tv_coupon_name = 2131362818;

    public static int tv_coupon_price = 2131362819;

    public static int tv_create = 2131362820;

    public static int tv_create_time = 2131362821;

    public static int tv_creating = 2131362822;

    public static int tv_delete = 2131362826;

    public static int tv_delete2 = 2131362827;

    public static int tv_deposit = 2131362828;

    public static int tv_design = 2131362829;

    public static int tv_detail = 2131362830;

    public static int tv_dj_price = 2131362831;

    public static int tv_dj_title = 2131362832;

    public static int tv_down = 2131362833;

    public static int tv_dtgl = 2131362834;

    public static int tv_duration = 2131362835;

    public static int tv_earnings = 2131362836;

    public static int tv_earnings_record = 2131362837;

    public static int tv_edit = 2131362838;

    public static int tv_emotion = 2131362839;

    public static int tv_episodes = 2131362840;

    public static int tv_error = 2131362841;

    public static int tv_error_analysis = 2131362842;

    public static int tv_error_message = 2131362843;

    public static int tv_exp = 2131362844;

    public static int tv_file = 2131362845;

    public static int tv_fsd = 2131362847;

    public static int tv_go_login = 2131362848;

    public static int tv_gq_time = 2131362849;

    public static int tv_grid_creating = 2131362850;

    public static int tv_grid_error_message = 2131362851;

    public static int tv_grid_img = 2131362852;

    public static int tv_hyqy = 2131362853;

    public static int tv_hyxy = 2131362854;

    public static int tv_hyxz_content = 2131362855;

    public static int tv_id_number = 2131362856;

    public static int tv_img = 2131362857;

    public static int tv_img_sub_title = 2131362858;

    public static int tv_img_title = 2131362859;

    public static int tv_incomes = 2131362860;

    public static int tv_info = 2131362861;

    public static int tv_ing = 2131362862;

    public static int tv_intonation = 2131362863;

    public static int tv_invoice = 2131362864;

    public static int tv_jcyq = 2131362865;

    public static int tv_jsd = 2131362866;

    public static int tv_know = 2131362867;

    public static int tv_language = 2131362868;

    public static int tv_load_success = 2131362869;

    public static int tv_login_third_party_authorized_logins = 2131362870;

    public static int tv_main_tab_home = 2131362871;

    public static int tv_main_tab_order = 2131362872;

    public static int tv_main_tab_person = 2131362873;

    public static int tv_main_tab_vip = 2131362874;

    public static int tv_main_tab_zyk = 2131362875;

    public static int tv_menu = 2131362877;

    public static int tv_model = 2131362878;

    public static int tv_model_name = 2131362879;

    public static int tv_music = 2131362880;

    public static int tv_name = 2131362881;

    public static int tv_notice = 2131362882;

    public static int tv_num = 2131362883;

    public static int tv_number = 2131362884;

    public static int tv_opera = 2131362885;

    public static int tv_optimize = 2131362886;

    public static int tv_orientation = 2131362887;

    public static int tv_phone = 2131362889;

    public static int tv_phone_name = 2131362890;

    public static int tv_preview = 2131362891;

    public static int tv_price = 2131362892;

    public static int tv_progress = 2131362893;

    public static int tv_progress_1 = 2131362894;

    public static int tv_progress_2 = 2131362895;

    public static int tv_progress_3 = 2131362896;

    public static int tv_progress_4 = 2131362897;

    public static int tv_progress_5 = 2131362898;

    public static int tv_prompt = 2131362899;

    public static int tv_prompt_1 = 2131362900;

    public static int tv_prompt_2 = 2131362901;

    public static int tv_proportion = 2131362902;

    public static int tv_props = 2131362903;

    public static int tv_props_count = 2131362904;

    public static int tv_quality = 2131362905;

    public static int tv_question = 2131362906;

    public static int tv_ratio = 2131362907;

    public static int tv_read = 2131362908;

    public static int tv_receipt = 2131362909;

    public static int tv_record = 2131362910;

    public static int tv_reference = 2131362911;

    public static int tv_register_status = 2131362912;

    public static int tv_reject_message = 2131362913;

    public static int tv_remark = 2131362914;

    public static int tv_replace = 2131362915;

    public static int tv_report = 2131362916;

    public static int tv_reset_jcyq = 2131362917;

    public static int tv_return = 2131362918;

    public static int tv_role = 2131362919;

    public static int tv_role_count = 2131362920;

    public static int tv_role_name = 2131362921;

    public static int tv_role_remark = 2131362922;

    public static int tv_same = 2131362923;

    public static int tv_same_unit = 2131362924;

    public static int tv_scene = 2131362926;

    public static int tv_scene_count = 2131362927;

    public static int tv_sdzfxy = 2131362928;

    public static int tv_search = 2131362929;

    public static int tv_seek_10 = 2131362930;

    public static int tv_seek_15 = 2131362931;

    public static int tv_seek_20 = 2131362932;

    public static int tv_seek_5 = 2131362933;

    public static int tv_size = 2131362935;

    public static int tv_sjrz = 2131362936;

    public static int tv_speech_rate = 2131362937;

    public static int tv_spsygy = 2131362938;

    public static int tv_srjb = 2131362939;

    public static int tv_srlg = 2131362940;

    public static int tv_start = 2131362941;

    public static int tv_status = 2131362942;

    public static int tv_stop = 2131362943;

    public static int tv_storyboard = 2131362944;

    public static int tv_sub_title = 2131362945;

    public static int tv_submit = 2131362946;

    public static int tv_submit_unit = 2131362947;

    public static int tv_success = 2131362948;

    public static int tv_switch_now = 2131362949;

    public static int tv_sygz = 2131362950;

    public static int tv_take_time = 2131362951;

    public static int tv_taocan_name = 2131362952;

    public static int tv_taocan_price = 2131362953;

    public static int tv_taocan_price_unit = 2131362954;

    public static int tv_taocan_word = 2131362955;

    public static int tv_taocan_yuanjia = 2131362956;

    public static int tv_tax_id = 2131362957;

    public static int tv_text_content_num = 2131362959;

    public static int tv_text_style_num = 2131362960;

    public static int tv_timbre = 2131362961;

    public static int tv_timbre_my = 2131362962;

    public static int tv_time = 2131362963;

    public static int tv_time_h = 2131362964;

    public static int tv_time_m = 2131362965;

    public static int tv_time_s = 2131362966;

    public static int tv_tip = 2131362967;

    public static int tv_title = 2131362968;

    public static int tv_token_count = 2131362969;

    public static int tv_top_prompt = 2131362970;

    public static int tv_translation = 2131362972;

    public static int tv_translation_result = 2131362973;

    public static int tv_type = 2131362974;

    public static int tv_uitd_empty_text = 2131362975;

    public static int tv_uitd_title = 2131362976;

    public static int tv_un_vip_prompt = 2131362977;

    public static int tv_unit = 2131362978;

    public static int tv_upload1 = 2131362979;

    public static int tv_upload1_prompt = 2131362980;

    public static int tv_upload2 = 2131362981;

    public static int tv_upload2_prompt = 2131362982;

    public static int tv_use = 2131362983;

    public static int tv_user_address = 2131362984;

    public static int tv_user_id = 2131362985;

    public static int tv_user_name = 2131362986;

    public static int tv_user_num = 2131362987;

    public static int tv_user_phone = 2131362988;

    public static int tv_value = 2131362989;

    public static int tv_version_no = 2131362990;

    public static int tv_video = 2131362991;

    public static int tv_video_sub_title = 2131362992;

    public static int tv_video_title = 2131362993;

    public static int tv_vip = 2131362994;

    public static int tv_vip_name = 2131362995;

    public static int tv_vip_prompt = 2131362996;

    public static int tv_vip_time = 2131362997;

    public static int tv_vip_value = 2131362998;

    public static int tv_voice = 2131362999;

    public static int tv_voice_name = 2131363000;

    public static int tv_voice_prompt = 2131363001;

    public static int tv_watermark = 2131363002;

    public static int tv_withdrawal = 2131363003;

    public static int tv_work_name = 2131363004;

    public static int tv_work_time = 2131363005;

    public static int tv_work_title = 2131363006;

    public static int tv_wyzzmj = 2131363007;

    public static int tv_wyzzzrdj = 2131363008;

    public static int tv_xhgz = 2131363009;

    public static int tv_xszjb = 2131363010;

    public static int tv_yhxy = 2131363011;

    public static int tv_yszc = 2131363012;

    public static int tv_ytx_price = 2131363013;

    public static int tv_ytx_title = 2131363014;

    public static int video_view = 2131363060;

    public static int view = 2131363061;

    public static int viewPager = 2131363063;

    public static int view_solid = 2131363065;

    public static int viewpager_content = 2131363071;

    public static int visible = 2131363072;

    public static int web_view = 2131363076;

    public static int webview = 2131363077;

    public static int xrv_list = 2131363092;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131558445;

    public static int activity_advertisement_content = 2131558446;

    public static int activity_advertisement_create = 2131558447;

    public static int activity_advertisement_detail = 2131558448;

    public static int activity_advertisement_result = 2131558449;

    public static int activity_ai_video_create = 2131558450;

    public static int activity_ai_video_list = 2131558451;

    public static int activity_ai_write_work_detail = 2131558452;

    public static int activity_audio_choose = 2131558453;

    public static int activity_bank_info = 2131558454;

    public static int activity_commercial_order_detail = 2131558455;

    public static int activity_drama_episode = 2131558456;

    public static int activity_drama_episode_create = 2131558457;

    public static int activity_drama_episode_info = 2131558458;

    public static int activity_drama_info = 2131558459;

    public static int activity_drama_list = 2131558460;

    public static int activity_drama_props_list = 2131558461;

    public static int activity_drama_role_list = 2131558462;

    public static int activity_drama_scene_list = 2131558463;

    public static int activity_drama_storyboard_list = 2131558464;

    public static int activity_fun_video = 2131558465;

    public static int activity_fun_video_create = 2131558466;

    public static int activity_fun_video_record_list = 2131558467;

    public static int activity_integer_consume = 2131558468;

    public static int activity_invoice = 2131558469;

    public static int activity_lip_sync_create = 2131558470;

    public static int activity_main = 2131558471;

    public static int activity_native_login = 2131558472;

    public static int activity_order_home_list = 2131558473;

    public static int activity_order_main = 2131558474;

    public static int activity_order_my_detail = 2131558475;

    public static int activity_order_producer_detail = 2131558476;

    public static int activity_order_producer_edit = 2131558477;

    public static int activity_order_same = 2131558478;

    public static int activity_order_video_play = 2131558479;

    public static int activity_question_list = 2131558480;

    public static int activity_report = 2131558481;

    public static int activity_resource_main = 2131558482;

    public static int activity_resource_report = 2131558483;

    public static int activity_resource_report_detail = 2131558484;

    public static int activity_same_order_detail = 2131558485;

    public static int activity_setting = 2131558486;

    public static int activity_share_list = 2131558487;

    public static int activity_share_list_view = 2131558488;

    public static int activity_sound_effect = 2131558489;

    public static int activity_splash = 2131558490;

    public static int activity_splash_first = 2131558491;

    public static int activity_storyboard_edit = 2131558492;

    public static int activity_storyboard_optimize = 2131558493;

    public static int activity_text_choose = 2131558495;

    public static int activity_trend_list = 2131558496;

    public static int activity_video = 2131558497;

    public static int activity_video_composition = 2131558498;

    public static int activity_vip = 2131558499;

    public static int activity_voice_clone = 2131558500;

    public static int activity_voice_composition = 2131558501;

    public static int activity_voice_composition_info = 2131558502;

    public static int activity_voice_design = 2131558503;

    public static int activity_voice_design_info = 2131558504;

    public static int activity_voice_mine_list = 2131558505;

    public static int activity_voice_record_list = 2131558506;

    public static int activity_wallet = 2131558507;

    public static int activity_web_login = 2131558508;

    public static int activity_webview = 2131558509;

    public static int activity_wechat_login = 2131558510;

    public static int activity_write_common = 2131558511;

    public static int base_agreement_center_popup = 2131558514;

    public static int base_confirm_cancel_center_popup = 2131558515;

    public static int base_confirm_center_popup = 2131558516;

    public static int base_delete_center_popup = 2131558517;

    public static int base_ip_setting_center_popup = 2131558518;

    public static int base_loading_center_popup = 2131558519;

    public static int base_update_center_popup = 2131558520;

    public static int dialog_advertisement_storyboard_info_popup = 2131558537;

    public static int dialog_ai_video_optimize_view = 2131558538;

    public static int dialog_ai_video_time_popup = 2131558539;

    public static int dialog_audio_recorder_view = 2131558540;

    public static int dialog_contact_author_popup = 2131558541;

    public static int dialog_contribution_confirm_popup = 2131558542;

    public static int dialog_contribution_info_popup = 2131558543;

    public static int dialog_czjc_popup = 2131558544;

    public static int dialog_drama_create_popup = 2131558545;

    public static int dialog_drama_input_library_popup = 2131558546;

    public static int dialog_drama_main_body_info_popup = 2131558547;

    public static int dialog_drama_main_body_input_popup = 2131558548;

    public static int dialog_drama_main_body_record_popup = 2131558549;

    public static int dialog_drama_main_body_reference_popup = 2131558550;

    public static int dialog_drama_main_body_voice_popup = 2131558551;

    public static int dialog_drama_opera_popup = 2131558552;

    public static int dialog_drama_resource_detail = 2131558553;

    public static int dialog_drama_storyboard_info_popup = 2131558554;

    public static int dialog_drama_style_popup = 2131558555;

    public static int dialog_drama_video_down_popup = 2131558556;

    public static int dialog_duration_seek_popup = 2131558557;

    public static int dialog_lip_sync_demo_view = 2131558558;

    public static int dialog_lxkf_popup = 2131558559;

    public static int dialog_main_body_count_popup = 2131558560;

    public static int dialog_main_body_resource_detail = 2131558561;

    public static int dialog_order_notice_popup = 2131558562;

    public static int dialog_order_payment_popup = 2131558563;

    public static int dialog_order_video_edit_bottom = 2131558564;

    public static int dialog_order_video_upload_popup = 2131558565;

    public static int dialog_seek_popup = 2131558566;

    public static int dialog_storyboard_content_optimize_view = 2131558567;

    public static int dialog_translation_popup = 2131558568;

    public static int dialog_video_composition_popup = 2131558569;

    public static int dialog_video_model_popup = 2131558570;

    public static int dialog_video_unit_popup = 2131558571;

    public static int dialog_vip_back_layout = 2131558572;

    public static int dialog_vip_coupon_center_popup = 2131558573;

    public static int dialog_vip_manbi_popup = 2131558574;

    public static int dialog_voice_down_popup = 2131558575;

    public static int dialog_voice_popup = 2131558576;

    public static int dialog_write_detail_info_bottom = 2131558577;

    public static int fragment_commercial_order = 2131558589;

    public static int fragment_guide_1 = 2131558590;

    public static int fragment_guide_2 = 2131558591;

    public static int fragment_home = 2131558592;

    public static int fragment_home2 = 2131558593;

    public static int fragment_optimize_result_info = 2131558594;

    public static int fragment_order_my = 2131558595;

    public static int fragment_order_producer = 2131558596;

    public static int fragment_person = 2131558597;

    public static int fragment_resource_my_work = 2131558598;

    public static int fragment_resource_public = 2131558599;

    public static int fragment_storyboard_optimize_result_yw = 2131558600;

    public static int item_advertisement = 2131558601;

    public static int item_advertisement_subject = 2131558602;

    public static int item_ai_video_demo_list = 2131558603;

    public static int item_ai_video_image = 2131558604;

    public static int item_ai_video_list = 2131558605;

    public static int item_ai_video_params = 2131558606;

    public static int item_ai_write_style = 2131558607;

    public static int item_ai_write_work = 2131558608;

    public static int item_aivideo_type = 2131558609;

    public static int item_audio_file_list = 2131558610;

    public static int item_commercial_order_list = 2131558611;

    public static int item_commercial_order_type = 2131558612;

    public static int item_commercial_order_user_list = 2131558613;

    public static int item_contribution_earning = 2131558614;

    public static int item_contribution_list = 2131558615;

    public static int item_contribution_type = 2131558616;

    public static int item_design_demo_list = 2131558617;

    public static int item_dialog_drama_style = 2131558618;

    public static int item_dialog_drama_video_model = 2131558619;

    public static int item_dialog_storyboard_model = 2131558620;

    public static int item_dialog_video_model = 2131558621;

    public static int item_dialog_video_style = 2131558622;

    public static int item_dialog_video_unit = 2131558623;

    public static int item_dialog_vip_open_tequan = 2131558624;

    public static int item_dialog_voice_list = 2131558625;

    public static int item_drama_count_list = 2131558626;

    public static int item_drama_episode = 2131558627;

    public static int item_drama_episode_manager = 2131558628;

    public static int item_drama_list = 2131558629;

    public static int item_drama_main_body_list = 2131558630;

    public static int item_drama_main_body_record = 2131558631;

    public static int item_drama_model_list = 2131558632;

    public static int item_drama_opera = 2131558633;

    public static int item_drama_role_list = 2131558634;

    public static int item_drama_scene_list = 2131558635;

    public static int item_drama_storyboard_list = 2131558636;

    public static int item_drama_storyboard_plan = 2131558637;

    public static int item_edit_nine_image = 2131558638;

    public static int item_fun_video_list = 2131558639;

    public static int item_fun_video_record_list = 2131558640;

    public static int item_fun_video_type = 2131558641;

    public static int item_function_list = 2131558642;

    public static int item_grid_opera = 2131558643;

    public static int item_home_banner = 2131558644;

    public static int item_home_flipper_banner = 2131558645;

    public static int item_home_function = 2131558646;

    public static int item_home_video = 2131558647;

    public static int item_home_yxsp_list = 2131558648;

    public static int item_integer_consume_list = 2131558649;

    public static int item_lip_sync_list = 2131558650;

    public static int item_man_bi_record_list = 2131558651;

    public static int item_order_my_list = 2131558652;

    public static int item_order_producer = 2131558653;

    public static int item_order_producer_list_video = 2131558654;

    public static int item_order_producer_video = 2131558655;

    public static int item_order_same_list = 2131558656;

    public static int item_order_same_record_list = 2131558657;

    public static int item_person_setting_base = 2131558658;

    public static int item_person_setting_child = 2131558659;

    public static int item_question_content = 2131558660;

    public static int item_question_type = 2131558661;

    public static int item_resource_excellent = 2131558662;

    public static int item_resource_my_work = 2131558663;

    public static int item_resource_public = 2131558664;

    public static int item_resource_public_type = 2131558665;

    public static int item_resource_report = 2131558666;

    public static int item_resource_same = 2131558667;

    public static int item_sound_effect_demo_list = 2131558668;

    public static int item_text_file_list = 2131558669;

    public static int item_trend_type = 2131558670;

    public static int item_trends_list = 2131558671;

    public static int item_user_integral_list = 2131558672;

    public static int item_vip_banner = 2131558673;

    public static int item_vip_banner_tip = 2131558674;

    public static int item_vip_manbi_taocan = 2131558675;

    public static int item_vip_taocan_list = 2131558676;

    public static int item_vip_tequan = 2131558677;

    public static int item_voice_record_list = 2131558678;

    public static int item_wallte_record_list = 2131558679;

    public static int item_write_demo_list = 2131558680;

    public static int layout_common_btn_title = 2131558681;

    public static int layout_common_record_title = 2131558682;

    public static int layout_common_title = 2131558683;

    public static int layout_drama_progress_title_view = 2131558684;

    public static int layout_share_ai_stop = 2131558685;

    public static int layout_viewpaper_video_indicators = 2131558686;

    public static int layout_vip_man_bi_list = 2131558687;

    public static int layout_write_bottom_share = 2131558688;

    public static int layout_write_content_share = 2131558689;

    public static int layout_write_detail_tip = 2131558690;

    public static int layout_write_input_view = 2131558691;

    public static int layout_write_style_list_view = 2131558692;

    public static int view_uitd_edit = 2131558796;

    public static int view_uitd_empty = 2131558797;

    private layout() {}
  }

  public static final class menu {
    public static int menu_common_list = 2131689472;

    public static int menu_integral_record = 2131689473;

    private menu() {}
  }

  public static final class mipmap {
    public static int app_logo = 2131755008;

    public static int ic_add_image_logo = 2131755009;

    public static int ic_agreement_popup_bg = 2131755010;

    public static int ic_base_delete_popup_logo = 2131755011;

    public static int ic_base_update_popup_logo = 2131755012;

    public static int ic_generation_copy_logo = 2131755013;

    public static int ic_generation_episode_logo = 2131755014;

    public static int ic_generation_rewrite_logo = 2131755015;

    public static int ic_generation_share_logo = 2131755016;

    public static int ic_item_more_logo = 2131755017;

    public static int icon_advertisement_create_scjb = 2131755018;

    public static int icon_ai_video_add = 2131755019;

    public static int icon_ai_video_aiyh_tip = 2131755020;

    public static int icon_ai_video_demo_default_tip = 2131755021;

    public static int icon_ai_video_sz_default = 2131755022;

    public static int icon_ai_video_time_tip = 2131755023;

    public static int icon_ai_video_tsckj_tip = 2131755024;

    public static int icon_ai_video_wz_default = 2131755025;

    public static int icon_audio_recorder_cancel = 2131755026;

    public static int icon_audio_recorder_complete = 2131755027;

    public static int icon_black_close = 2131755028;

    public static int icon_common_empty = 2131755029;

    public static int icon_common_holder = 2131755030;

    public static int icon_content_clear_grey_tip = 2131755031;

    public static int icon_content_clear_tip = 2131755032;

    public static int icon_contribution_tip = 2131755033;

    public static int icon_create_tip = 2131755034;

    public static int icon_custom_ds = 2131755035;

    public static int icon_custom_home_sq = 2131755036;

    public static int icon_custom_sh = 2131755037;

    public static int icon_custom_sq = 2131755038;

    public static int icon_czjc_tip = 2131755039;

    public static int icon_default_head = 2131755040;

    public static int icon_dialog_black_close = 2131755041;

    public static int icon_dialog_close_nor = 2131755042;

    public static int icon_dialog_close_sel = 2131755043;

    public static int icon_dialog_vip_back_bg = 2131755044;

    public static int icon_dialog_vip_back_btn = 2131755045;

    public static int icon_down_tip = 2131755046;

    public static int icon_down_white = 2131755047;

    public static int icon_drama_copy = 2131755048;

    public static int icon_drama_create_demo_tip = 2131755049;

    public static int icon_drama_create_prompt_tip = 2131755050;

    public static int icon_drama_delete = 2131755051;

    public static int icon_drama_down = 2131755052;

    public static int icon_drama_opera_tip = 2131755053;

    public static int icon_drama_plan_check = 2131755054;

    public static int icon_drama_process_0 = 2131755055;

    public static int icon_drama_process_1 = 2131755056;

    public static int icon_drama_process_2 = 2131755057;

    public static int icon_drama_process_3 = 2131755058;

    public static int icon_drama_process_4 = 2131755059;

    public static int icon_drama_progress_nor = 2131755060;

    public static int icon_drama_progress_sel = 2131755061;

    public static int icon_drama_read = 2131755062;

    public static int icon_drama_role_library_tip = 2131755063;

    public static int icon_drama_setting = 2131755064;

    public static int icon_drama_shot_submit_tip = 2131755065;

    public static int icon_edit_select_handle = 2131755066;

    public static int icon_edit_tip = 2131755067;

    public static int icon_fun_audio = 2131755068;

    public static int icon_fun_audio_close = 2131755069;

    public static int icon_grid_create = 2131755070;

    public static int icon_grid_upload = 2131755071;

    public static int icon_guide1_xjb = 2131755072;

    public static int icon_guide1_zmj = 2131755073;

    public static int icon_guide1_zsp = 2131755074;

    public static int icon_guide_bg = 2131755075;

    public static int icon_home_ai_tip = 2131755076;

    public static int icon_home_aigg = 2131755077;

    public static int icon_home_aimj_1 = 2131755078;

    public static int icon_home_aimj_create = 2131755079;

    public static int icon_home_aimj_hw = 2131755080;

    public static int icon_home_close = 2131755081;

    public static int icon_home_cysp_1 = 2131755082;

    public static int icon_home_czjc = 2131755083;

    public static int icon_home_czjc_close = 2131755084;

    public static int icon_home_czjc_zy = 2131755085;

    public static int icon_home_down_tip = 2131755086;

    public static int icon_home_dtgl = 2131755087;

    public static int icon_home_function_aidkx = 2131755088;

    public static int icon_home_function_more_tip = 2131755089;

    public static int icon_home_function_sphc = 2131755090;

    public static int icon_home_function_sykl = 2131755091;

    public static int icon_home_function_yxhc = 2131755092;

    public static int icon_home_function_znpy = 2131755093;

    public static int icon_home_function_znsysj = 2131755094;

    public static int icon_home_mjjb_1 = 2131755095;

    public static int icon_home_new_message_tip = 2131755096;

    public static int icon_home_right = 2131755097;

    public static int icon_home_top_bg = 2131755098;

    public static int icon_home_yxsp_play_tip = 2131755099;

    public static int icon_home_zrmj_1 = 2131755100;

    public static int icon_home_zrmj_hw = 2131755101;

    public static int icon_home_zrmj_tip = 2131755102;

    public static int icon_image_delete = 2131755103;

    public static int icon_invoice_radio_sel = 2131755104;

    public static int icon_lip_sync_bdwj = 2131755105;

    public static int icon_lip_sync_create_img_tip = 2131755106;

    public static int icon_lip_sync_yplz = 2131755107;

    public static int icon_lip_sync_znpy = 2131755108;

    public static int icon_list_record = 2131755109;

    public static int icon_login_top_bg = 2131755110;

    public static int icon_main_tab_home_nor = 2131755111;

    public static int icon_main_tab_home_sel = 2131755112;

    public static int icon_main_tab_order_nor = 2131755113;

    public static int icon_main_tab_order_sel = 2131755114;

    public static int icon_main_tab_person_nor = 2131755115;

    public static int icon_main_tab_person_sel = 2131755116;

    public static int icon_main_tab_vip_nor = 2131755117;

    public static int icon_main_tab_vip_sel = 2131755118;

    public static int icon_main_tab_zyk_nor = 2131755119;

    public static int icon_menu_opera = 2131755120;

    public static int icon_model_vip_tip = 2131755121;

    public static int icon_order_producer_phone = 2131755122;

    public static int icon_person_customer = 2131755123;

    public static int icon_person_ddjl_1 = 2131755124;

    public static int icon_person_info_bg = 2131755125;

    public static int icon_person_jbjl = 2131755126;

    public static int icon_person_jdjl_1 = 2131755127;

    public static int icon_person_lxkf_1 = 2131755128;

    public static int icon_person_mbsyjl_1 = 2131755129;

    public static int icon_person_message = 2131755130;

    public static int icon_person_mjzzs = 2131755131;

    public static int icon_person_pcurl_1 = 2131755132;

    public static int icon_person_qwwf_1 = 2131755133;

    public static int icon_person_setting = 2131755134;

    public static int icon_person_sqzzs_1 = 2131755135;

    public static int icon_person_tgjl_1 = 2131755136;

    public static int icon_person_top_bg = 2131755137;

    public static int icon_person_un_vip_tip1 = 2131755138;

    public static int icon_person_un_vip_tip2 = 2131755139;

    public static int icon_person_wdqb_1 = 2131755140;

    public static int icon_person_xfjl_1 = 2131755141;

    public static int icon_person_yjfk = 2131755142;

    public static int icon_person_zpfb_1 = 2131755143;

    public static int icon_producer_work_add = 2131755144;

    public static int icon_prompt_black_tip = 2131755145;

    public static int icon_prompt_tip = 2131755146;

    public static int icon_pwd_hide = 2131755147;

    public static int icon_pwd_show = 2131755148;

    public static int icon_radio_checked_nor = 2131755149;

    public static int icon_radio_checked_sel = 2131755150;

    public static int icon_record = 2131755151;

    public static int icon_refresh = 2131755152;

    public static int icon_resource_collect = 2131755153;

    public static int icon_resource_collect_un = 2131755154;

    public static int icon_role_default_tip = 2131755155;

    public static int icon_role_img_correlation = 2131755156;

    public static int icon_role_img_record = 2131755157;

    public static int icon_role_reference_tip = 2131755158;

    public static int icon_same_tip = 2131755159;

    public static int icon_search = 2131755160;

    public static int icon_seek_bg = 2131755161;

    public static int icon_stream_stop = 2131755162;

    public static int icon_to_top = 2131755163;

    public static int icon_toolbar_back = 2131755164;

    public static int icon_unit_black_tip = 2131755165;

    public static int icon_unit_tip = 2131755166;

    public static int icon_up_white = 2131755167;

    public static int icon_video_add_default = 2131755168;

    public static int icon_video_choose = 2131755169;

    public static int icon_video_create_error = 2131755170;

    public static int icon_video_detail = 2131755171;

    public static int icon_video_edit = 2131755172;

    public static int icon_video_play = 2131755173;

    public static int icon_video_un_choose = 2131755174;

    public static int icon_vip_coupon_tip = 2131755175;

    public static int icon_vip_hyqy_tip = 2131755176;

    public static int icon_vip_man_bi_tip = 2131755177;

    public static int icon_vip_manbi_bottom2_bg = 2131755178;

    public static int icon_vip_manbi_bottom_bg = 2131755179;

    public static int icon_vip_manbi_nor_bg = 2131755180;

    public static int icon_vip_manbi_prompt_tip = 2131755181;

    public static int icon_vip_manbi_sel_bg = 2131755182;

    public static int icon_vip_manbi_title_bg = 2131755183;

    public static int icon_vip_manbi_title_tip = 2131755184;

    public static int icon_vip_pay_radio_nor = 2131755185;

    public static int icon_vip_pay_radio_sel = 2131755186;

    public static int icon_vip_pay_tip = 2131755187;

    public static int icon_vip_pay_wx = 2131755188;

    public static int icon_vip_pay_zfb = 2131755189;

    public static int icon_vip_popup_anim = 2131755190;

    public static int icon_vip_tequan_tip = 2131755191;

    public static int icon_vip_tip = 2131755192;

    public static int icon_voice_check_tip = 2131755193;

    public static int icon_voice_dyz = 2131755194;

    public static int icon_voice_list_delete = 2131755195;

    public static int icon_voice_list_detail = 2131755196;

    public static int icon_voice_list_down = 2131755197;

    public static int icon_voice_list_tip = 2131755198;

    public static int icon_voice_play = 2131755199;

    public static int icon_voice_stop = 2131755200;

    public static int icon_voice_td = 2131755201;

    public static int icon_voice_yl = 2131755202;

    public static int icon_voice_ys = 2131755203;

    public static int icon_wallet_bank_card_tip = 2131755204;

    public static int icon_wallet_question_tip = 2131755205;

    public static int icon_white_back = 2131755206;

    public static int icon_white_close = 2131755207;

    public static int icon_white_delete = 2131755208;

    public static int icon_white_right = 2131755209;

    public static int icon_write_detail_info = 2131755210;

    public static int icon_write_list_record = 2131755211;

    public static int icon_write_works_tip = 2131755212;

    public static int login_captcha_login_logo = 2131755213;

    public static int login_captcha_logo = 2131755214;

    public static int login_native_login_logo = 2131755215;

    public static int login_wechat_btn_tip = 2131755216;

    public static int login_wechat_log_in_bg = 2131755217;

    public static int login_wechat_login_logo = 2131755218;

    public static int splash = 2131755219;

    private mipmap() {}
  }

  public static final class string {
    public static int advertisement_add = 2131951643;

    public static int advertisement_analysis_error_tip = 2131951644;

    public static int advertisement_analysis_ing_tip = 2131951645;

    public static int advertisement_create = 2131951646;

    public static int advertisement_create_scjb_tip = 2131951647;

    public static int advertisement_create_srjb_hint_tip = 2131951648;

    public static int advertisement_create_srjb_tip = 2131951649;

    public static int advertisement_create_srlg_tip = 2131951650;

    public static int advertisement_main_body_expand_tip = 2131951651;

    public static int advertisement_main_body_put_away_tip = 2131951652;

    public static int advertisement_re_analysis_tip = 2131951653;

    public static int advertisement_storyboard = 2131951654;

    public static int advertisement_video_duration = 2131951655;

    public static int advertisement_video_storyboard_title = 2131951656;

    public static int agreed = 2131951657;

    public static int ai_helps_write = 2131951658;

    public static int ai_video_create_demo_prompt_tip = 2131951659;

    public static int ai_video_create_submit_tip = 2131951660;

    public static int ai_video_input_hint_tip = 2131951661;

    public static int ai_video_input_prompt_tip = 2131951662;

    public static int ai_video_model_tip = 2131951663;

    public static int ai_write_success = 2131951664;

    public static int all_data_will_be_erased_when_you_cancel_your_account = 2131951665;

    public static int app_audio_file_permission_tip = 2131951667;

    public static int app_audio_permissions_tip = 2131951668;

    public static int app_file_manager_permissions_tip = 2131951669;

    public static int app_name = 2131951670;

    public static int app_permissions_tip = 2131951671;

    public static int app_splash_prompt_tip = 2131951672;

    public static int app_splash_prompt_tip2 = 2131951673;

    public static int are_you_sure_you_want_to_log_out_and_you_won_t_be_able_to_continue_syncing_your_data = 2131951675;

    public static int audio_recorder_complete_tip = 2131951676;

    public static int audio_recorder_demo_hint_tip = 2131951677;

    public static int audio_recorder_demo_tip = 2131951678;

    public static int audio_recorder_ing_tip = 2131951679;

    public static int audio_recorder_prompt_tip = 2131951680;

    public static int audio_recorder_start_tip = 2131951681;

    public static int audio_recorder_text_hint_tip = 2131951682;

    public static int audio_recorder_text_tip = 2131951683;

    public static int ban_quan = 2131951685;

    public static int bei_an_hao = 2131951687;

    public static int btn_edit = 2131951694;

    public static int btn_replace_content = 2131951695;

    public static int cancel = 2131951696;

    public static int clear_input_content_tip = 2131951700;

    public static int clear_the_cache_and_all_caches_will_be_cleared = 2131951702;

    public static int confirm = 2131951703;

    public static int confirm_submit = 2131951704;

    public static int content_check_submit_tip = 2131951705;

    public static int content_fo_ai_tip = 2131951706;

    public static int content_optimize_default_tip = 2131951707;

    public static int content_optimize_jc_prompt_tip = 2131951708;

    public static int content_optimize_jc_tip = 2131951709;

    public static int content_optimize_submit_tip = 2131951710;

    public static int content_optimize_yq_content_tip = 2131951711;

    public static int content_optimize_yq_tip = 2131951712;

    public static int content_optimize_yq_title_tip = 2131951713;

    public static int copy = 2131951714;

    public static int copy_right = 2131951715;

    public static int currently_latest_version = 2131951716;

    public static int customize = 2131951717;

    public static int delete = 2131951718;

    public static int delete_title_tip = 2131951719;

    public static int dialog_czjc_title = 2131951720;

    public static int dialog_loading = 2131951721;

    public static int dialog_reminder = 2131951722;

    public static int dialog_set_ip_title = 2131951723;

    public static int dialog_wyfsd_tip = 2131951724;

    public static int dialog_wyjsd_tip = 2131951725;

    public static int dialog_wyzzmj_tip = 2131951726;

    public static int dialog_wyzzzrdj_tip = 2131951727;

    public static int drama_btn_episode_analysis_tip = 2131951728;

    public static int drama_btn_episode_props_manager_tip = 2131951729;

    public static int drama_btn_episode_props_tip = 2131951730;

    public static int drama_btn_episode_role_manager_tip = 2131951731;

    public static int drama_btn_episode_role_tip = 2131951732;

    public static int drama_btn_episode_scene_manager_tip = 2131951733;

    public static int drama_btn_episode_scene_tip = 2131951734;

    public static int drama_btn_episode_storyboard_manager_tip = 2131951735;

    public static int drama_btn_episode_storyboard_tip = 2131951736;

    public static int drama_create_demo_tip = 2131951737;

    public static int drama_create_error_remark_tip = 2131951738;

    public static int drama_create_error_tip = 2131951739;

    public static int drama_create_failed_return_tip = 2131951740;

    public static int drama_create_tip = 2131951741;

    public static int drama_creating_tip = 2131951742;

    public static int drama_episode_create_ai_tip = 2131951743;

    public static int drama_episode_create_content_tip = 2131951744;

    public static int drama_episode_create_for_xs_tip = 2131951745;

    public static int drama_episode_create_submit_tip = 2131951746;

    public static int drama_episode_create_tip = 2131951747;

    public static int drama_list_tip = 2131951748;

    public static int drama_main_body_analysis_ing_tip = 2131951749;

    public static int drama_main_body_correlation_prop_tip = 2131951750;

    public static int drama_main_body_correlation_role_dialog_tip = 2131951751;

    public static int drama_main_body_correlation_role_tip = 2131951752;

    public static int drama_main_body_correlation_scene_dialog_tip = 2131951753;

    public static int drama_main_body_correlation_scene_tip = 2131951754;

    public static int drama_main_body_correlation_tip = 2131951755;

    public static int drama_main_body_create_ing_tip = 2131951756;

    public static int drama_main_body_create_role_title_tip = 2131951757;

    public static int drama_main_body_create_scene_title_tip = 2131951758;

    public static int drama_main_body_create_tip = 2131951759;

    public static int drama_main_body_in_use_tip = 2131951760;

    public static int drama_main_body_register_error = 2131951761;

    public static int drama_main_body_register_tip = 2131951762;

    public static int drama_main_body_role_use_input_library = 2131951763;

    public static int drama_main_body_scene_use_input_library = 2131951764;

    public static int drama_main_body_upload_img1_hint_tip = 2131951765;

    public static int drama_main_body_upload_img1_tip = 2131951766;

    public static int drama_main_body_upload_img2_hint_tip = 2131951767;

    public static int drama_main_body_upload_img2_tip = 2131951768;

    public static int drama_main_body_upload_img3_hint_tip = 2131951769;

    public static int drama_main_body_upload_img3_tip = 2131951770;

    public static int drama_main_body_upload_img4_hint_tip = 2131951771;

    public static int drama_main_body_upload_img4_tip = 2131951772;

    public static int drama_main_body_upload_img5_hint_tip = 2131951773;

    public static int drama_main_body_upload_img5_tip = 2131951774;

    public static int drama_main_body_upload_img_tip = 2131951775;

    public static int drama_main_body_use_tip = 2131951776;

    public static int drama_main_body_voice_choose_tip = 2131951777;

    public static int drama_main_body_voice_delete_tip = 2131951778;

    public static int drama_main_body_voice_hint_tip = 2131951779;

    public static int drama_main_body_voice_info_tip = 2131951780;

    public static int drama_main_body_voice_tip = 2131951781;

    public static int drama_main_body_voice_upload_tip = 2131951782;

    public static int drama_name_hint_tip = 2131951783;

    public static int drama_name_tip = 2131951784;

    public static int drama_progress_hcsp = 2131951785;

    public static int drama_progress_sccj = 2131951786;

    public static int drama_progress_scdj = 2131951787;

    public static int drama_progress_scfj = 2131951788;

    public static int drama_progress_scjs = 2131951789;

    public static int drama_role_create_tip = 2131951790;

    public static int drama_role_delete_tip = 2131951791;

    public static int drama_role_error_creating_tip = 2131951792;

    public static int drama_role_info_reference_prompt_tip = 2131951793;

    public static int drama_role_info_reference_tip = 2131951794;

    public static int drama_role_input_library_success = 2131951795;

    public static int drama_role_library_read = 2131951796;

    public static int drama_role_record_tip = 2131951797;

    public static int drama_role_reference_submit_tip = 2131951798;

    public static int drama_role_reference_tip = 2131951799;

    public static int drama_role_rewrite_tip = 2131951800;

    public static int drama_role_un_creating_tip = 2131951801;

    public static int drama_scene_input_library_success = 2131951802;

    public static int drama_scene_library_read = 2131951803;

    public static int drama_storyboard_analysis_error_tip = 2131951804;

    public static int drama_storyboard_create_video_tip = 2131951805;

    public static int drama_storyboard_down_tip = 2131951806;

    public static int drama_storyboard_grid_img_tip = 2131951807;

    public static int drama_storyboard_info_name_tip = 2131951808;

    public static int drama_storyboard_info_remark_tip = 2131951809;

    public static int drama_storyboard_model_tip = 2131951810;

    public static int drama_storyboard_optimize_tip = 2131951811;

    public static int drama_storyboard_quality_tip = 2131951812;

    public static int drama_storyboard_rewrite_tip = 2131951813;

    public static int drama_storyboard_role_scene_preview_prompt_tip = 2131951814;

    public static int drama_storyboard_role_scene_preview_tip = 2131951815;

    public static int drama_storyboard_translation_tip = 2131951816;

    public static int drama_video_agreed_spsygy_tip = 2131951817;

    public static int drama_video_are_tip = 2131951818;

    public static int drama_video_creating_tip = 2131951819;

    public static int drama_video_down_tip = 2131951820;

    public static int drama_video_duration_tip = 2131951821;

    public static int drama_video_language_tip = 2131951822;

    public static int drama_video_model_tip = 2131951823;

    public static int drama_video_music_tip = 2131951824;

    public static int drama_video_quality_tip = 2131951825;

    public static int drama_video_setting_tip = 2131951826;

    public static int drama_video_size_tip = 2131951827;

    public static int drama_video_spsygy_tip = 2131951828;

    public static int drama_video_style_tip = 2131951829;

    public static int drama_video_watermark_tip = 2131951830;

    public static int drama_work_down_tip = 2131951831;

    public static int errcode_cancel = 2131951832;

    public static int errcode_deny = 2131951833;

    public static int errcode_success = 2131951834;

    public static int errcode_unknown = 2131951835;

    public static int errcode_unsupported = 2131951836;

    public static int fun_video_create_prompt_tip = 2131951895;

    public static int fun_video_create_submit_tip = 2131951896;

    public static int fun_video_hint_tip = 2131951897;

    public static int fun_video_record_tip = 2131951898;

    public static int fun_video_upload_img_tip = 2131951899;

    public static int home_aimjjb_tip = 2131951901;

    public static int home_aimjzz_tip = 2131951902;

    public static int home_aizrdj_tip = 2131951903;

    public static int home_custom_answer_tip = 2131951904;

    public static int home_custom_kf_tip = 2131951905;

    public static int home_custom_lx_tip = 2131951906;

    public static int home_custom_question_tip = 2131951907;

    public static int home_cysp_tip = 2131951908;

    public static int home_czjc_cz_tip = 2131951909;

    public static int home_czjc_jc_tip = 2131951910;

    public static int home_dtgl_tip = 2131951911;

    public static int home_hwmjzz_tip = 2131951912;

    public static int home_hwzrdj_tip = 2131951913;

    public static int home_new_message_tip = 2131951914;

    public static int home_oath = 2131951915;

    public static int home_rmgj_tip = 2131951916;

    public static int home_yxsp_tip = 2131951917;

    public static int i_know = 2131951918;

    public static int info = 2131951923;

    public static int input_name_tip = 2131951924;

    public static int invoice_account_opening = 2131951925;

    public static int invoice_bank_of_deposit = 2131951926;

    public static int invoice_company_address = 2131951927;

    public static int invoice_company_phone = 2131951928;

    public static int invoice_company_type = 2131951929;

    public static int invoice_detail_title = 2131951930;

    public static int invoice_id_number = 2131951931;

    public static int invoice_tax_id = 2131951932;

    public static int invoice_tax_id_hint = 2131951933;

    public static int invoice_title = 2131951934;

    public static int invoice_title_type = 2131951935;

    public static int invoice_type = 2131951936;

    public static int invoice_type_pt = 2131951937;

    public static int invoice_user_address = 2131951938;

    public static int invoice_user_phone = 2131951939;

    public static int invoice_user_type = 2131951940;

    public static int lip_sync_title_img_hint_tip = 2131951942;

    public static int lip_sync_title_img_tip = 2131951943;

    public static int lip_sync_title_video_hint_tip = 2131951944;

    public static int lip_sync_title_video_tip = 2131951945;

    public static int lip_sync_title_voice_bdwj_tip = 2131951946;

    public static int lip_sync_title_voice_hint_tip = 2131951947;

    public static int lip_sync_title_voice_tip = 2131951948;

    public static int lip_sync_title_voice_yplz_tip = 2131951949;

    public static int lip_sync_title_voice_znpy_tip = 2131951950;

    public static int list_record_tip = 2131951951;

    public static int login_and = 2131951957;

    public static int login_china_mobile_provides_certification_services = 2131951958;

    public static int login_hello = 2131951959;

    public static int login_log_in_now = 2131951960;

    public static int login_log_in_with_your_local_number = 2131951961;

    public static int login_one_click_login_with_your_local_number = 2131951962;

    public static int login_please_enter_mobile_number = 2131951963;

    public static int login_please_enter_verification_code = 2131951964;

    public static int login_privacy_policy = 2131951965;

    public static int login_privacy_policy_tips = 2131951966;

    public static int login_re_get_a_verification_code = 2131951967;

    public static int login_send_verification_code = 2131951968;

    public static int login_signing_in_means_that_you_have_agreed = 2131951969;

    public static int login_third_party_authorized_logins = 2131951970;

    public static int login_user_agreement = 2131951971;

    public static int login_verification_code_login = 2131951972;

    public static int login_wechat_login = 2131951973;

    public static int login_welcome_to_the_ai_intelligent_writing_assistant = 2131951974;

    public static int make_sure = 2131951991;

    public static int menu_bottom_main = 2131952014;

    public static int menu_bottom_order = 2131952015;

    public static int menu_bottom_person = 2131952016;

    public static int menu_bottom_vip = 2131952017;

    public static int menu_bottom_zyk = 2131952018;

    public static int mine_about_us = 2131952019;

    public static int mine_cancel_your_account = 2131952020;

    public static int mine_clean_up_the_cache = 2131952021;

    public static int mine_go_to_login_register = 2131952022;

    public static int mine_please_upload_a_photo = 2131952023;

    public static int mine_report = 2131952024;

    public static int mine_upload_a_photo = 2131952025;

    public static int mine_upload_a_video = 2131952026;

    public static int mobile_phone_number_was_not_obtained = 2131952027;

    public static int not_agreed = 2131952091;

    public static int not_require_format_tip = 2131952092;

    public static int not_yet = 2131952093;

    public static int order_bid_info_tip = 2131952094;

    public static int order_bid_submit_tip = 2131952095;

    public static int order_btn_read_work_tip = 2131952096;

    public static int order_contact_author_hint_tip = 2131952097;

    public static int order_contact_author_tip = 2131952098;

    public static int order_price_tip = 2131952099;

    public static int order_producer_adv_tip = 2131952100;

    public static int order_producer_call_tip = 2131952101;

    public static int order_producer_identity_tip = 2131952102;

    public static int order_producer_video_empty_tip = 2131952103;

    public static int order_producer_video_tip = 2131952104;

    public static int order_prompt_tip = 2131952105;

    public static int order_prompt_title_tip = 2131952106;

    public static int order_read_detail_tip = 2131952107;

    public static int order_same_detail_name_tip = 2131952108;

    public static int order_same_detail_proportion_tip = 2131952109;

    public static int order_same_detail_time_tip = 2131952110;

    public static int order_same_detail_video_tip = 2131952111;

    public static int order_same_work_name_tip = 2131952112;

    public static int order_status_tip = 2131952113;

    public static int order_time_complete_tip = 2131952114;

    public static int order_time_create_tip = 2131952115;

    public static int order_time_end_tip = 2131952116;

    public static int order_time_submit_tip = 2131952117;

    public static int order_time_take_tip = 2131952118;

    public static int order_title_jdjl_tip = 2131952119;

    public static int order_title_sjrz_tip = 2131952120;

    public static int order_user_num_tip = 2131952121;

    public static int order_video_detail_title_tip = 2131952122;

    public static int order_video_edit_file_choose_tip = 2131952123;

    public static int order_video_edit_notice_tip = 2131952124;

    public static int order_video_edit_price_tip = 2131952125;

    public static int order_video_edit_proportion_tip = 2131952126;

    public static int order_video_edit_remark_tip = 2131952127;

    public static int order_video_edit_time_tip = 2131952128;

    public static int order_video_edit_title_tip = 2131952129;

    public static int order_video_edit_upload_video_sub_tip = 2131952130;

    public static int order_video_edit_upload_video_tip = 2131952131;

    public static int order_video_info_author = 2131952132;

    public static int order_video_info_price = 2131952133;

    public static int order_video_info_ratio = 2131952134;

    public static int order_video_info_time = 2131952135;

    public static int order_video_payment_agreement = 2131952136;

    public static int order_video_payment_tip = 2131952137;

    public static int order_video_upload_cancel_tip = 2131952138;

    public static int order_video_upload_hint_tip = 2131952139;

    public static int order_video_upload_ing_tip = 2131952140;

    public static int params_error = 2131952141;

    public static int pay_failed = 2131952147;

    public static int pay_success = 2131952148;

    public static int person_contact_customer_hint_tip = 2131952149;

    public static int person_contact_customer_tip = 2131952150;

    public static int person_contact_supervisor_tip = 2131952151;

    public static int person_customer_tip = 2131952152;

    public static int person_customer_work_time_tip = 2131952153;

    public static int person_integer_record_pay_count_tip = 2131952154;

    public static int person_user_worker_tip = 2131952155;

    public static int person_vip_coupon_claim = 2131952156;

    public static int person_vip_open_hint = 2131952157;

    public static int person_vip_open_now = 2131952158;

    public static int please_enter_a_custom_type = 2131952159;

    public static int privacy_policy = 2131952160;

    public static int producer_name_tip = 2131952161;

    public static int producer_remark_tip = 2131952162;

    public static int radio_bd = 2131952239;

    public static int radio_zs = 2131952240;

    public static int replace_submit = 2131952245;

    public static int report_content_hint_tip = 2131952246;

    public static int report_content_tip = 2131952247;

    public static int report_phone_hint_tip = 2131952248;

    public static int report_phone_tip = 2131952249;

    public static int resource_contribution_earnings_tip = 2131952250;

    public static int resource_contribution_hint_tip = 2131952251;

    public static int resource_contribution_info_tip = 2131952252;

    public static int resource_contribution_prompt_tip = 2131952253;

    public static int resource_contribution_record_tip = 2131952254;

    public static int resource_contribution_remark_tip = 2131952255;

    public static int resource_contribution_tip = 2131952256;

    public static int resource_drama_count_tip = 2131952257;

    public static int resource_name_tip = 2131952258;

    public static int resource_remark_tip = 2131952259;

    public static int resource_report_image_tip = 2131952260;

    public static int resource_report_receipt_tip = 2131952261;

    public static int resource_report_remark_tip = 2131952262;

    public static int resource_report_tip = 2131952263;

    public static int resource_report_work_name_tip = 2131952264;

    public static int resource_report_work_remark_tip = 2131952265;

    public static int resource_same_tip = 2131952266;

    public static int resource_title_cjk_tip = 2131952267;

    public static int resource_title_jsk_tip = 2131952268;

    public static int resource_work_earnings_record_tip = 2131952269;

    public static int resource_work_earnings_tip = 2131952270;

    public static int resource_work_error_remark_tip = 2131952271;

    public static int resource_work_reject_tip = 2131952272;

    public static int save = 2131952273;

    public static int search = 2131952274;

    public static int send = 2131952279;

    public static int sign_out_of_your_account = 2131952282;

    public static int skip = 2131952283;

    public static int splash_guide1_tip1 = 2131952284;

    public static int splash_guide1_tip2 = 2131952285;

    public static int splash_guide1_tip3 = 2131952286;

    public static int splash_guide1_tip4 = 2131952287;

    public static int splash_guide1_tip5 = 2131952288;

    public static int splash_guide2_tip1 = 2131952289;

    public static int splash_guide2_tip2 = 2131952290;

    public static int storyboard_episode_info = 2131952292;

    public static int storyboard_translation_fyh_tip = 2131952293;

    public static int storyboard_translation_language_tip = 2131952294;

    public static int storyboard_translation_tip = 2131952295;

    public static int storyboard_translation_yw_tip = 2131952296;

    public static int submit = 2131952297;

    public static int submit_update_tip = 2131952298;

    public static int the_current_result_is_ai_synthesis_for_reference_only = 2131952299;

    public static int try_it_now = 2131952301;

    public static int turn_it_on_now = 2131952302;

    public static int user_agreement = 2131952310;

    public static int user_cancels_payment = 2131952311;

    public static int version_updates = 2131952312;

    public static int video_aiyh_tip = 2131952313;

    public static int video_composition_create_tip = 2131952314;

    public static int video_composition_hint = 2131952315;

    public static int video_composition_submit_tip = 2131952316;

    public static int video_fill_screen = 2131952317;

    public static int video_go_create = 2131952318;

    public static int video_info_tip = 2131952319;

    public static int video_time_prompt_hint_tip = 2131952320;

    public static int video_time_prompt_tip = 2131952321;

    public static int video_time_time_tip = 2131952322;

    public static int video_time_title_tip = 2131952323;

    public static int video_tsckj_hint_tip = 2131952324;

    public static int video_tsckj_tip = 2131952325;

    public static int vip_coupon_end_time = 2131952326;

    public static int vip_coupon_tip = 2131952327;

    public static int vip_go_open = 2131952328;

    public static int vip_hyqy_tip = 2131952329;

    public static int vip_manbi_and = 2131952330;

    public static int vip_manbi_consume_tip = 2131952331;

    public static int vip_manbi_use_tip = 2131952332;

    public static int vip_membership_notice = 2131952333;

    public static int vip_open_agreed = 2131952334;

    public static int vip_open_agreement = 2131952335;

    public static int vip_open_btn_submit = 2131952336;

    public static int vip_pay_wx = 2131952337;

    public static int vip_pay_zfb = 2131952338;

    public static int vip_renew_btn_submit = 2131952339;

    public static int vip_xfzqybhf_tip = 2131952340;

    public static int vip_zifu_btn_submit = 2131952341;

    public static int voice_clone_prompt_content_tip = 2131952342;

    public static int voice_clone_prompt_title_tip = 2131952343;

    public static int voice_composition_content_hint_tip = 2131952344;

    public static int voice_composition_content_tip = 2131952345;

    public static int voice_composition_record_tip = 2131952346;

    public static int voice_create_clone = 2131952347;

    public static int voice_create_design = 2131952348;

    public static int voice_design_input_hint_tip = 2131952349;

    public static int voice_design_name_tip = 2131952350;

    public static int voice_design_preview_hint_tip = 2131952351;

    public static int voice_design_preview_tip = 2131952352;

    public static int voice_design_prompt_tip = 2131952353;

    public static int voice_down_title_tip = 2131952354;

    public static int voice_emotion_tip = 2131952355;

    public static int voice_file_choose_tip = 2131952356;

    public static int voice_file_prompt_tip = 2131952357;

    public static int voice_file_tip = 2131952358;

    public static int voice_intonation_tip = 2131952359;

    public static int voice_public_list = 2131952360;

    public static int voice_sound_effect_duration_tip = 2131952361;

    public static int voice_sound_effect_name_tip = 2131952362;

    public static int voice_sound_effect_prompt_hint_tip = 2131952363;

    public static int voice_sound_effect_prompt_tip = 2131952364;

    public static int voice_speech_rate_tip = 2131952365;

    public static int voice_timbre_check_tip = 2131952366;

    public static int voice_timbre_my_tip = 2131952367;

    public static int voice_timbre_setting_tip = 2131952368;

    public static int wallet_bank_card_number_tip = 2131952369;

    public static int wallet_bank_card_tip = 2131952370;

    public static int wallet_bank_deposit_tip = 2131952371;

    public static int wallet_bank_name_tip = 2131952372;

    public static int wallet_price_dongjie_tip = 2131952373;

    public static int wallet_price_record_tip = 2131952374;

    public static int wallet_price_ytixian_tip = 2131952375;

    public static int wallet_tixian_hint_tip = 2131952376;

    public static int wallet_tixian_tip = 2131952377;

    public static int wallet_wdzc_tip = 2131952378;

    public static int welcome_use = 2131952379;

    public static int works_create_info = 2131952380;

    public static int works_create_info_copy_tip = 2131952381;

    public static int write_content_stop_tip = 2131952382;

    public static int write_work_demo = 2131952383;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017163;

    public static int AppTheme_AppBarOverlay = 2132017164;

    public static int CustomAnimationStyle = 2132017445;

    public static int MenuTextStyle = 2132017500;

    public static int OverFlow = 2132017501;

    public static int OverflowMenuStyle = 2132017502;

    public static int PopupMenuListView = 2132017524;

    public static int ToolbarPopupTheme = 2132017946;

    public static int ToolbarStyle = 2132017947;

    public static int UpdateAppNumberProgressBar_Red = 2132017948;

    public static int ly_horizontal = 2132018331;

    public static int ly_vertical = 2132018332;

    public static int ly_wrap_horizontal = 2132018333;

    public static int ly_wrap_vertical = 2132018334;

    public static int mach_share = 2132018335;

    public static int myEditTextStyle = 2132018336;

    public static int tab_layout_title_text_style = 2132018337;

    public static int text_default = 2132018338;

    public static int title_text_style = 2132018339;

    public static int weight_horizontal_share = 2132018341;

    public static int wrap_share = 2132018342;

    private style() {}
  }

  public static final class styleable {
    public static int[] AiWriteInputTextView = new int[] { 2130969034, 2130969161, 2130969197, 2130969445, 2130969795, 2130969891, 2130969906, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947 };

    public static int AiWriteInputTextView_enabled = 0;

    public static int AiWriteInputTextView_hint = 1;

    public static int AiWriteInputTextView_inputType = 2;

    public static int AiWriteInputTextView_maxLength = 3;

    public static int AiWriteInputTextView_text = 4;

    public static int AiWriteInputTextView_title = 5;

    public static int AiWriteInputTextView_titleTip = 6;

    public static int AiWriteInputTextView_tvMaxHeight = 7;

    public static int AiWriteInputTextView_tvMinHeight = 8;

    public static int AiWriteInputTextView_tvShowBangXie = 9;

    public static int AiWriteInputTextView_tvShowClear = 10;

    public static int AiWriteInputTextView_tvShowTextNum = 11;

    public static int[] AiWriteStyleListView = new int[] { 2130969161, 2130969891, 2130969906 };

    public static int AiWriteStyleListView_hint = 0;

    public static int AiWriteStyleListView_title = 1;

    public static int AiWriteStyleListView_titleTip = 2;

    public static int[] CircleProgress = new int[] { 2130968976, 2130968989, 2130969022, 2130969199, 2130969200, 2130969205, 2130969206, 2130969449, 2130969521, 2130969581, 2130969623, 2130969624, 2130969625, 2130969626, 2130969719, 2130969839, 2130969857, 2130969950 };

    public static int CircleProgress_decimalPointLength = 0;

    public static int CircleProgress_disableAngle = 1;

    public static int CircleProgress_duration = 2;

    public static int CircleProgress_isClockwise = 3;

    public static int CircleProgress_isDecimal = 4;

    public static int CircleProgress_isRound = 5;

    public static int CircleProgress_isShowPercentText = 6;

    public static int CircleProgress_maxProgress = 7;

    public static int CircleProgress_neiYuanColor = 8;

    public static int CircleProgress_progress = 9;

    public static int CircleProgress_ringColor = 10;

    public static int CircleProgress_ringProgressColor = 11;

    public static int CircleProgress_ringRadius = 12;

    public static int CircleProgress_ringWidth = 13;

    public static int CircleProgress_startAngle = 14;

    public static int CircleProgress_textColor = 15;

    public static int CircleProgress_textSize = 16;

    public static int CircleProgress_useAnimation = 17;

    public static int[] DramaProgressTitleView = new int[] { 2130969005 };

    public static int DramaProgressTitleView_dramaProgress = 0;

    public static int[] UITDEditView = new int[] { 2130969034, 2130969161, 2130969197, 2130969445, 2130969620, 2130969650, 2130969675, 2130969704, 2130969795, 2130969891 };

    public static int UITDEditView_enabled = 0;

    public static int UITDEditView_hint = 1;

    public static int UITDEditView_inputType = 2;

    public static int UITDEditView_maxLength = 3;

    public static int UITDEditView_required = 4;

    public static int UITDEditView_selector = 5;

    public static int UITDEditView_showRadio = 6;

    public static int UITDEditView_solid = 7;

    public static int UITDEditView_text = 8;

    public static int UITDEditView_title = 9;

    public static int[] UITDEmptyView = new int[] { 2130969032 };

    public static int UITDEmptyView_empty = 0;

    public static int[] UpdateAppNumberProgressBar = new int[] { 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593 };

    public static int UpdateAppNumberProgressBar_progress_current = 0;

    public static int UpdateAppNumberProgressBar_progress_max = 1;

    public static int UpdateAppNumberProgressBar_progress_reached_bar_height = 2;

    public static int UpdateAppNumberProgressBar_progress_reached_color = 3;

    public static int UpdateAppNumberProgressBar_progress_text_color = 4;

    public static int UpdateAppNumberProgressBar_progress_text_offset = 5;

    public static int UpdateAppNumberProgressBar_progress_text_size = 6;

    public static int UpdateAppNumberProgressBar_progress_text_visibility = 7;

    public static int UpdateAppNumberProgressBar_progress_unreached_bar_height = 8;

    public static int UpdateAppNumberProgressBar_progress_unreached_color = 9;

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2132148224;

    public static int network_security_config = 2132148225;

    private xml() {}
  }
}
