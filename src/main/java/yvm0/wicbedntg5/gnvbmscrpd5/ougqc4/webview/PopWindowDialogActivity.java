package yvm0.wicbedntg5.gnvbmscrpd5.ougqc4.webview;

/**
 * 对话框样式的广告弹窗（主题见清单），其余同 PopWindowActivity。
 */
public class PopWindowDialogActivity extends PopWindowActivity {
}
