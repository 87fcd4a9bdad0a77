package com.talveren.greeplus.sdk;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int _10001 = 2130903040;
        public static final int _10002 = 2130903041;
        public static final int _10003 = 2130903042;
        public static final int _10006 = 2130903043;
        public static final int _10007 = 2130903044;
        public static final int _10008 = 2130903045;
        public static final int _10009 = 2130903046;
        public static final int _10010 = 2130903047;
        public static final int _10011 = 2130903048;
        public static final int _10012 = 2130903049;
        public static final int _10014 = 2130903050;
        public static final int _10015 = 2130903051;
        public static final int _10f00 = 2130903052;
        public static final int _10f04 = 2130903053;
        public static final int _10f10 = 2130903054;
        public static final int _11000 = 2130903055;
        public static final int _11001 = 2130903056;
        public static final int _11002 = 2130903057;
        public static final int _11003 = 2130903058;
        public static final int _11004 = 2130903059;
        public static final int _11005 = 2130903060;
        public static final int _11006 = 2130903061;
        public static final int _11008 = 2130903062;
        public static final int _11009 = 2130903063;
        public static final int _11010 = 2130903064;
        public static final int _11f02 = 2130903065;
        public static final int _11f03 = 2130903066;
        public static final int _12000 = 2130903067;
        public static final int _13000 = 2130903068;
        public static final int _13800 = 2130903069;
        public static final int _13801 = 2130903070;
        public static final int _13803 = 2130903071;
        public static final int _15000 = 2130903072;
        public static final int _28A00 = 2130903073;
        public static final int _28A80 = 2130903074;
        public static final int _28A81 = 2130903075;
        public static final int _28B00 = 2130903076;
        public static final int _28C40 = 2130903077;
        public static final int _28C90 = 2130903078;
        public static final int _28a01 = 2130903079;
        public static final int _28a02 = 2130903080;
        public static final int _28a03 = 2130903081;
        public static final int _28a04 = 2130903082;
        public static final int _28c91 = 2130903083;
        public static final int _28c93 = 2130903084;
        public static final int _28c94 = 2130903085;
        public static final int _30000 = 2130903086;
        public static final int _3018 = 2130903087;
        public static final int _3020 = 2130903088;
        public static final int _6000 = 2130903089;
        public static final int _6045 = 2130903090;
        public static final int _6046 = 2130903091;
        public static final int _605d = 2130903092;
        public static final int _6079 = 2130903093;
        public static final int _608d = 2130903094;
        public static final int _6091 = 2130903095;
        public static final int _6099 = 2130903096;
        public static final int _60a0 = 2130903097;
        public static final int _60a1 = 2130903098;
        public static final int _6301 = 2130903099;
        public static final int _6400 = 2130903100;
        public static final int _70001 = 2130903101;
        public static final int _70101 = 2130903102;
        public static final int _70102 = 2130903103;
        public static final int _70201 = 2130903104;
        public static final int _70202 = 2130903105;
        public static final int _70203 = 2130903106;
        public static final int _70204 = 2130903107;
        public static final int _70402 = 2130903108;
        public static final int _80000 = 2130903109;
        public static final int _80001 = 2130903110;
        public static final int _80202 = 2130903111;
        public static final int _80204 = 2130903112;
        public static final int _80221 = 2130903113;
        public static final int _80222 = 2130903114;
        public static final int _80241 = 2130903115;
        public static final int _80242 = 2130903116;
        public static final int _80261 = 2130903117;
        public static final int _80300 = 2130903118;
        public static final int _80401 = 2130903119;
        public static final int _806004 = 2130903120;
        public static final int _807001 = 2130903121;
        public static final int _80801 = 2130903122;
        public static final int _80802 = 2130903123;
        public static final int _80803 = 2130903124;
        public static final int _809030 = 2130903125;
        public static final int _809031 = 2130903126;
        public static final int _81000 = 2130903127;
        public static final int _828100 = 2130903128;
        public static final int _828102 = 2130903129;
        public static final int _828103 = 2130903130;
        public static final int _828104 = 2130903131;
        public static final int _828105 = 2130903132;
        public static final int _828140 = 2130903133;
        public static final int _828200 = 2130903134;
        public static final int _828202 = 2130903135;
        public static final int _828203 = 2130903136;
        public static final int _828204 = 2130903137;
        public static final int _828205 = 2130903138;
        public static final int _828208 = 2130903139;
        public static final int _828209 = 2130903140;
        public static final int _828210 = 2130903141;
        public static final int _828211 = 2130903142;
        public static final int _828212 = 2130903143;
        public static final int _828300 = 2130903144;
        public static final int _828301 = 2130903145;
        public static final int _828302 = 2130903146;
        public static final int _828304 = 2130903147;
        public static final int _828305 = 2130903148;
        public static final int _828401 = 2130903149;
        public static final int _828402 = 2130903150;
        public static final int _828403 = 2130903151;
        public static final int _828404 = 2130903152;
        public static final int _828405 = 2130903153;
        public static final int _828500 = 2130903154;
        public static final int _828502 = 2130903155;
        public static final int _828503 = 2130903156;
        public static final int _828600 = 2130903157;
        public static final int _828601 = 2130903158;
        public static final int _828700 = 2130903159;
        public static final int _828901 = 2130903160;
        public static final int _828902 = 2130903161;
        public static final int _828a00 = 2130903162;
        public static final int _828a01 = 2130903163;
        public static final int _828a02 = 2130903164;
        public static final int _828a03 = 2130903165;
        public static final int _828a04 = 2130903166;
        public static final int _828a05 = 2130903167;
        public static final int _828b00 = 2130903168;
        public static final int _828c00 = 2130903169;
        public static final int _828c02 = 2130903170;
        public static final int _828d04 = 2130903171;
        public static final int _828e00 = 2130903172;
        public static final int _8600 = 2130903173;
        public static final int _88001 = 2130903174;
        public static final int _88002 = 2130903175;
        public static final int _88888 = 2130903176;
        public static final int _9000 = 2130903177;
        public static final int _910001 = 2130903178;
        public static final int _910002 = 2130903179;
        public static final int _910003 = 2130903180;
        public static final int _f000 = 2130903181;

        private array() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099723;
        public static final int colorPrimary = 2131099724;
        public static final int colorPrimaryDark = 2131099725;

        private color() {
        }
    }

    public static final class string {
        public static final int GR_AddDevice_AC = 2131886090;
        public static final int app_name = 2131886383;

        private string() {
        }
    }
}
