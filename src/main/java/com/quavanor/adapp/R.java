package com.quavanor.adapp;

/** Application-provided resource references. */
public final class R {
  private R() {}
  public static final class color {
    private color() {}
    public static int fy_accent = 2131034163;
    public static int fy_bg = 2131034164;
    public static int fy_chip_bg = 2131034165;
    public static int fy_line = 2131034166;
    public static int fy_nav_color = 2131034167;
    public static int fy_primary = 2131034168;
    public static int fy_primary_dark = 2131034169;
    public static int fy_surface = 2131034170;
    public static int fy_text = 2131034171;
    public static int fy_text_secondary = 2131034172;
  }

  public static final class drawable {
    private drawable() {}
    public static int fy_bottom_scrim = 2131165271;
    public static int fy_btn_ghost = 2131165272;
    public static int fy_btn_outline = 2131165273;
    public static int fy_btn_primary = 2131165274;
    public static int fy_card_bg = 2131165275;
    public static int fy_chip_bg = 2131165276;
    public static int fy_chip_selected = 2131165277;
    public static int fy_dialog_bg = 2131165278;
    public static int fy_ic_back = 2131165279;
    public static int fy_ic_category = 2131165280;
    public static int fy_ic_daily = 2131165281;
    public static int fy_ic_discover = 2131165282;
    public static int fy_ic_favorite = 2131165283;
    public static int fy_ic_mine = 2131165284;
    public static int fy_ic_search = 2131165285;
    public static int fy_pill_dark = 2131165286;
    public static int fy_segment_bg = 2131165287;
    public static int fy_segment_on = 2131165288;
    public static int fy_top_scrim = 2131165289;
  }

  public static final class id {
    private id() {}
    public static int barChart = 2131230801;
    public static int btnAgree = 2131230813;
    public static int btnApply = 2131230814;
    public static int btnBack = 2131230815;
    public static int btnDailyApply = 2131230816;
    public static int btnDailySave = 2131230817;
    public static int btnDetailFavorite = 2131230818;
    public static int btnDetailHome = 2131230819;
    public static int btnDetailLock = 2131230820;
    public static int btnDetailSave = 2131230821;
    public static int btnDisagree = 2131230822;
    public static int btnFavorite = 2131230823;
    public static int btnSave = 2131230824;
    public static int btnSearch = 2131230825;
    public static int chipGroup = 2131230837;
    public static int colorChipGroup = 2131230842;
    public static int emptyBox = 2131230877;
    public static int etSearch = 2131230879;
    public static int fragmentContainer = 2131230884;
    public static int ivDaily = 2131230910;
    public static int ivDetail = 2131230911;
    public static int ivHistoryThumb = 2131230912;
    public static int ivNavCategory = 2131230913;
    public static int ivNavDaily = 2131230914;
    public static int ivNavDiscover = 2131230915;
    public static int ivNavFavorites = 2131230916;
    public static int ivNavMine = 2131230917;
    public static int ivThumb = 2131230918;
    public static int ivWallpaper = 2131230919;
    public static int linkAgreement = 2131230928;
    public static int linkPrivacy = 2131230929;
    public static int navBar = 2131230938;
    public static int navCategory = 2131230939;
    public static int navDaily = 2131230940;
    public static int navDiscover = 2131230941;
    public static int navFavorites = 2131230942;
    public static int navMine = 2131230943;
    public static int optBoth = 2131230957;
    public static int optHome = 2131230958;
    public static int optLock = 2131230959;
    public static int prefBox = 2131230971;
    public static int quickDaily = 2131230974;
    public static int quickDiscover = 2131230975;
    public static int quickFavorite = 2131230976;
    public static int rowAbout = 2131230984;
    public static int rowAgreement = 2131230985;
    public static int rowClearFavorites = 2131230986;
    public static int rowClearHistory = 2131230987;
    public static int rowPrivacy = 2131230988;
    public static int rowSettings = 2131230989;
    public static int rvDiscover = 2131230990;
    public static int rvFavorites = 2131230991;
    public static int rvGrid = 2131230992;
    public static int rvSearch = 2131230993;
    public static int similarRow = 2131231016;
    public static int similarScroll = 2131231017;
    public static int swDaily = 2131231042;
    public static int tabFavorites = 2131231043;
    public static int tabHistory = 2131231044;
    public static int tvBody = 2131231073;
    public static int tvCategoryDesc = 2131231074;
    public static int tvCategoryEmpty = 2131231075;
    public static int tvDailyApplied = 2131231076;
    public static int tvDailyDate = 2131231077;
    public static int tvDailyTags = 2131231078;
    public static int tvDailyTitle = 2131231079;
    public static int tvDetailPalette = 2131231080;
    public static int tvDetailTags = 2131231081;
    public static int tvDetailTitle = 2131231082;
    public static int tvDiscoverEmpty = 2131231083;
    public static int tvDiscoverSub = 2131231084;
    public static int tvEmptyDesc = 2131231085;
    public static int tvEmptyTitle = 2131231086;
    public static int tvGridSub = 2131231087;
    public static int tvGridTitle = 2131231088;
    public static int tvHistoryState = 2131231089;
    public static int tvHistorySub = 2131231090;
    public static int tvHistoryTitle = 2131231091;
    public static int tvMineSub = 2131231092;
    public static int tvNavCategory = 2131231093;
    public static int tvNavDaily = 2131231094;
    public static int tvNavDiscover = 2131231095;
    public static int tvNavFavorites = 2131231096;
    public static int tvNavMine = 2131231097;
    public static int tvPageIndex = 2131231098;
    public static int tvPageTitle = 2131231099;
    public static int tvResultCount = 2131231100;
    public static int tvSimilarTitle = 2131231101;
    public static int tvStatApplied = 2131231102;
    public static int tvStatFavorite = 2131231103;
    public static int tvStatViewed = 2131231104;
    public static int tvStorageInfo = 2131231105;
    public static int tvStreak = 2131231106;
    public static int tvTags = 2131231107;
    public static int tvTitle = 2131231108;
    public static int tvUpdated = 2131231109;
    public static int tvVersion = 2131231110;
  }

  public static final class layout {
    private layout() {}
    public static int activity_detail = 2131427356;
    public static int activity_main = 2131427357;
    public static int activity_privacy = 2131427358;
    public static int activity_search = 2131427359;
    public static int activity_settings = 2131427360;
    public static int dialog_privacy = 2131427362;
    public static int fragment_category = 2131427363;
    public static int fragment_daily = 2131427364;
    public static int fragment_discover = 2131427365;
    public static int fragment_favorites = 2131427366;
    public static int fragment_mine = 2131427367;
    public static int item_history = 2131427368;
    public static int item_wallpaper_full = 2131427369;
    public static int item_wallpaper_grid = 2131427370;
  }

  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher = 2131492864;
  }

  public static final class string {
    private string() {}
    public static int app_name = 2131558428;
  }

  public static final class style {
    private style() {}
    public static int FyCard = 2131624097;
    public static int FyTitle = 2131624098;
    public static int Theme_FengYu = 2131624204;
  }
}
