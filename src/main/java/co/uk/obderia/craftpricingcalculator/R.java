package co.uk.obderia.craftpricingcalculator;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int activity_ad = 2131427356;
        public static int activity_calc = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_settings = 2131427359;
        public static int activity_splash = 2131427360;
        public static int activity_upgrade = 2131427361;

        private layout() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165355;
        public static int ic_launcher_foreground = 2131165356;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099796;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class menu {
        public static int menu_ad = 2131558400;
        public static int menu_main = 2131558401;

        private menu() {
        }
    }

    public static final class style {
        public static int Base_Theme_CraftPricingCalculator = 2131886169;
        public static int BrandedSwitch_control = 2131886375;
        public static int CustomButton = 2131886379;
        public static int Theme_CraftPricingCalculator = 2131886635;

        private style() {
        }
    }

    public static final class string {
        public static int action_apps = 2131820571;
        public static int action_review = 2131820572;
        public static int action_settings = 2131820573;
        public static int action_share = 2131820574;
        public static int app_name = 2131820576;
        public static int app_store = 2131820577;
        public static int appopen_ad_unit_id = 2131820579;
        public static int appopen_ad_unit_id_test = 2131820580;
        public static int back = 2131820581;
        public static int batch = 2131820582;
        public static int calcintro1 = 2131820589;
        public static int calcintro2 = 2131820590;
        public static int calculate = 2131820591;
        public static int cancel = 2131820599;
        public static int clear = 2131820603;
        public static int costofmaterials = 2131820624;
        public static int costtomake = 2131820625;
        public static int currency = 2131820626;
        public static int firstuse = 2131820636;
        public static int hourlywage = 2131820638;
        public static int hrs = 2131820639;
        public static int inapp_SKU = 2131820641;
        public static int interstitial_ad_unit_id = 2131820642;
        public static int interstitial_ad_unit_id_test = 2131820643;
        public static int item = 2131820644;
        public static int lblUpgrade = 2131820646;
        public static int mainintro = 2131820663;
        public static int mins = 2131820686;
        public static int next = 2131820754;
        public static int noitemsmade = 2131820755;
        public static int onoff = 2131820767;
        public static int perbatch = 2131820773;
        public static int previous = 2131820774;
        public static int profit = 2131820775;
        public static int removeads = 2131820776;
        public static int retailmarkup = 2131820777;
        public static int save = 2131820785;
        public static int settingsintro = 2131820790;
        public static int timetaken = 2131820794;
        public static int toggleintro = 2131820795;
        public static int totalrevenue = 2131820796;
        public static int upgrade = 2131820797;

        private string() {
        }
    }

    public static final class id {
        public static int action_apps = 2131230772;
        public static int action_removeads = 2131230789;
        public static int action_review = 2131230790;
        public static int action_settings = 2131230791;
        public static int action_share = 2131230792;
        public static int app_title = 2131230808;
        public static int batchcosts = 2131230819;
        public static int batchprofit = 2131230820;
        public static int btnBack = 2131230836;
        public static int btnCalculate = 2131230837;
        public static int btnCancel = 2131230838;
        public static int btnClear = 2131230839;
        public static int btnSave = 2131230840;
        public static int btnUpgrade = 2131230841;
        public static int itemcosts = 2131230976;
        public static int itemprofit = 2131230977;
        public static int layout = 2131230981;
        public static int layoutRevenue = 2131230982;
        public static int lblCostToMake = 2131230983;
        public static int lblCostToMakeBatch = 2131230984;
        public static int lblCostToMakeBatchValue = 2131230985;
        public static int lblCostToMakeItem = 2131230986;
        public static int lblCostToMakeItemValue = 2131230987;
        public static int lblCurrency = 2131230988;
        public static int lblCustom = 2131230989;
        public static int lblFirstUse = 2131230990;
        public static int lblHourlyWage = 2131230991;
        public static int lblIntro = 2131230992;
        public static int lblIntro2 = 2131230993;
        public static int lblIntro3 = 2131230994;
        public static int lblItemsMade = 2131230995;
        public static int lblMaterials = 2131230996;
        public static int lblPrice = 2131230997;
        public static int lblProfit = 2131230998;
        public static int lblProfitBatch = 2131230999;
        public static int lblProfitBatchValue = 2131231000;
        public static int lblProfitItem = 2131231001;
        public static int lblProfitItemValue = 2131231002;
        public static int lblRetailMarkup = 2131231003;
        public static int lblRevenue = 2131231004;
        public static int lblSeperator = 2131231005;
        public static int lblTimeTaken = 2131231006;
        public static int lblTotalRevenue = 2131231007;
        public static int lblUpgrade1 = 2131231008;
        public static int lblUpgrade2 = 2131231009;
        public static int linFinances = 2131231014;
        public static int linTimeTaken = 2131231015;
        public static int splash_activity_image = 2131231191;
        public static int splash_activity_title = 2131231192;
        public static int swiOnOff = 2131231215;
        public static int timer = 2131231247;
        public static int toolbar = 2131231252;
        public static int txtCurrencySymbol = 2131231267;
        public static int txtHourlyRate = 2131231268;
        public static int txtItemsMade = 2131231269;
        public static int txtMarkup = 2131231270;
        public static int txtMaterials = 2131231271;
        public static int txtTimeTakenHrs = 2131231272;
        public static int txtTimeTakenMins = 2131231273;

        private id() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int color_200 = 2131034164;
        public static int color_500 = 2131034165;
        public static int color_700 = 2131034166;
        public static int color_button = 2131034167;
        public static int ic_launcher_background = 2131034227;
        public static int textbox = 2131034904;
        public static int textlabel = 2131034905;
        public static int white = 2131034908;

        private color() {
        }
    }
}
