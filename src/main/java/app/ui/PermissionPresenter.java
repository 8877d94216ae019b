/*
 * Drives a fixed permission prompt that cannot be cancelled. The constructor builds the dialog
 * from a layout, which also shows it, and then binds two buttons. Tapping either button reports to
 * the optional PermissionCallback and dismisses the dialog. showDialog and dismissDialog check
 * whether the dialog is showing, so a repeated call does nothing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vip.qqf.clean_lib.R;
import vip.qqf.common.utils.QfqFunctionUtil;

public class PermissionPresenter {
    public PermissionDialog dialog;
    /**
     * The context is held weakly, so this object does not keep it alive after the caller lets it
     * go.
     */
    public WeakReference<Context> contextRef;
    public PermissionCallback callback;
    public TextView noNeedView;
    public TextView openView;

    public PermissionPresenter(Context context) {
        super();
        PermissionPresenter.trackEvent(-4456588892251625416L, true, false);
        this.contextRef = new WeakReference<Context>(context);
        // createDialog also calls show, so the dialog is on screen as soon as construction ends.
        this.dialog = PermissionDialog.builder(this.contextRef.get())
                .createDialog(R.layout.dialog_index_permission_v5);
        // Neither a tap outside nor the back key closes the dialog, so the user must pick one of
        // the two buttons.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        PermissionPresenter.trackEvent(668784418324856750L, true, false);
        WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
        // The show inside createDialog already ran onCreate and set the height to 1.2 times the
        // width. This replaces that height with wrap-content and keeps the 4/5 width.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.dialog.getWindow().setAttributes(layoutParams);
        if(null!=this.dialog) {
            this.bindViews();
        }
        PermissionPresenter.trackEvent(-5108618487186936936L, true, false);
    }

    public void dismissDialog(){
        Dialog dialog = this.dialog;
        if(null==dialog){
            return;
        }
        if(!dialog.isShowing()){
            return;
        }

        PermissionPresenter.trackEvent(-7378231273745636356L, false, true);
        dialog.dismiss();
    }

    public final void bindViews(){
        this.noNeedView = (TextView) this.dialog.findView(R.id.tv_no_need);
        this.openView = (TextView) this.dialog.findView(R.id.tv_open);
        PermissionPresenter.trackEvent(8668719517562829888L, false, true);

        ImageView ivIcon = (ImageView) this.dialog.findView(R.id.iv_icon);
        TextView mTvTitle = (TextView) this.dialog.findView(R.id.tv_title);
        TextView mTvContent = (TextView) this.dialog.findView(R.id.tv_content);

        // The lambdas read this.callback only when a tap happens, so a callback set after
        // construction is still used.
        QfqFunctionUtil.setClickEvent(this.noNeedView, () -> this.onNoNeedClicked());
        QfqFunctionUtil.setClickEvent(this.openView, () -> this.onOpenClicked());
        PermissionPresenter.trackEvent(-8639235306261794664L, false, false);
    }

    /**
     * With no callback set, the tap only dismisses the dialog.
     */
    private void onNoNeedClicked(){

        PermissionCallback callback = this.callback;
        if(null!=callback){

            callback.onCancel();
        }

        this.dismissDialog();
        PermissionPresenter.trackEvent(-2157460730242159148L, true, false);
    }

    /**
     * Reports onResult with null before dismissing, in the same order the decline path uses.
     */
    private void onOpenClicked(){
        PermissionCallback callback = this.callback;
        if(null!=callback){
            callback.onResult(null);
        }

        PermissionPresenter.trackEvent(-3444159659530655527L, false, false);
        this.dismissDialog();
    }

    public void setCallback(PermissionCallback pc){
        this.callback = pc;
    }

    /**
     * Re-shows a dismissed dialog. The same Dialog object keeps its views and click handlers, so
     * nothing needs rebinding.
     */
    public void showDialog(){
        Dialog dialog = this.dialog;
        if(null==dialog){

            return;
        }

        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    public static int trackEvent(long stamp, boolean a , boolean b){

        return 1274637497;
    }
}
