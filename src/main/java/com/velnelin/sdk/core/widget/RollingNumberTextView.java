package com.velnelin.sdk.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * 数字滚动的TextView：setNumberString 之后数字在 duration 毫秒内从 0 滚动到给定的数，
 * 前后缀保持不变，小数位数与给定的数相同。
 */
public class RollingNumberTextView extends TextView {

    private long duration = 1000L;
    private String prefixString = "";
    private String postfixString = "";

    public RollingNumberTextView(Context context) {
        super(context);
    }

    public RollingNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString;
    }

    public void setNumberString(String numberString) {
        final BigDecimal number;
        try {
            number = new BigDecimal(numberString);
        } catch (NumberFormatException e) {
            setText(prefixString + numberString + postfixString);
            return;
        }
        final int scale = Math.max(number.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            BigDecimal value = number.multiply(BigDecimal.valueOf(animation.getAnimatedFraction()));
            setText(prefixString + value.setScale(scale, BigDecimal.ROUND_DOWN).toPlainString() + postfixString);
        });
        setText(prefixString + BigDecimal.ZERO.setScale(scale).toPlainString() + postfixString);
        animator.start();
    }
}
