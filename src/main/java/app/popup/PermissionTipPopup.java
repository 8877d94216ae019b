/*
 * Shows a focusable popup from popup_permission_tip, pinned to the top of the anchor view's
 * window, with an optional message in its tv_tips text. show does nothing while the popup is
 * already showing, and dismiss does nothing while it is hidden.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import client.shell.base.R;

import java.lang.ref.WeakReference;

import vip.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    public PopupWindow popupWindow;
    public View contentView;

    public TextView tipText;


    public PermissionTipPopup(Context mContext, int width, int height) {
        new WeakReference<Context>(mContext);

        contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        tipText=(TextView) contentView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {

        if (popupWindow == null) {
            return;
        }

        if (!popupWindow.isShowing()) {
            return;
        }

        popupWindow.dismiss();
    }


    public void show(View view,String message) {

        if (popupWindow == null) {
            return;
        }

        if (popupWindow.isShowing()) {
            return;
        }

        // An empty message leaves the text already in the view, either the layout's own or the
        // last message shown.
        if(!QfqStringUtil.isStringEmpty(message) && tipText!=null){
            tipText.setText(message);
        }

        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places the popup at the top of the window that holds the
        // anchor view.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);

    }

}
