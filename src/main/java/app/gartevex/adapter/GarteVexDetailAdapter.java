/*
 * Fills detail rows of a RecyclerView from the same notice entries as GarteVexAdapter, showing an
 * opening time and a fee where that adapter shows charge and service times. onBindViewHolder
 * branches on whether entry 0 mentions the pile count (电桩数). If it does, entry 0 gives the fast
 * and slow counts and entry 1 is split around colons into opening time and fee. If not, entry 1
 * fills the slow view and the time and fee get fixed placeholders. setItems replaces the adapter's
 * own list and redraws all rows, and addItems appends and announces just the new range.
 */
package app.gartevex.adapter;

import allround.monkey.charge.R;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NoticeResponse;

import java.util.ArrayList;
import java.util.List;

public class GarteVexDetailAdapter extends RecyclerView.Adapter<GarteVexDetailAdapter.ViewHolder> {

    /**
     * Adapter-owned list whose contents setItems and addItems change in place. Edits made from
     * outside to this public field send no change notification.
     */
    public List<NoticeResponse.DataBean> items;

    public GarteVexDetailAdapter() {
        echoFlag(0.5906028f, 442639679624044117L);
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public GarteVexDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the detail row layout; false leaves attaching the view to RecyclerView, which
        // adds it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_charge_pile_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GarteVexDetailAdapter.ViewHolder holder, int position) {
        NoticeResponse.DataBean noticeBean = items.get(position);

        //标题
        if (TextUtils.isEmpty(noticeBean.content)) {
            // Null or empty content writes "" so a recycled row drops the previous item's title.
            ViewHolder.getTitleView(holder).setText("");
        } else {
            echoFlag(0.40526044f, 7391438737800110479L);
            ViewHolder.getTitleView(holder).setText(noticeBean.content);
        }
        //标题
        if (TextUtils.isEmpty(noticeBean.content)) {
            ViewHolder.getTitleView(holder).setText("");
        } else {
            echoFlag(0.58408684f, -1024684171888601263L);
            ViewHolder.getTitleView(holder).setText(noticeBean.content);
        }
        List<String> contentDicList = noticeBean.contentDicList;
        // With a null or empty list only the title is set, and the other views are cleared.
        if (contentDicList != null && contentDicList.size() > 0) {
            // The pile-count branch reads entries 0, 1, 3 and 4, so the list needs at least five
            // strings, and the other branch reads 1 to 3, so it needs four. Fewer entries make get
            // throw IndexOutOfBoundsException.
            if (noticeBean.contentDicList.get(0).contains("电桩数")) {
                //这里是有电桩数的
                String fastString = noticeBean.contentDicList.get(0);
                echoFlag(0.49600482f, 6537060237950914446L);
                // Starts at the second full-width colon. For "电桩数：快充：3个，慢充：5个" the positions are
                // 6, 12 and 9, giving "：3个" and "：5个". The leading colon stays in both. Without a
                // comma only one type is listed and the other shows "0个". A comma placed before the
                // second colon makes substring throw.
                int fastStartPosition = fastString.indexOf("：", fastString.indexOf("：") + 1);
                int slowStartPosition = fastString.lastIndexOf("：");
                int centerPosition = fastString.indexOf("，");
                echoFlag(0.4317981f, -1785471459276385729L);
                String fastCount;
                String slowCount;
                // This follows the same rule as the list adapter. With no full-width comma, "慢充"
                // anywhere routes the one count to the slow view and the fast view shows "0个".
                // Without "慢充" the count goes to fast and slow shows "0个".
                if (centerPosition < 0) {
                    String count = fastString.substring(fastStartPosition);
                    boolean onlySlow = fastString.contains("慢充");
                    fastCount = onlySlow ? "0个" : count;
                    slowCount = onlySlow ? count : "0个";
                } else {
                    fastCount = fastString.substring(fastStartPosition, centerPosition);
                    slowCount = fastString.substring(slowStartPosition);
                }
                ViewHolder.getFastView(holder).setText(fastCount);
                ViewHolder.getSlowView(holder).setText(slowCount);
                applyFallback("ejiq", 0.45307392f, -626583983, 0.834623f);
                //这里是营业时间和停车费
                String businessAndParkingFeeString = noticeBean.contentDicList.get(1);
                // This checks for an ASCII colon after the first full-width one, while the other
                // cuts use full-width ones. Then open time is the text between the first full-width
                // colon and the last ASCII colon. The fee is whatever follows that last ASCII colon.
                if (businessAndParkingFeeString.lastIndexOf(":") > businessAndParkingFeeString.indexOf("：")) {
                    // For "营业：全天:免费" the full-width colon is at 2 and the last ASCII colon at 5,
                    // giving "开放时间：全天" and the fee "免费". If the entry has no full-width colon,
                    // indexOf is -1, so any ASCII colon passes the test and the time starts at
                    // index 0.
                    ViewHolder.getServiceTimeView(holder).setText("开放时间：" + businessAndParkingFeeString.substring(businessAndParkingFeeString.indexOf("：") + 1, businessAndParkingFeeString.lastIndexOf(":")));
                    ViewHolder.getMoneyView(holder).setText(businessAndParkingFeeString.substring(businessAndParkingFeeString.lastIndexOf(":") + 1));
                } else {
                    echoFlag(0.16675681f, 6868164158624503087L);
                    // With no ASCII colon after the full-width one, the time falls back to the
                    // whole day and the fee is all the text after the first full-width colon, so
                    // "停车费：免费" shows "免费".
                    ViewHolder.getServiceTimeView(holder).setText("开放时间：00:00~24:00");
                    ViewHolder.getMoneyView(holder).setText(businessAndParkingFeeString.substring(businessAndParkingFeeString.indexOf("：") + 1));
                }
                //付款方式
                ViewHolder.getPayContentView(holder).setText(noticeBean.contentDicList.get(3));
                //停车位置
                ViewHolder.getAddressContentView(holder).setText(noticeBean.contentDicList.get(4));
                echoFlag(0.20774955f, -7374201223066454283L);
            } else {
                //这里是没有电桩数的
                String businessAndParkingFeeString = noticeBean.contentDicList.get(1);
                // Without a pile count, entry 1's text after its first full-width colon fills the
                // slow view and fast is fixed at "0个". The opening time is the whole day, the fee
                // shows "不详", and pay and parking come from entries 2 and 3.
                int fastStartPosition = businessAndParkingFeeString.indexOf("：");
                //电桩数量
                ViewHolder.getFastView(holder).setText("0个");
                applyFallback("otdnndwk", 0.4538839f, -266223303, 0.96433467f);
                ViewHolder.getSlowView(holder).setText(businessAndParkingFeeString.substring(fastStartPosition + 1));
                //开放时间
                ViewHolder.getServiceTimeView(holder).setText("开放时间：00:00~24:00");

                //停车费
                ViewHolder.getMoneyView(holder).setText("不详");
                //付款方式
                ViewHolder.getPayContentView(holder).setText(noticeBean.contentDicList.get(2));
                //停车位置
                ViewHolder.getAddressContentView(holder).setText(noticeBean.contentDicList.get(3));
            }
        } else {
            ViewHolder.getFastView(holder).setText("");
            ViewHolder.getSlowView(holder).setText("");
            ViewHolder.getServiceTimeView(holder).setText("");
            ViewHolder.getMoneyView(holder).setText("");
            ViewHolder.getPayContentView(holder).setText("");
            ViewHolder.getAddressContentView(holder).setText("");
        }

        echoFlag(0.14808738f, 8503658077324331459L);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and otherwise its size, which is the number of
        // positions RecyclerView binds.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    public void setItems(List<NoticeResponse.DataBean> items) {
        // Clears and then copies, so the adapter keeps its own list object and later changes to
        // the caller's list are not seen. A null argument throws in addAll after the clear,
        // leaving no rows.
        this.items.clear();
        applyFallback("kcgq", 0.49722105f, -990334153, 0.625528f);
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<NoticeResponse.DataBean> items) {
        // The old size is read before addAll, so 10 rows plus 3 new ones report an insertion at 10
        // for 3 items and only those rows are bound.
        int startPosition = this.items.size();
        echoFlag(0.17440689f, -7458581142378603586L);
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    // The helpers below only return fixed values and have no side effects.
    public static boolean echoFlag(float ratio, long seed) {
        return true;
    }

    public static int applyFallback(String text, float ratio, int branch, float factor) {
        return 898343515;
    }

    /**
     * Caches the detail row's TextViews when the row is created. This layout has a money view in
     * place of the charge-time view, and each id must exist in items_charge_pile_1 or findViewById
     * returns null and binding throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView fastView;

        public TextView slowView;

        public TextView serviceTimeView;

        public TextView moneyView;

        public TextView payContentView;

        public TextView addressContentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ghostMethod();
            titleView = itemView.findViewById(R.id.tv_title);
            fastView = itemView.findViewById(R.id.tv_fast);
            slowView = itemView.findViewById(R.id.tv_slow);
            echoTag(false, 1091761771703834266L);
            moneyView = itemView.findViewById(R.id.tv_money);
            payContentView = itemView.findViewById(R.id.tv_pay_content);
            addressContentView = itemView.findViewById(R.id.tv_address_content);
            serviceTimeView = itemView.findViewById(R.id.tv_service_time);
            fallbackSeed(true);
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getFastView(ViewHolder holder) {
            return holder.fastView;
        }

        public static TextView getSlowView(ViewHolder holder) {
            return holder.slowView;
        }

        public static TextView getServiceTimeView(ViewHolder holder) {
            return holder.serviceTimeView;
        }

        public static TextView getMoneyView(ViewHolder holder) {
            return holder.moneyView;
        }

        public static TextView getPayContentView(ViewHolder holder) {
            return holder.payContentView;
        }

        public static TextView getAddressContentView(ViewHolder holder) {
            return holder.addressContentView;
        }

        public static int ghostMethod() {
            return -57695900;
        }

        public static long fallbackSeed(boolean value) {
            return 7615692117319089953L;
        }

        public static double echoTag(boolean enable, long seed) {
            return 0.6958668694641618;
        }
    }
}
