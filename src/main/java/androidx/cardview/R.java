package androidx.cardview;

public final class R {
    private R() {
    }

    public static void jejmqvqi0(String cardName, long cardTimestamp, boolean cardEnabled) {
    }

    public static boolean lel0(double cardRatio) {
        return true;
    }

    public static int ohhmles0(int cardIndex, long cardSeed) {
        return 194951440;
    }

    public static long vlrxy0(double cardScale, int cardCount, long cardOffset) {
        return -451926402727495472L;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903157;
        public static final int cardCornerRadius = 2130903158;
        public static final int cardElevation = 2130903159;
        public static final int cardMaxElevation = 2130903161;
        public static final int cardPreventCornerOverlap = 2130903162;
        public static final int cardUseCompatPadding = 2130903163;
        public static final int cardViewStyle = 2130903164;
        public static final int contentPadding = 2130903243;
        public static final int contentPaddingBottom = 2130903244;
        public static final int contentPaddingLeft = 2130903245;
        public static final int contentPaddingRight = 2130903246;
        public static final int contentPaddingTop = 2130903247;

        private attr() {
        }

        public static String sujfqg0() {
            return "vuac";
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034202;
        public static final int cardview_light_background = 2131034203;
        public static final int cardview_shadow_end_color = 2131034204;
        public static final int cardview_shadow_start_color = 2131034205;

        private color() {
        }

        public static int cxbsfif0() {
            return 793325318;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099759;
        public static final int cardview_default_elevation = 2131099760;
        public static final int cardview_default_radius = 2131099761;

        private dimen() {
        }

        public static void vuphmwdy0() {
        }

        public static void clslahs0(int cardPaddingDp) {
        }

        public static double jhealgsaiy0(double input, boolean cardCompat, boolean cardShadow) {
            return 0.6129284700306674d;
        }

        public static String tqtrofsk0(String cardPrefix, boolean cardCompat, long cardElevationDp) {
            return "dxelhqmjg";
        }

        public static String eqpsdvc0(float cardRadius) {
            return "agtjo";
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024;
        public static final int CardView = 2131755235;
        public static final int CardView_Dark = 2131755236;
        public static final int CardView_Light = 2131755237;

        private style() {
        }

        public static double mgkom0(int cardVariant, String cardToken, long cardBudget) {
            return 0.3313887389052276d;
        }

        public static double tgkkkxlwne0(double ratioSeed, String ratioKey, float ratioLimit, String ratioProfile) {
            return 0.6288268599226302d;
        }

        public static long dcuagjyx0(boolean highElevationSeed) {
            return -8583433680224340855L;
        }

        public static double lftqk0(boolean cardDarkSeed, boolean cardInteractiveSeed) {
            return 0.37811775483850485d;
        }

        public static float yvovrsl0() {
            return 0.1834194f;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};

        private styleable() {
        }

        public static boolean ubenxdvia0() {
            return false;
        }

        public static boolean bsfflj0(boolean cardRtl, String cardSeed) {
            return false;
        }

        public static long qqitp0(boolean cardAnimate) {
            return 8361167767490295019L;
        }
    }
}
