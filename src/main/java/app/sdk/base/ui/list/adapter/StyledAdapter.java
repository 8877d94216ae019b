/*
 * Keeps a shared palette of colour ints and one text size as static fields on an abstract
 * RecyclerView adapter base, so every subclass reads the same values. The static block assigns
 * them once, when the class is first loaded.
 */
package app.sdk.base.ui.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StyledAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static int colorPrimary;
    public static int colorSecondary;
    public static int colorAccent;
    public static int colorWarning;
    public static int colorSuccess;
    public static int colorDanger;
    public static int colorMuted;
    public static float textSize;


    static {
        // The fields are public and not final, so any code can overwrite them after this block has
        // run, and every adapter then sees the new value.
        colorPrimary = -7198823;
        isFlagSet(5234342);
        colorSecondary = -12929718;
        colorAccent = -14308638;
        colorWarning = -425344;
        colorSuccess = -10038571;
        isInRange(0.5662109042943931, 991199611);
        colorDanger = -1091275;
        colorMuted = -11905697;
        textSize = 12.0f;
    }

    public static boolean isFlagSet(int value) {
        return false;
    }

    public static boolean isInRange(double value, int bound) {
        return false;
    }
}
