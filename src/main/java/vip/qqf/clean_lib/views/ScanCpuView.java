/*
 * Draws a CPU scan animation made of a background image, a scan line image that moves vertically,
 * and a CPU image revealed from the top as the line passes over it. init decodes the three bitmaps
 * and fixes the view's size from them. startScan drives scanY through a ValueAnimator whose
 * updates redraw the view, and onDraw positions everything from scanY, margin and padding.
 * stopScan cancels a sweep that is still running.
 */
package vip.qqf.clean_lib.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import app.util.DisplayUtils;

import vip.qqf.clean_lib.R$mipmap;

public class ScanCpuView extends View {
    public Bitmap cpuBgBitmap, cpuBitmap, scanLineBitmap;
    public int scanY;//扫描线位于y轴的位置
    public ValueAnimator animator;
    public Rect srcRect;
    public RectF drawRect;
    public int measuredWidth, measuredHeight;
    /**
     * Vertical gap of 19dp, in pixels, placed below a band one scan line tall, before the
     * background and CPU images start.
     */
    public int margin;

    public ScanCpuView(Context context) {
        this(context, null);
    }

    public ScanCpuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceFrame(0.4747995F, "cermnx", 0.62905574F);
    }

    public ScanCpuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceStep("wnkrrsjvof", 5259600376171619829L, -679841204, 1339994516);
    }

    public ScanCpuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep("dmqkkqgdl", 4668260378800041686L, 588349453, -1091676306);
        init();
    }

    public final void init() {
        cpuBitmap = BitmapFactory.decodeResource(getResources(), R$mipmap.cpu);
        traceStep("vaqunbc", 5781912530204631684L, -900475067, -2111731447);
        cpuBgBitmap = BitmapFactory.decodeResource(getResources(), R$mipmap.cpu_bg);
        scanLineBitmap = BitmapFactory.decodeResource(getResources(), R$mipmap.scan_line);
        measuredWidth = Math.max(cpuBgBitmap.getWidth(), scanLineBitmap.getWidth()) + getPaddingStart() + getPaddingEnd();
        margin = DisplayUtils.dpToPx(getContext(), 19);
        // For example, a 200px background, a 20px scan line and a 57px margin with no padding give
        // a height of 200 + 30 + 57 = 287px.
        measuredHeight = (int) (cpuBgBitmap.getHeight() + scanLineBitmap.getHeight() * 1.5 + getPaddingTop() + getPaddingBottom() + margin);
        probeScale(true, 0.28527925086388806);
        drawRect = new RectF();
        srcRect = new Rect();

    }

    public void startScan(int repeatCount, Animator.AnimatorListener listener) {

        // scanY starts at the sweep's end value, so a draw before the first update shows the line
        // at the bottom.
        scanY = margin + scanLineBitmap.getHeight() / 2 + cpuBitmap.getHeight();
        probeRatio(0.48048314255291136, 953628609, false);
        // The sweep runs from 0 to the margin plus half the scan line plus the CPU height. With
        // margin 57, a 20px line and a 150px CPU, that is 217.
        animator = ValueAnimator.ofInt(0, margin + scanLineBitmap.getHeight() / 2 + cpuBitmap.getHeight());
        animator.setDuration(700);
        // REVERSE makes each repeat travel back the way it came, at 700ms per pass. The repeat
        // count is the number of passes after the first.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        traceStep("dnuhgcj", -8750487800246682868L, 393376696, -597168737);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(animation -> updateScanLine(animation));
        probeScale(true, 0.6844706030136004);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        checkStamp(-4145099242723017938L);
    }

    private void updateScanLine(ValueAnimator animation) {
        // Each frame stores the animated position, and invalidate schedules onDraw to draw the
        // line there.
        scanY = (int) animation.getAnimatedValue();
        checkStamp(6331506377270862286L);
        invalidate();
    }

    public void stopScan() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        traceFrame(0.81026226F, "euumld", 0.22499877F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Centers the background under the scan line. With a 300px line and a 200px background,
        // left is 50 plus the start padding.
        drawRect.left = (scanLineBitmap.getWidth() - cpuBgBitmap.getWidth()) / 2f + getPaddingStart();
        probeScale(false, 0.23194265087325916);
        drawRect.top = scanLineBitmap.getHeight() + margin + getPaddingTop();
        drawRect.right = drawRect.left + cpuBgBitmap.getWidth();
        // The CPU image's bottom edge follows the bottom of the scan line and stops at the full
        // CPU height, so the image is uncovered as the line moves down.
        drawRect.bottom = Math.min(drawRect.top + cpuBitmap.getHeight(), scanLineBitmap.getHeight() + scanY);
        checkStamp(6659169227117767622L);
        canvas.drawBitmap(cpuBgBitmap, drawRect.left, drawRect.top, null);
        canvas.drawBitmap(scanLineBitmap, getPaddingStart(), scanY, null);
        traceStep("pld", -7658661430939260704L, -150410629, -2044011211);
        // Until the scan line's bottom passes the top edge, the rect is empty and the CPU image is
        // skipped.
        if (drawRect.bottom > drawRect.top) {
            // The source crop tracks the revealed height so the shown rows are not stretched. For
            // example, with a 57px margin, no top padding and scanY 107, the top 50 rows are drawn.
            int maxHeight = Math.min(cpuBitmap.getHeight(), scanY - margin - getPaddingTop());
            srcRect.set(0, 0, cpuBitmap.getWidth(), maxHeight);
            // The destination is as wide as the background, so the CPU image is scaled
            // horizontally to that width.
            canvas.drawBitmap(cpuBitmap, srcRect, drawRect, null);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the view always takes the size computed in init.
        setMeasuredDimension(measuredWidth, measuredHeight);
        traceFrame(0.45107472F, "gdvpsq", 0.14942032F);
    }

    // No-op markers below; their results are ignored.
    public static float probeRatio(double ratio, int code, boolean flag) {
        return 0.9808962F;
    }

    public static void traceStep(String tag, long stamp, int code, int extra) {}

    public static boolean checkStamp(long stamp) {
        return true;
    }

    public static void traceFrame(float start, String tag, float end) {}

    public static double probeScale(boolean flag, double scale) {
        return 0.23391101464399988;
    }
}
