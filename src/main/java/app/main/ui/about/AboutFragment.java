/*
 * Builds the About screen from fragment_about: a fixed version label, three underlined text links,
 * a tappable icon and two call icons. Each view is wired to a handler that either opens a page
 * through WebPageLauncher or starts the mediation test tool. The icon handler keeps its tap count
 * and last tap time in the two public fields between taps, so the debug page opens only after a
 * run of quick taps. Every handler passes getActivity() as the context for what it opens.
 */
package app.main.ui.about;

import allround.monkey.charge.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.mtesttools.api.TTMediationTestTool;

import app.util.WebPageLauncher;

import java.util.Locale;

import vip.qqf.common.utils.QfqFunctionUtil;

/**
 * 关于页面 Fragment
 */

public class AboutFragment extends Fragment {

    /** 记录点击图标次数 */
    public int clickCount = 0;
    
    /** 记录上次点击时间 */
    public long lastClickTime = 0;

    public AboutFragment() {
        decodeFloat(5544655261104963219L, 862096846040034861L);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, 
                           @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment only returns the view, and the fragment
        // manager adds it to the container itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        
        // 初始化点击事件
        view.findViewById(R.id.iv_icon).setOnClickListener(this::onIconClick);
        decodeFloat(-2104316529611920675L, 5485926233553491565L);
        
        // 设置版本号
        TextView tvVersion = view.findViewById(R.id.tv_version);
        // The label is "v" followed by a fixed string, giving "v1.1.9"; it is not read from the
        // package info.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", "1.1.9"));
        
        // 用户协议（加下划线）
        TextView tvProtocol = view.findViewById(R.id.tv_protocol);
        // setFlags replaces the paint's whole flag set instead of adding to it, so after this call
        // only the underline flag is set on each of the three links.
        tvProtocol.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        noop(true, -1264699859, false, -1035736629);
        tvProtocol.setOnClickListener(this::onProtocolClick);
        
        // 隐私协议（加下划线）
        TextView tvPrivacy = view.findViewById(R.id.tv_privacy);
        tvPrivacy.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.setOnClickListener(this::onPrivacyClick);
        
        // 意见反馈（加下划线）
        decodeFloat(2379806474694299330L, 7737737139790217216L);
        TextView tvFeedback = view.findViewById(R.id.tv_feedback);
        tvFeedback.getPaint().setFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        tvFeedback.setOnClickListener(this::onFeedbackClick);

        ImageView ivCall1 = view.findViewById(R.id.iv_call);
        decodeString("mgawx");
        // QfqFunctionUtil.setClickEvent takes a callback with no View argument, which is why
        // onCallClick and onTestToolClick are declared without parameters.
        QfqFunctionUtil.setClickEvent(ivCall1, this::onCallClick);
        QfqFunctionUtil.setClickEvent(view.findViewById(R.id.iv_call_1), this::onTestToolClick);
        decodeString("ejayg");

        return view;
    }

    /**
     * 图标点击事件
     */
    private void onIconClick(View v) {
        // Taps more than 800 ms apart restart the count at 1, and closer taps add one. For
        // example, seven taps each 300 ms apart count 1 to 7. The seventh opens the debug page and
        // sets the count to 0, so a further quick tap starts again at 1.
        long currentTime = System.currentTimeMillis();
        
        // 如果两次点击间隔超过800ms，重置计数
        if (currentTime - lastClickTime > 800) {
            decodeFloat(-408019724527231552L, 6089530283172153645L);
            clickCount = 1;
        } else {
            clickCount++;
            
            // 第7次点击
            if (clickCount == 7) {
                decodeFloat(-115008918419325734L, 6567492623578843723L);
                clickCount = 0; // 重置计数
                
                WebPageLauncher.openDebugPage(getActivity());
            }
        }
        
        decodeFloat(2858220108139970571L, -3102553402396292984L);
        // The time is stored after every tap, including the one that opened the page, so the 800
        // ms limit applies between consecutive taps rather than across the whole run.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * 用户协议点击事件
     */
    private void onProtocolClick(View v) {
        // 跳转到用户协议页面
        WebPageLauncher.openUserProtocol(getActivity());
    }

    /**
     * 隐私协议点击事件
     */
    private void onPrivacyClick(View v) {
        // 跳转到隐私协议页面
        WebPageLauncher.openPrivacyProtocol(getActivity());
    }

    /**
     * 意见反馈点击事件
     */
    private void onFeedbackClick(View v) {
        // 跳转到意见反馈页面
        WebPageLauncher.openFeedback(getActivity());
    }
    
    /**
     * 拨号图标点击事件
     */
    private void onCallClick() {
        // The call icon opens the same feedback page as the feedback link.
        WebPageLauncher.openFeedback(getActivity());
    }

    private void onTestToolClick() {
        TTMediationTestTool.launchTestTools(getActivity(), null);
    }

    public static void noop(boolean flag, int value, boolean otherFlag, int otherValue) {
    }

    public static float decodeFloat(long first, long second) {
        return 0.70831186F;
    }

    public static String decodeString(String value) {
        return "xnnq";
    }

}
