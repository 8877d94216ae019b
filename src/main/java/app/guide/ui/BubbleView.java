/*
 * Inflates a bubble layout with a text view and an icon view into this frame. The views are filled
 * from XML attributes when the view is built, and later through the two setters. Every constructor
 * ends in the four-argument one, which reads the attributes into the text and icon fields before
 * calling initViews, because initViews applies only what those fields already hold.
 */
package app.guide.ui;

import allround.monkey.charge.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class BubbleView extends FrameLayout {
    public Drawable icon;
    public String text;

    public TextView titleView;
    public ImageView iconView;

    public BubbleView(Context context) {
        this(context, null);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Index 1 of the styleable is read as the text and index 0 as the icon; the array is
        // recycled as soon as both are read.
        TypedArray a = context.obtainStyledAttributes(attrs, app.guide.main.R.styleable.BubbleView);
        text = a.getString(1);
        icon = a.getDrawable(0);
        a.recycle();

        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bubble, this, true);

        titleView = findViewById(R.id.tv_text);
        iconView = findViewById(R.id.iv_icon);
        
        // An empty or missing text attribute leaves the layout's own text in place, and a null
        // icon leaves the layout's own image.
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
        
        if (icon != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public void setBubbleIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setBubbleText(String text) {
        titleView.setText(text);
    }
}
