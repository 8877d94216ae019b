/*
 * Gives outside code control of a web page's navigation and scripts, plus access to its activity
 * and page-error reports.
 */
package app.web.callback;

import android.app.Activity;

/*
 * 外部回调接口
 */
public interface WebViewListener {
    void callScript(String s, String s1);

    Activity getActivity2();

    void goBack2();

    void loadUrl2(String str);

    void close();

    void onPageError(int i, String str);

    void refresh();
}
