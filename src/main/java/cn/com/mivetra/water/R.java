package cn.com.mivetra.water;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int fade_down = 2130772008;

    public static final int fade_up = 2130772009;

    public static final int rotate_anim = 2130772047;

    private anim() {
    }
  }

  public static final class color {
    public static final int bg_color = 2131099681;

    public static final int black = 2131099682;

    public static final int color3 = 2131099702;

    public static final int color6 = 2131099703;

    public static final int color9 = 2131099704;

    public static final int main_color = 2131100093;

    public static final int purple_200 = 2131100274;

    public static final int purple_500 = 2131100275;

    public static final int purple_700 = 2131100276;

    public static final int red = 2131100281;

    public static final int red_black = 2131100282;

    public static final int selector_main_radio_text_color = 2131100295;

    public static final int teal_200 = 2131100313;

    public static final int teal_700 = 2131100314;

    public static final int white = 2131100330;

    public static final int yellow = 2131100408;

    private color() {
    }
  }

  public static final class dimen {
    public static final int btn_height = 2131165269;

    public static final int card_radius = 2131165270;

    public static final int font_big = 2131165479;

    public static final int font_large = 2131165480;

    public static final int font_mini = 2131165481;

    public static final int font_small = 2131165482;

    public static final int font_standard = 2131165483;

    public static final int space = 2131165931;

    public static final int space10 = 2131165932;

    public static final int space5 = 2131165933;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int activity = 2131230806;

    public static final int calc = 2131230821;

    public static final int clock = 2131230822;

    public static final int close = 2131230823;

    public static final int date = 2131230824;

    public static final int device_close = 2131230832;

    public static final int device_status = 2131230833;

    public static final int down = 2131230834;

    public static final int ecard = 2131230835;

    public static final int empty = 2131230836;

    public static final int gemei_logo = 2131230837;

    public static final int header_bg = 2131230838;

    public static final int header_bg_long_bottom = 2131230839;

    public static final int ic_del = 2131230843;

    public static final int ic_launcher_background = 2131230845;

    public static final int ic_launcher_foreground = 2131230846;

    public static final int ic_right = 2131230856;

    public static final int ic_setting = 2131230857;

    public static final int ic_web_back = 2131230859;

    public static final int img_loading = 2131230860;

    public static final int income = 2131230861;

    public static final int index_card_blacklist = 2131230862;

    public static final int index_card_create = 2131230863;

    public static final int index_card_dismiss = 2131230864;

    public static final int index_card_mgmt = 2131230865;

    public static final int index_card_recharge = 2131230866;

    public static final int index_card_replace = 2131230867;

    public static final int index_card_reset = 2131230868;

    public static final int index_device_maint = 2131230869;

    public static final int index_device_mgmt = 2131230870;

    public static final int index_device_renew = 2131230871;

    public static final int index_drawback = 2131230872;

    public static final int index_faq = 2131230873;

    public static final int index_feedback = 2131230874;

    public static final int index_group_management = 2131230875;

    public static final int index_header_bg = 2131230876;

    public static final int index_income_statictics = 2131230877;

    public static final int index_more = 2131230878;

    public static final int index_reissue = 2131230879;

    public static final int index_sys_setting = 2131230880;

    public static final int index_water_record = 2131230881;

    public static final int integral = 2131230882;

    public static final int io = 2131230883;

    public static final int left = 2131230884;

    public static final int logo_loading_1 = 2131230885;

    public static final int logo_loading_2 = 2131230886;

    public static final int logo_loading_3 = 2131230887;

    public static final int logo_loading_4 = 2131230888;

    public static final int main_nav_btn_statistics_normal = 2131230897;

    public static final int main_nav_btn_statistics_selected = 2131230898;

    public static final int main_nav_index_normal = 2131230899;

    public static final int main_nav_index_selected = 2131230900;

    public static final int main_nav_mine_normal = 2131230901;

    public static final int main_nav_mine_selected = 2131230902;

    public static final int main_nav_msg_normal = 2131230903;

    public static final int main_nav_msg_selected = 2131230904;

    public static final int main_nav_wallet_normal = 2131230905;

    public static final int main_nav_wallet_selected = 2131230906;

    public static final int order = 2131230955;

    public static final int qrcode = 2131230960;

    public static final int question = 2131230961;

    public static final int refund1 = 2131230966;

    public static final int refund2 = 2131230967;

    public static final int refund_list = 2131230968;

    public static final int reset = 2131230969;

    public static final int right = 2131230970;

    public static final int right_arrow = 2131230971;

    public static final int scan = 2131230972;

    public static final int search = 2131230974;

    public static final int selector_tab_home = 2131230976;

    public static final int selector_tab_msg = 2131230977;

    public static final int selector_tab_my = 2131230978;

    public static final int selector_tab_stat = 2131230979;

    public static final int selector_tab_wallet = 2131230980;

    public static final int server_tel = 2131230981;

    public static final int setting = 2131230982;

    public static final int shape_bg_loading = 2131230983;

    public static final int shape_bg_red_trike = 2131230984;

    public static final int shape_ccc30 = 2131230985;

    public static final int shape_dash_line = 2131230986;

    public static final int shape_f6_30 = 2131230987;

    public static final int shape_fff30 = 2131230988;

    public static final int shape_fff5 = 2131230989;

    public static final int shape_green = 2131230990;

    public static final int shape_green30 = 2131230991;

    public static final int shape_green_gradient = 2131230992;

    public static final int shape_main = 2131230993;

    public static final int shape_main30 = 2131230994;

    public static final int shape_main_stoke40 = 2131230995;

    public static final int shape_red_30 = 2131230996;

    public static final int shape_red_stoke40 = 2131230997;

    public static final int shape_replace5 = 2131230998;

    public static final int shape_wallet_color = 2131230999;

    public static final int up = 2131231018;

    public static final int user = 2131231019;

    public static final int wallet_header_bg = 2131231023;

    private drawable() {
    }
  }

  public static final class id {
    public static final int activityType = 2131296358;

    public static final int actual = 2131296360;

    public static final int alertBalance = 2131296365;

    public static final int alertCoin = 2131296366;

    public static final int alias = 2131296368;

    public static final int allCapacity = 2131296371;

    public static final int allCard = 2131296372;

    public static final int allIncome = 2131296373;

    public static final int all_button = 2131296375;

    public static final int beforeBalance = 2131296395;

    public static final int btn = 2131296418;

    public static final int btn_login = 2131296424;

    public static final int cancelButton = 2131296443;

    public static final int cancel_btn = 2131296444;

    public static final int capacity = 2131296446;

    public static final int capacityRecyclerView = 2131296447;

    public static final int card = 2131296448;

    public static final int cardBalance = 2131296449;

    public static final int cardBalanceWrap = 2131296450;

    public static final int cardCount = 2131296451;

    public static final int cardInfo = 2131296452;

    public static final int cardPrice = 2131296453;

    public static final int cardRefund = 2131296454;

    public static final int cardWrap = 2131296455;

    public static final int cb_protocol = 2131296457;

    public static final int check = 2131296464;

    public static final int closeDevice = 2131296481;

    public static final int closeLight = 2131296482;

    public static final int coinMax = 2131296484;

    public static final int coinType = 2131296485;

    public static final int coinTypeNone = 2131296486;

    public static final int coinTypeOne = 2131296487;

    public static final int coinTypeTwo = 2131296488;

    public static final int count = 2131296503;

    public static final int csq = 2131296506;

    public static final int dateChoose = 2131296512;

    public static final int dateFilterWrap = 2131296513;

    public static final int day7Income = 2131296516;

    public static final int day7Water = 2131296517;

    public static final int del = 2131296522;

    public static final int deleteBtn = 2131296523;

    public static final int descInfo = 2131296526;

    public static final int device = 2131296532;

    public static final int deviceActivity = 2131296533;

    public static final int deviceCount = 2131296534;

    public static final int deviceName = 2131296535;

    public static final int deviceParams = 2131296536;

    public static final int deviceRestore = 2131296537;

    public static final int deviceStatus = 2131296538;

    public static final int deviceWrap = 2131296539;

    public static final int drawerLayout = 2131296559;

    public static final int easy_indicator = 2131296566;

    public static final int ecardRefund = 2131296567;

    public static final int edit = 2131296568;

    public static final int endTime = 2131296576;

    public static final int errorDevice = 2131296580;

    public static final int etPassword = 2131296583;

    public static final int etPasswordAgain = 2131296584;

    public static final int et_password = 2131296586;

    public static final int et_phone_number = 2131296587;

    public static final int expire = 2131296593;

    public static final int expireCheckbox = 2131296594;

    public static final int fl_verify_code = 2131296605;

    public static final int flowmeter = 2131296611;

    public static final int fragment_content = 2131296615;

    public static final int give = 2131296621;

    public static final int goAbout = 2131296622;

    public static final int groupCount = 2131296630;

    public static final int hasRecharge = 2131296644;

    public static final int header = 2131296645;

    public static final int header_title = 2131296647;

    public static final int heatLamp = 2131296648;

    public static final int heatLampClose = 2131296649;

    public static final int heatLampOpen = 2131296650;

    public static final int img = 2131296666;

    public static final int imgWrap = 2131296667;

    public static final int incomeList = 2131296670;

    public static final int info = 2131296671;

    public static final int iv_back = 2131296678;

    public static final int level = 2131296693;

    public static final int lightDelayTime = 2131296694;

    public static final int loading_text = 2131296710;

    public static final int loading_view = 2131296711;

    public static final int location = 2131296713;

    public static final int logOff = 2131296714;

    public static final int loginOut = 2131296715;

    public static final int lowerTemp = 2131296716;

    public static final int manager = 2131296719;

    public static final int maxMoney = 2131296742;

    public static final int maxWater = 2131296743;

    public static final int minMoney = 2131296763;

    public static final int minWater = 2131296764;

    public static final int modify = 2131296769;

    public static final int modifyLocationName = 2131296770;

    public static final int modifyParams = 2131296771;

    public static final int modifyPassword = 2131296772;

    public static final int modifyProductWater = 2131296773;

    public static final int modifySaleParams = 2131296774;

    public static final int money = 2131296775;

    public static final int monthCapacity = 2131296777;

    public static final int monthIncome = 2131296778;

    public static final int monthWater = 2131296779;

    public static final int moveGroup = 2131296787;

    public static final int my_img = 2131296813;

    public static final int my_info = 2131296814;

    public static final int name = 2131296815;

    public static final int noSync = 2131296828;

    public static final int noSyncWrap = 2131296829;

    public static final int offlineData = 2131296839;

    public static final int offlineDevice = 2131296840;

    public static final int oldPassword = 2131296841;

    public static final int onOffStatus = 2131296846;

    public static final int onlineDevice = 2131296848;

    public static final int openCloseRecord = 2131296849;

    public static final int openDevice = 2131296850;

    public static final int openLight = 2131296851;

    public static final int openWater = 2131296852;

    public static final int orderList = 2131296858;

    public static final int ozoneInterval = 2131296864;

    public static final int ozoneTime = 2131296865;

    public static final int passwordLoginWrap = 2131296873;

    public static final int payRecyclerView = 2131296877;

    public static final int payType = 2131296878;

    public static final int payTypeWrap = 2131296879;

    public static final int pb = 2131296880;

    public static final int pressure = 2131296887;

    public static final int pulse = 2131296891;

    public static final int pump = 2131296892;

    public static final int purifiedTDS = 2131296893;

    public static final int qrCode = 2131296894;

    public static final int question = 2131296895;

    public static final int rbHome = 2131296899;

    public static final int rbMsg = 2131296900;

    public static final int rbMy = 2131296901;

    public static final int rbStat = 2131296902;

    public static final int rbWallet = 2131296903;

    public static final int recharge = 2131296904;

    public static final int rechargeList = 2131296905;

    public static final int rechargeRecyclerView = 2131296906;

    public static final int rechargeWrap = 2131296907;

    public static final int recoveryTime = 2131296908;

    public static final int recyclerView = 2131296911;

    public static final int refundList = 2131296912;

    public static final int remark = 2131296913;

    public static final int remarkShow = 2131296914;

    public static final int replaceCard = 2131296915;

    public static final int replaceCardBalance = 2131296916;

    public static final int replaceCardUnSyncBalance = 2131296917;

    public static final int replaceWrap = 2131296918;

    public static final int reset = 2131296919;

    public static final int resetMoneyWrap = 2131296920;

    public static final int resetWrap = 2131296921;

    public static final int rightBtn = 2131296924;

    public static final int root = 2131296931;

    public static final int scan = 2131296949;

    public static final int scanPrice = 2131296950;

    public static final int scanWrap = 2131296951;

    public static final int searchIcon = 2131296959;

    public static final int seekBar1 = 2131296974;

    public static final int serial = 2131296978;

    public static final int serverTel = 2131296979;

    public static final int setAlias = 2131296980;

    public static final int setting = 2131296981;

    public static final int settingBtn = 2131296982;

    public static final int slotPrice = 2131296996;

    public static final int speed = 2131297004;

    public static final int startTime = 2131297023;

    public static final int status = 2131297028;

    public static final int sureCard = 2131297038;

    public static final int sureModify = 2131297039;

    public static final int sure_btn = 2131297040;

    public static final int swipeRefreshLayout = 2131297042;

    public static final int switch1 = 2131297043;

    public static final int switch10 = 2131297044;

    public static final int switch11 = 2131297045;

    public static final int switch12 = 2131297046;

    public static final int switch13 = 2131297047;

    public static final int switch14 = 2131297048;

    public static final int switch15 = 2131297049;

    public static final int switch16 = 2131297050;

    public static final int switch2 = 2131297051;

    public static final int switch3 = 2131297052;

    public static final int switch4 = 2131297053;

    public static final int switch5 = 2131297054;

    public static final int switch6 = 2131297055;

    public static final int switch7 = 2131297056;

    public static final int switch8 = 2131297057;

    public static final int switch9 = 2131297058;

    public static final int tabsRg = 2131297062;

    public static final int tds = 2131297076;

    public static final int temperature = 2131297077;

    public static final int testScan = 2131297079;

    public static final int time = 2131297101;

    public static final int tmp1 = 2131297108;

    public static final int tmpWrap = 2131297109;

    public static final int tmp_name = 2131297110;

    public static final int todayCapacity = 2131297114;

    public static final int todayCard = 2131297115;

    public static final int todayCardWrap = 2131297116;

    public static final int todayInCome = 2131297117;

    public static final int todayIncome = 2131297118;

    public static final int todayRecharge = 2131297119;

    public static final int todayScan = 2131297120;

    public static final int todayScanWrap = 2131297121;

    public static final int todayWaterWrap = 2131297122;

    public static final int transactionType = 2131297127;

    public static final int transactionTypeWrap = 2131297128;

    public static final int triggerDelayKey = 2131297138;

    public static final int triggerLastTimeKey = 2131297139;

    public static final int tv = 2131297140;

    public static final int tvAddress = 2131297141;

    public static final int tvAlertBalance = 2131297142;

    public static final int tvAlertCoin = 2131297143;

    public static final int tvAlias = 2131297144;

    public static final int tvBalance = 2131297145;

    public static final int tvCard = 2131297146;

    public static final int tvCardNo = 2131297147;

    public static final int tvCode = 2131297148;

    public static final int tvCoupon = 2131297149;

    public static final int tvException = 2131297150;

    public static final int tvExpire = 2131297151;

    public static final int tvGive = 2131297152;

    public static final int tvGroup = 2131297153;

    public static final int tvIncome = 2131297154;

    public static final int tvMobile = 2131297155;

    public static final int tvMoney = 2131297156;

    public static final int tvName = 2131297157;

    public static final int tvOffline = 2131297158;

    public static final int tvOnline = 2131297159;

    public static final int tvRawTDS = 2131297160;

    public static final int tvRecharge = 2131297161;

    public static final int tvRefund = 2131297162;

    public static final int tvRemark = 2131297163;

    public static final int tvReset = 2131297164;

    public static final int tvResetMoney = 2131297165;

    public static final int tvSerial = 2131297166;

    public static final int tvStatus = 2131297167;

    public static final int tvTel = 2131297168;

    public static final int tvTime = 2131297169;

    public static final int tvTitle = 2131297170;

    public static final int tvUnMoney = 2131297171;

    public static final int tvVersion = 2131297172;

    public static final int tvWater = 2131297173;

    public static final int tv_privacy_protocol = 2131297181;

    public static final int tv_user_protocol = 2131297190;

    public static final int type = 2131297192;

    public static final int typeRecyclerView = 2131297193;

    public static final int unMoneyWrap = 2131297194;

    public static final int upperTemp = 2131297199;

    public static final int user = 2131297201;

    public static final int userName = 2131297202;

    public static final int view_pager = 2131297209;

    public static final int volume = 2131297220;

    public static final int wallet1 = 2131297221;

    public static final int waterAgain = 2131297222;

    public static final int waterAgainTime = 2131297223;

    public static final int waterAgainWater = 2131297224;

    public static final int waterCount = 2131297225;

    public static final int waterList = 2131297226;

    public static final int waterOpenDelay = 2131297227;

    public static final int waterOpenDelayLabel = 2131297228;

    public static final int waterOpenDelayUnit = 2131297229;

    public static final int waterWrap = 2131297230;

    public static final int webView = 2131297231;

    public static final int wrap = 2131297236;

    public static final int yesterdayCapacity = 2131297244;

    public static final int yesterdayIncome = 2131297245;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_about = 2131492892;

    public static final int activity_black_card = 2131492893;

    public static final int activity_card_detail = 2131492895;

    public static final int activity_card_loss = 2131492896;

    public static final int activity_card_manager = 2131492897;

    public static final int activity_card_replacement = 2131492898;

    public static final int activity_device_detail = 2131492899;

    public static final int activity_device_status = 2131492900;

    public static final int activity_device_water = 2131492901;

    public static final int activity_electronic_card = 2131492902;

    public static final int activity_electronic_manager = 2131492903;

    public static final int activity_group_capacity_setting = 2131492904;

    public static final int activity_group_manager = 2131492905;

    public static final int activity_group_recharge_setting = 2131492906;

    public static final int activity_income_list = 2131492907;

    public static final int activity_login = 2131492908;

    public static final int activity_main = 2131492909;

    public static final int activity_modify_password = 2131492910;

    public static final int activity_new_card = 2131492911;

    public static final int activity_params_setting = 2131492912;

    public static final int activity_recharge_card = 2131492913;

    public static final int activity_refund = 2131492914;

    public static final int activity_refund_list = 2131492915;

    public static final int activity_reset_card = 2131492916;

    public static final int activity_search_device = 2131492917;

    public static final int activity_setting = 2131492918;

    public static final int activity_start = 2131492919;

    public static final int activity_systerm_setting = 2131492920;

    public static final int activity_warn_setting = 2131492921;

    public static final int activity_water_list = 2131492922;

    public static final int activity_web_view = 2131492923;

    public static final int dialog_ask_delete_msg = 2131492942;

    public static final int dialog_capacity_input = 2131492943;

    public static final int dialog_qrcode = 2131492944;

    public static final int dialog_recharge = 2131492945;

    public static final int dialog_recharge_input = 2131492946;

    public static final int dialog_refund = 2131492947;

    public static final int dialog_reset = 2131492948;

    public static final int fragment_black_card = 2131492949;

    public static final int fragment_card_loss = 2131492950;

    public static final int fragment_home = 2131492951;

    public static final int fragment_msg = 2131492952;

    public static final int fragment_my = 2131492953;

    public static final int fragment_stat = 2131492954;

    public static final int fragment_wallet = 2131492955;

    public static final int include_header = 2131492958;

    public static final int inflate_black_card = 2131492960;

    public static final int inflate_btn = 2131492961;

    public static final int inflate_capacity_setting = 2131492962;

    public static final int inflate_card_loss = 2131492963;

    public static final int inflate_card_manager = 2131492964;

    public static final int inflate_device = 2131492965;

    public static final int inflate_electronic_card = 2131492966;

    public static final int inflate_empty = 2131492967;

    public static final int inflate_empty_text = 2131492968;

    public static final int inflate_group = 2131492969;

    public static final int inflate_group_item = 2131492970;

    public static final int inflate_home_menu = 2131492971;

    public static final int inflate_income_item = 2131492972;

    public static final int inflate_message_item = 2131492973;

    public static final int inflate_recharge_card = 2131492974;

    public static final int inflate_recharge_choose = 2131492975;

    public static final int inflate_recharge_setting = 2131492976;

    public static final int inflate_refund = 2131492977;

    public static final int inflate_refund_record = 2131492978;

    public static final int inflate_replace_card = 2131492979;

    public static final int inflate_reset_card = 2131492980;

    public static final int inflate_water_record = 2131492981;

    public static final int loading_text_view = 2131492983;

    public static final int loading_view = 2131492984;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int agree_protocol = 2131755053;

    public static final int app_name = 2131755055;

    public static final int lab_agree = 2131755096;

    public static final int lab_and = 2131755097;

    public static final int lab_disagree = 2131755098;

    public static final int lab_exit_app = 2131755099;

    public static final int lab_password = 2131755100;

    public static final int lab_privacy_name = 2131755101;

    public static final int lab_user_name = 2131755102;

    public static final int regex_phone_number = 2131755201;

    public static final int tip_phone_number_error = 2131755214;

    public static final int tip_please_input_phone_number = 2131755215;

    public static final int tip_please_input_phone_password = 2131755216;

    public static final int tip_verify_password_error = 2131755217;

    public static final int title_old_password = 2131755218;

    public static final int title_password = 2131755219;

    public static final int title_phone_number = 2131755220;

    public static final int title_privacy_protocol = 2131755221;

    public static final int title_reminder = 2131755222;

    public static final int title_user_protocol = 2131755223;

    private string() {
    }
  }

  public static final class style {
    public static final int SuperButton_Primary_Login = 2131820990;

    public static final int Tab_RadioButton = 2131820995;

    public static final int Theme_Waterandroid = 2131821219;

    public static final int dialogLoading = 2131821699;

    public static final int electronic_btn = 2131821700;

    public static final int homeLine = 2131821701;

    public static final int homeLine_text = 2131821702;

    public static final int homeLine_text_margin = 2131821703;

    public static final int homeLine_text_number = 2131821704;

    public static final int inputLeft = 2131821705;

    public static final int label_text = 2131821706;

    public static final int opt_btn = 2131821707;

    public static final int param_input = 2131821708;

    public static final int param_label = 2131821709;

    public static final int param_right = 2131821710;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
