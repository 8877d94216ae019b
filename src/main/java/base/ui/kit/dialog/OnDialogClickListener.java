package base.ui.kit.dialog;

public interface OnDialogClickListener {

    void onCancel();

    void onConfirm(Object data);
}
