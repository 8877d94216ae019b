/*
 * Supplies the loading overlay that LoadingStatus shows for each state, and reuses the view it got
 * earlier when that view is already a GlobalLoadingStatusView. On every state change, createView
 * finds or builds the view and then sets its visibility through updateStatus. The view is a
 * full-size root with a centred, rounded, translucent box that holds a spinner and a label. The
 * root is clickable and focusable, so it takes touches while it is shown.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DisplayUtils;
import loading.status.view.core.LoadingStatus;

public class LoadingViewFactory implements LoadingStatus.Adapter {

    /**
     * A null or foreign originView fails the instanceof check, so a new view is built; otherwise
     * the same view is reused and its layout is not rebuilt on each state change.
     */
    @Override
    public View createView(LoadingStatus.AdStateListener adStateListener, View originView, int adState) {
        GlobalLoadingStatusView statusView = null;
        if (originView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) originView;
        }

        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(adStateListener.getContext(), adStateListener.getCallback());
        }
        // Runs for both new and reused views, so a reused view that was hidden earlier becomes
        // visible again on a non-finished state.
        statusView.updateStatus(adState);
        return statusView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable clickCallback) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        /**
         * Called once from the constructor; its result is the only child of this vertical
         * LinearLayout.
         */
        public final View buildLayout(Context context) {
            // root layout
            RelativeLayout rootLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams rootLp = new RelativeLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(rootLp);

            // loading's bg
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // The ARGB value is black with alpha 0xc0 (192 of 255), so content behind the box
            // stays faintly visible.
            bgDrawable.setColor(0xc0000000);

            // progress layout
            LinearLayout progressLayout = new LinearLayout(context);
            progressLayout.setBackground(bgDrawable);
            progressLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding = DisplayUtils.dpToPx(context, 10);
            progressLayout.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams progressLayoutLP = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // With both centring rules, the wrap-content box sits in the middle of the
            // match-parent root.
            progressLayoutLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressLayoutLP.addRule(RelativeLayout.CENTER_VERTICAL);
            progressLayout.setLayoutParams(progressLayoutLP);

            // progress
            android.widget.ProgressBar progress = new ProgressBar(context,
                    null,
                    0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int progressSize = DisplayUtils.dpToPx(context, 25);
            // The spinner is a fixed 25dp square, and its 5dp side margins separate it from the
            // box padding and the label.
            LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(progressSize, progressSize);
            progressLp.gravity = Gravity.CENTER;
            int margin = DisplayUtils.dpToPx(context, 5);
            progressLp.setMargins(margin, 0, margin, 0);
            progress.setLayoutParams(progressLp);

            // text
            TextView text = new TextView(context);
            int textHeight = DisplayUtils.dpToPx(context, 30);
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    textHeight);
            text.setTextColor(Color.WHITE);
            text.setText("加载中");
            // The size is in sp, so it follows the user's font scale, while the 30dp height stays
            // fixed.
            text.setTextSize(16);
            text.setGravity(Gravity.CENTER);
            int textPadding = DisplayUtils.dpToPx(context, 5);
            text.setPadding(textPadding, 0, textPadding, 0);
            text.setLayoutParams(textLp);

            // assemble layouts
            progressLayout.addView(progress);
            progressLayout.addView(text);
            rootLayout.addView(progressLayout);

            // root click event
            rootLayout.setClickable(true);
            rootLayout.setFocusableInTouchMode(true);
            rootLayout.setFocusable(true);
            return rootLayout;
        }

        /**
         * Only status 2 hides the view; every other value, including unknown ones, shows it.
         */
        public void updateStatus(int status) {
            // status 2: loading finished, hide the view
            if (status == 2) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }
}
