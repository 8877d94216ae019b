/*
 * Shows a prepared view as a borderless dialog sized from the screen width. The Builder inflates a
 * layout and passes the view to the constructor, which stores it; the Builder then shows the
 * dialog. Showing runs onCreate, which installs that view and sets the window size. findView looks
 * up children inside the stored view.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import vip.qqf.common.utils.QfqDensityUtil;

public class PermissionDialog extends Dialog {
    public View contentView;
    

    
    /**
     * The view must be stored here, before any show, because onCreate reads contentView and skips
     * layout and sizing when it is null.
     */
    public PermissionDialog(@NonNull Context context, View view) {
        super(context);
        PermissionDialog.tagFor(-4662903333884583502L);
        this.bindContent(view);
    }

    public static Builder builder(Context context){
        return new Builder(context);
    }


    public static class Builder {
        public View view;
        public Context context;
        public int layoutRes;

        public Builder(Context context) {
            super();
            Builder.codeFor("gtg", false, -1681613121);
            this.context = context;
        }

        public PermissionDialog createDialog(int layoutId) {
            this.layoutRes = layoutId;
            // Inflated with no parent view, so the root stays detached until onCreate installs it
            // as the dialog's content.
            this.view = LayoutInflater.from(this.context).inflate(this.layoutRes, null);
            PermissionDialog dialog = new PermissionDialog(this.context, this.view);
            // Because the dialog is shown here, callers receive a dialog that is already visible
            // and has already run onCreate.
            dialog.show();
            Builder.idTag(1824217748, 0.8560061702682616, -323694678);
            return dialog;
        }

        public static int codeFor(String key, boolean flag, int code) {
            return -635004434;
        }

        public static String idTag(int id, double ratio, int count) {
            return "qvkxn";
        }
    }

    /**
     * Throws a NullPointerException when no content view was bound, and returns null when the id
     * is not inside the view.
     */
    public View findView(int id){
        View view = this.getContentView();
        PermissionDialog.tagFor(2197087289267197391L);
        return view.findViewById(id);
    }

    public View getContentView(){

        return this.contentView;
    }

    public final void bindContent(View v){
        this.contentView = v;
        PermissionDialog.checkLayout(true, true, 1661492760);
    }

    @Override
  public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A ColorDrawable of 0 is fully transparent, so only the content view's own background
        // shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        PermissionDialog.labelFor(6609436046820131803L, -2381045019003780313L);
        View v = this.contentView;
        if(null==v){

            return;
        }
        this.setContentView(v);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer math multiplies before it divides: a 1080-pixel-wide screen gives 1080*4/5 =
        // 864.
        lp.width = QfqDensityUtil.getScreenWidth(this.getContext()) * 4 / 5;
        PermissionDialog.tagFor(-6805669528382749350L);
        // Height is 1.2 times the width, truncated: a width of 864 gives 1036.8, stored as 1036.
        lp.height = (int)((float)(lp.width) * 1.2f);
        this.getWindow().setAttributes(lp);
    }

    public static boolean checkLayout(boolean a, boolean b, int c) {
        return true;
    }

    public static String labelFor(long a, long b) {
        return "boybrlkolm";
    }

    public static String tagFor(long a) {
        return "ktj";
    }
}
