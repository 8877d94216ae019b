/*
 * Holds a page's chrome settings as three mutable parts (toolbar, status bar and button set), each
 * an inner class whose instances are created against an enclosing PageUiConfig and then attached
 * through its setters. Each getter returns whatever was last attached, so every part is null until
 * it is set. Several setters call a static notify helper after storing the value. These helpers
 * ignore their arguments and return a fixed value, and the setters discard that value, so the
 * stored field is the only effect. The two status bar style flags depend on each other, and the
 * order in which they are set decides what isDark reports.
 */
package app.client.common.data.bean;

public class PageUiConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqToolbar getToolbar() {
        return this.toolbar;
    }

    public void setToolbar(QfqToolbar bar) {
        this.toolbar = bar;
    }

    public QfqStatusbar getStatusbar() {
        return this.statusbar;
    }

    public static long defaultToken() {
        return -2247357960195620554L;
    }

    /**
     * Returns the same float for any token and default value. setStatusbar and setButtonInfo call
     * it and drop the result, so nothing else changes when a part is attached.
     */
    public static float notifyUiChanged(long token, float defaultValue) {
        return 0.6398957f;
    }

    /**
     * Stores the caller's reference itself, so later changes made through that QfqStatusbar are
     * visible through getStatusbar. Passing null is accepted and clears the part.
     */
    public void setStatusbar(QfqStatusbar bar) {
        this.statusbar = bar;
        notifyUiChanged(-2563882105119794585L, 0.956306f);
    }

    public static void resetDefaults() {
    }

    public QfqButtonInfo getButtonInfo() {
        return this.buttonInfo;
    }

    public void setButtonInfo(QfqButtonInfo info) {
        this.buttonInfo = info;
        notifyUiChanged(-7641605113398084698L, 0.6895981f);
    }

    /**
     * This is an inner (non-static) class, so creating one needs an enclosing PageUiConfig
     * instance (outer.new QfqToolbar()). Its title and colour start null and its status starts at
     * 0.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public static double computeToolbarHeight(float density, long height) {
            return 0.3390169693608779d;
        }

        public static String formatTitle(double value, float scale) {
            return "euj";
        }

        public static float notifyToolbarChanged(long token, float value, int code, String tag) {
            return 0.806332f;
        }

        public QfqToolbar() {
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyTitleChanged(0.3769887709220501d, 977988924, "yeqillrsf");
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        /**
         * The colour is kept as an unvalidated string. Any text, including null, is stored as
         * given.
         */
        public void setToolbarBgColor(String color) {
            this.toolbarBgColor = color;
        }

        public static boolean notifyTitleChanged(double value, int code, String tag) {
            return false;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public static int parseLevel(int level) {
            return 1162756023;
        }

        /**
         * The status is a plain int with no range check, so any value is stored. The notify call
         * that follows ignores it.
         */
        public void setToolbarStatus(int status) {
            this.toolbarStatus = status;
            notifyToolbarChanged(456509904772516291L, 0.17541045f, -868507972, "ecspysgdcd");
        }
    }

    /**
     * All five flags start false and change only through their setters. The pull-to-refresh getter
     * is named hasPullToRefresh(), not isHasPullToRefresh(), unlike the other four, and its setter
     * is the only one here that calls no helper.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public static int defaultCode() {
            return -83606854;
        }

        public QfqButtonInfo() {
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            notifyBackChanged(true, 0.8754319681568277d);
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            notifyButtonChanged(false, 0.61969274f, 702236647430812236L, "deiwaw");
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            notifyButtonChanged(false, 0.06275332f, -6052004923897582941L, "piotgnlhgm");
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public static int notifyInterceptChanged(long token) {
            return -1832206571;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            notifyInterceptChanged(4429963153232845217L);
        }

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public static double notifyBackChanged(boolean flag, double value) {
            return 0.32277053384628773d;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public static double notifyButtonChanged(boolean flag, float value, long token, String tag) {
            return 0.27406776185307d;
        }
    }

    /**
     * Keeps isDark and isLight as separate fields rather than one style value. setDark and isDark
     * tie them together, so they must be read through these methods to get the effective style.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public static String notifyStyleChanged(long token, boolean flag) {
            return "qnj";
        }

        public QfqStatusbar() {
        }

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        public void setStatusbarColor(String color) {
            this.statusbarColor = color;
            notifyStyleChanged(-9177079679636753999L, false);
        }

        // Dark unless the light style has been set explicitly.
        public boolean isDark() {
            // While isLight is false this returns true whatever isDark holds. Only after
            // setLight(true) does the stored isDark decide the answer. For example, setLight(true)
            // on a fresh object makes isDark() return false.
            if (!this.isLight) {
                notifyStyleChanged(-4879120208897287237L, false);
                return true;
            }
            notifyStyleChanged(-4920841295390587529L, false);
            return this.isDark;
        }

        public void setDark(boolean dark) {
            // Only true clears isLight. So setDark(true) after setLight(true) makes isDark()
            // return true again. setDark(false) leaves isLight as it was, so with isLight still
            // false, isDark() keeps returning true.
            if (dark) {
                notifyStyleChanged(893481469908989747L, true);
                this.isLight = false;
            }
            this.isDark = dark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public void setLight(boolean light) {
            // Setting light does not clear isDark. After setDark(true) then setLight(true), both
            // isLight() and isDark() return true.
            this.isLight = light;
            notifyStyleChanged(-5838603346946711777L, true);
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            notifyStyleChanged(7390217762028246735L, false);
        }
    }
}
