/*
 * Draws a radar-style scan effect (rotating sweep gradient, plain and dashed rings, growing
 * rounded squares), then a check bitmap, then a gauge arc with a pointer. The constructor reads
 * size, colour and timing attributes, derives the centre from radius and padding, and then builds
 * the dots, the four value animators and the paints, in that order. startScan chains the
 * animators, and their end and start listeners move the integer state that onDraw branches on;
 * those changes reach the optional ScanCallback through setState. Animator updates write the
 * shared scale, sweepProgress and per-dot progress fields that the draw methods read on the next
 * frame.
 */
package vip.qqf.clean_lib.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import vip.qqf.clean_lib.R;

/**
 * 扫描特效
 */
public class ScanView extends View {
    // 自定义属性参数
    public float radius;
    public float dashWidth;
    public float dashGap;
    public float arcRadius;
    public float arcStrokeWidth;
    public float arcDashGap;
    public float pointerRadius;
    public float pointerLength;
    public int pointerColor;
    public float centerX;
    public float centerY;
    /**
     * Index order matters: onScanUpdate grows the dot at the integer part of the scan value, so
     * dots grow one after another in list order.
     */
    public List<Dot> dots;
    /**
     * Sweep rotation in degrees, advanced on every drawSweep call and kept within [0, 360) by the
     * modulo there.
     */
    public float scanAngle;
    public SweepGradient sweepGradient;
    /**
     * Shared by reverseAnimator (shrinks the radar 1 to 0) and fadeAnimator (grows the check 0 to
     * 1); onDraw applies it only in the LOADING, FINISH and SUCCESS branches.
     */
    public float scale;
    public PathEffect arcPathEffect;
    public RectF arcRect;
    public PathEffect ringPathEffect;
    /**
     * Loaded on the first drawCheck and then reused.
     */
    public Bitmap checkBitmap;
    public Paint arcPaint;
    public Paint ringPaint;
    public Paint shaderPaint;
    public Paint pointerPaint;
    public Paint dotPaint;
    /**
     * Holds one of the STATE_ constants; onDraw draws the radar for LOADING and FINISH, the check
     * for SUCCESS, and the pointer gauge for anything else.
     */
    public int state;
    /**
     * Written by cycleAnimator, 0 to 1; it scales both the filled arc length and the pointer
     * angle.
     */
    public float sweepProgress;
    public long cycleTime;
    /**
     * REST and FAIL both fall into onDraw's pointer branch and differ only in what the callback
     * reports.
     */
    private static final int STATE_LOADING = 1;
    private static final int STATE_FINISH = 2;
    private static final int STATE_SUCCESS = 3;
    private static final int STATE_REST = 4;
    private static final int STATE_FAIL = 5;
    /**
     * Stroke width of the two inner plain rings, one fifth of dashWidth.
     */
    public float dashSegment;
    public ValueAnimator scanAnimator;
    public ValueAnimator reverseAnimator;
    public ValueAnimator fadeAnimator;
    public ValueAnimator cycleAnimator;
    /**
     * Replaced on every startScan or playSuccess; the four animators inside it are the same
     * instances each time.
     */
    public AnimatorSet animatorSet;
    public ScanCallback scanCallback;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so attribute reading and paint/animator setup run
     * exactly once per instance.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scale = 1;
        dots = new ArrayList<>();
        state = STATE_LOADING;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
        // Attribute values arrive as pixel sizes; the fallbacks are raw pixels, not dp, so radius
        // defaults to 300 px.
        radius = (float) ta.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);//公转半径
        dashWidth = ta.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);//公转线的宽度、及环粗细
        // With the default dashWidth of 20 px this gives 4 px inner rings.
        dashSegment = dashWidth / 5.0F;
        dashGap = (float) ta.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
        arcRadius = (float) ta.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);//自转扇形旋转半径
        arcStrokeWidth = (float) ta.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);//自转的扇形粗细
        arcDashGap = (float) ta.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
        pointerLength = (float) ta.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);//指针长度
        pointerRadius = (float) ta.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);//指针半径,决定了指针大小
        pointerColor = ta.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);//指针颜色
        // Read as an int of milliseconds; drawSweep divides by it, so a value of 0 would make the
        // per-frame step infinite.
        cycleTime = ta.getInt(R.styleable.ScanView_scan_cycle_time, 1000);//扇形旋转周期，单位：毫秒
        ta.recycle();

        // Must come after the attributes are read, because the centre, dash patterns and dot
        // positions depend on them.
        initPaints();
    }

    /**
     * Only records the state and notifies; it does not invalidate, so redraws rely on the
     * animators or on drawSweep's own invalidate loop.
     */
    public final void setState(int state) {
        this.state = state;

        if (scanCallback != null) {
            scanCallback.onStateChanged(this.state);
        }
    }

    /**
     * Resets every dot to zero size before rerunning the chain, so a repeated scan grows the
     * squares from nothing again.
     */
    public void startScan() {
        setState(STATE_LOADING);
        for (Dot dot : dots) {
            dot.progress = 0;
        }
        animatorSet = new AnimatorSet();
        // Order is scan (dots grow, then FINISH), reverse (radar shrinks, then SUCCESS), fade
        // (check grows), cycle (REST at start, pointer sweeps, FAIL at end).
        animatorSet.playSequentially(scanAnimator, reverseAnimator, fadeAnimator, cycleAnimator);
        animatorSet.start();
    }

    /**
     * Skips the scan and check phases and goes straight to the pointer gauge animation.
     */
    public void playSuccess() {
        // Written directly rather than via setState, so the callback hears REST only when
        // cycleAnimator's start listener fires.
        state = STATE_REST;
        invalidate();
        for (Dot dot : dots) {
            dot.progress = 0;
        }
        animatorSet = new AnimatorSet();
        animatorSet.play(cycleAnimator);
        animatorSet.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored; the size is always the diameter plus padding, e.g. radius 300
        // with 10 px padding on each side gives 620 x 620.
        int w = (int) (radius * 2 + getPaddingStart() + getPaddingEnd());
        int h = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(w, h);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling a ValueAnimator also runs its onAnimationEnd listener, so cancelling here can
        // still push a state change through setState.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
        if (reverseAnimator != null && reverseAnimator.isRunning()) {
            reverseAnimator.cancel();
        }
        if (cycleAnimator != null && cycleAnimator.isRunning()) {
            cycleAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (state == STATE_LOADING || state == STATE_FINISH) {
            canvas.save();
            // Scaling about the centre makes reverseAnimator's shrink collapse the whole radar
            // toward the middle.
            canvas.scale(scale, scale, centerX, centerY);
            drawSweep(canvas);
            drawRings(canvas);
            drawDots(canvas);
            canvas.restore();
        } else if (state == STATE_SUCCESS) {
            drawCheck(canvas);
        } else {
            drawPointer(canvas);
        }
    }

    public final void initPaints() {
        //支持左右padding对齐,从而支持居中对齐
        centerX = (radius * 2
                + getPaddingStart() + getPaddingEnd()
        ) / 2;
        centerY = (radius * 2
                + getPaddingTop() + getPaddingBottom()
        ) / 2;

        // Dots must exist before createAnimators, because the scan animator's range and duration
        // come from dots.size().
        createDots();

        createAnimators();

        shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50, 255, 255, 255));
        // Pattern long dash, gap, short dash, gap; with defaults 20, 4, 6.67, 4 px repeating
        // around the outer ring.
        ringPathEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3, dashGap}, 0);

        arcRect = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // Zero-length dashes drawn with the round cap set above render as dots; with defaults (gap
        // 4, stroke 30) the dots repeat every 19 px.
        arcPathEffect = new DashPathEffect(new float[]{0, arcDashGap + arcStrokeWidth / 2}, 0);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);
    }

    public final void createAnimators() {
        // With five dots the value runs 0 to 5 over 1000 ms, so each dot grows for about 200 ms.
        scanAnimator = ValueAnimator.ofFloat(0, dots.size());
        scanAnimator.setDuration(dots.size() * 200);
        scanAnimator.addUpdateListener(this::onScanUpdate);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_FINISH);
            }
        });

        // Animates scale from 1 down to 0, shrinking the radar before the state flips to SUCCESS.
        reverseAnimator = ValueAnimator.ofFloat(1, 0);
        reverseAnimator.setDuration(500);
        reverseAnimator.addUpdateListener(this::onScaleUpdate);
        reverseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SUCCESS);
            }
        });

        // Reuses the scale field from 0 to 1, so the check bitmap grows from nothing once SUCCESS
        // is drawn.
        fadeAnimator = ValueAnimator.ofFloat(0, 1);
        fadeAnimator.setDuration(500);
        fadeAnimator.addUpdateListener(this::onFadeUpdate);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });

        cycleAnimator = ValueAnimator.ofFloat(0, 1);
        cycleAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        cycleAnimator.setDuration(3000);
        // The 500 ms delay leaves the check on screen before the gauge replaces it.
        cycleAnimator.setStartDelay(500);
        cycleAnimator.addUpdateListener(this::onCycleUpdate);
        cycleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_REST);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_FAIL);
            }
        });
    }

    public final void createDots() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();


        // Positions are offsets from the centre and padding, so some dots fall outside the content
        // area, e.g. the first sits 60 px above the top padding.
        dots.add(new Dot(centerX - 75, paddingTop - 60, -30, 150));
        dots.add(new Dot(centerX - 50, centerY - 400 / 6F, 30, 100));

        dots.add(new Dot(getPaddingLeft() - 60, centerY - 80, -45, 120));
        dots.add(new Dot(getPaddingLeft() + radius * 2 - 120, centerY - 180, -45, 180));
        dots.add(new Dot(getPaddingLeft() + radius - 240, centerY + 120, 15, 120));
    }

    /**
     * A value of 2.4 sets the third dot's progress to 0.4; earlier dots keep whatever fraction
     * they last received.
     */
    private void onScanUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();

        // The final animated value equals dots.size(), which would index past the end, so that
        // frame is skipped.
        if (dots.size() > progress){
            dots.get((int) progress).progress = progress - (int) progress;
        }
    }

    private void onScaleUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Shares the scale field with onScaleUpdate; only one of the two runs at a time in the
     * sequential set.
     */
    private void onFadeUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onCycleUpdate(ValueAnimator animation) {
        sweepProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * 绘制指针
     *
     * @param canvas 画布
     */
    public final void drawPointer(Canvas canvas) {
        // The gauge spans 220 degrees starting at -200 (angles clockwise from 3 o'clock), leaving
        // a 140 degree opening at the bottom.
        float r = (float) arcRadius;

        arcPaint.setPathEffect(null);

        arcPaint.setStrokeWidth(arcStrokeWidth);

        arcPaint.setColor(Color.argb(200, 255, 255, 255));
        arcRect.set(centerX - r, centerY - r, centerX + r, centerY + r);
        // Bright filled portion; at sweepProgress 0.5 it covers 110 degrees.
        canvas.drawArc(arcRect, -200, 220 * sweepProgress, false, arcPaint);

        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // The dim full-length track is drawn after, over the bright part, so the bright part shows
        // through the low-alpha track.
        canvas.drawArc(arcRect, -200, 220, false, arcPaint);

        // 虚线刻度弧
        arcPaint.setStrokeWidth(arcStrokeWidth / 3);
        // Dotted scale arc at 90 percent of the radius, e.g. 252 px for the default 280.
        arcPaint.setPathEffect(arcPathEffect);
        float smallRadius = r * 0.9f;
        arcRect.set(centerX - smallRadius, centerY - smallRadius, centerX + smallRadius, centerY + smallRadius);
        canvas.drawArc(arcRect, -200, 222, false, arcPaint);

        // 绘制指针
        canvas.save();

        // Despite its name this is a y coordinate for the pivot, below the centre by smallRadius
        // times cos 70, about 86 px with defaults.
        float outerRadius = (float) (centerY + smallRadius * Math.cos(Math.toRadians(70)));
        // Half-angle of the needle's triangle: atan(20/200) is about 5.7 degrees with defaults.
        double eps = Math.toDegrees(Math.atan(pointerRadius / pointerLength));
        if (sweepProgress == 0) {
            eps = -eps;
        }
        // At progress 0 the angle is about -95.7, pointing left; at progress 1 it is about 95.7,
        // pointing right, a 180 degree swing.
        canvas.rotate((float) (eps - 90 + sweepProgress * 180), centerX, outerRadius);

        pointerPaint.setColor(pointerColor);

        canvas.drawCircle(centerX, outerRadius, pointerRadius, pointerPaint);

        Path path = new Path();
        path.moveTo(centerX - pointerRadius, outerRadius);
        path.lineTo(centerX, outerRadius - pointerLength);
        path.lineTo(centerX + pointerRadius, outerRadius);
        path.close();
        canvas.drawPath(path, pointerPaint);

        // Punching the hub with the nearest solid background colour makes it look like a ring; a
        // result of 0 is transparent and leaves the hub solid.
        pointerPaint.setColor(resolveBackgroundColor(this));

        canvas.drawCircle(centerX, outerRadius, pointerRadius * 0.7f, pointerPaint);
        canvas.restore();
    }

    /**
     * 旋转绘制dots
     *
     * @param canvas 画布
     */
    public final void drawDots(Canvas canvas) {
        for (Dot dot : dots) {
            canvas.save();

            // Side length grows with progress, so a dot with progress 0 draws nothing; rotation is
            // about its own centre and corners round at one fifth of the side.
            float actualSize = dot.size * dot.progress;
            canvas.rotate(dot.rotation,
                    dot.x + actualSize / 2,
                    dot.y + actualSize / 2
            );
            canvas.drawRoundRect(dot.x, dot.y,
                    dot.x + actualSize, dot.y + actualSize,
                    actualSize / 5, actualSize / 5, dotPaint
            );
            canvas.restore();
        }
    }

    /**
     * 绘制圆环
     *
     * @param canvas 画布
     */
    public final void drawRings(Canvas canvas) {
        // Draws two thin plain rings at 30 and 60 percent of the radius, then the dashed outer
        // ring.
        ringPaint.setStrokeCap(Paint.Cap.BUTT);

        ringPaint.setStrokeWidth(dashSegment);
        ringPaint.setPathEffect(null);
        canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);

        // 最外层带缝隙的圆环
        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(ringPathEffect);
        // Inset by half the stroke so the thick outer ring stays inside the radius and the
        // measured bounds.
        canvas.drawCircle(centerX, centerY, radius - dashWidth / 2, ringPaint);
    }

    /**
     * 绘制旋转的扫描扇形
     *
     * @param canvas 画布
     */
    public final void drawSweep(Canvas canvas) {
        if (sweepGradient == null) {
            // Created on first draw; transparent for the first 65 percent of the revolution, then
            // ramping to faint white at 360 degrees, forming the trailing sweep.
            sweepGradient = new SweepGradient(centerX, centerY,
                    new int[]{
                            Color.TRANSPARENT,
                            Color.argb(50, 255, 255, 255),
                    },
                    new float[]{
                            0.65f,
                            1
                    }
            );
        }
        shaderPaint.setShader(sweepGradient);

        canvas.save();
        canvas.rotate(scanAngle, centerX, centerY);

        canvas.drawCircle(centerX, centerY, radius, shaderPaint);
        canvas.restore();

        // The step is per frame, not per millisecond: with cycleTime 1000 the angle advances 5.76
        // degrees each frame, so real speed depends on frame rate.
        scanAngle = (scanAngle + 5760 /*旋转速度*/ / (cycleTime * 1F)) % 360F;
        // Keeps requesting frames while the radar states are drawn, which also makes dot progress
        // changes from onScanUpdate visible.
        invalidate();
    }

    /**
     * 成功时绘制对号
     *
     * @param canvas 画布
     */
    public final void drawCheck(Canvas canvas) {
        canvas.save();

        canvas.scale(scale, scale, centerX, centerY);
        // If the resource yields no drawable, the bitmap stays null and the check is simply not
        // drawn.
        if (checkBitmap == null) {
            checkBitmap = ScanView.loadBitmap(getContext(), R.mipmap.ic_check_large);
        }
        if (checkBitmap != null) {
            canvas.drawBitmap(checkBitmap,
                    centerX - ((float) checkBitmap.getWidth()) / 2,
                    centerY - ((float) checkBitmap.getHeight()) / 2,
                    null
            );
        }

        canvas.restore();
    }

    /**
     * 获取绘制背景色
     *
     * @param view 调用填充view
     * @return 颜色
     */
    public final int resolveBackgroundColor(View view) {
        // Walks up the view tree until a solid colour background is found; returns 0 if there is
        // none or the first background found is not a ColorDrawable.
        if (view == null) {
            return 0;
        } else {
            Drawable background = view.getBackground();
            if (background instanceof ColorDrawable) {
                return ((ColorDrawable) background).getColor();
            } else {
                if (background != null) {
                    return 0;
                } else {
                    return view.getParent() instanceof View ? resolveBackgroundColor((View) view.getParent()) : 0;
                }
            }
        }
    }

    public static Bitmap loadBitmap(Context context, int id) {
        Drawable d = ContextCompat.getDrawable(context, id);
        if (d == null) {
            return null;
        } else {
            // Sized from the drawable's intrinsic dimensions; createBitmap throws if either is not
            // positive, as with drawables that report -1.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return bitmap;
        }
    }

    /**
     * One growing rounded square in the radar; position and size are in view pixels.
     */
    public class Dot {

        public float x;
        public float y;
        public float rotation;
        public float size;
        /**
         * Growth fraction 0 to 1 written by onScanUpdate and reset to 0 by startScan and
         * playSuccess.
         */
        public float progress;

        public Dot(float x, float y, float rotation, float size) {
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.size = size;
            this.progress = 0;
        }
    }

    public void setOnScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /**
     * Receives the raw state integers 1 to 5; the constants are private, so callers compare
     * against the numbers.
     */
    public interface ScanCallback {
        void onStateChanged(int state);
    }
}
