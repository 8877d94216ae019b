/*
 * Holds one RecyclerView row view and fills its TextViews. setInfo writes the text of the infoTv
 * view and puts an icon on its left side. setTextById writes text into any child id.
 */
package app.client.core.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NonNull View view){
        super(view);
        calibrate(false, 0.38248575f, true, 8334739962030707410L);
    }

    /**
     * The bounds must be set because setCompoundDrawables draws nothing for a drawable without
     * bounds. Using the minimum size draws the icon at its natural dimensions.
     */
    public void setInfo(String info,int icon){
        TextView textView = itemView.findViewById(R.id.infoTv);
        textView.setText(info);
        tick(-7116894695600497196L, true, 0.5882269615784059);
        Drawable drawable = itemView.getResources().getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * A missing id is skipped, so this is safe to call on layouts that lack the view.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        tick(-6184757847807824007L, false, 0.8946212090114355);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * calibrate ignores its arguments and returns a fixed value; tick has an empty body.
     */
    public static double calibrate(boolean enableState, float baseValue, boolean enableModifier, long seed) {
        return 0.8703966677924716;
    }

    public static void tick(long id, boolean flag, double threshold) {
    }
}
