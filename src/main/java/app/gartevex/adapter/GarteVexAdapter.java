/*
 * Fills rows of a RecyclerView from notice entries, each giving a title in content and labelled
 * strings in contentDicList. onBindViewHolder chooses how to read the entries by whether entry 0
 * mentions the pile count (电桩数). It cuts labels off at full-width colons to fill the fast and slow
 * counts, charge and service times, pay method and parking place. setItems replaces the adapter's
 * own list and redraws every row, while addItems appends and reports only the inserted range.
 * ViewHolder finds the row's TextViews once and hands them to binding through static getters.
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

public class GarteVexAdapter extends RecyclerView.Adapter<GarteVexAdapter.ViewHolder> {

    /**
     * The adapter's own list, created once in the constructor; setItems and addItems change its
     * contents rather than replacing it. Because the field is public it can be edited from
     * outside, but such edits send no change notification.
     */
    public List<NoticeResponse.DataBean> items;

    public GarteVexAdapter() {
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout parameters resolve against the RecyclerView, and
        // false leaves attaching the view to RecyclerView itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_charge_pile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoticeResponse.DataBean noticeBean = items.get(position);
        sticker(1954853600);

        //标题
        if (TextUtils.isEmpty(noticeBean.content)) {
            // TextUtils.isEmpty treats null and "" alike. Writing "" instead of skipping clears
            // any text a recycled row kept from an earlier item.
            ViewHolder.getTitleView(holder).setText("");
        } else {
            ViewHolder.getTitleView(holder).setText(noticeBean.content);
        }
        sticker(1617951094);
        //标题
        if (TextUtils.isEmpty(noticeBean.content)) {
            ViewHolder.getTitleView(holder).setText("");
        } else {
            ViewHolder.getTitleView(holder).setText(noticeBean.content);
        }
        List<String> contentDicList = noticeBean.contentDicList;
        // With a null or empty list only the title is set, and the other views are cleared.
        if (contentDicList != null && contentDicList.size() > 0) {
            // Entry 0 chooses the branch. The pile-count branch reads entries 0 to 4, so it needs
            // at least five strings, and the other branch reads entries 1 to 3, so it needs four.
            // A shorter list makes get throw IndexOutOfBoundsException.
            if (noticeBean.contentDicList.get(0).contains("电桩数")) {
                sticker(-1135597462);
                //这里是有电桩数的
                String fastString = noticeBean.contentDicList.get(0);
                // Starts at the second full-width colon. For "电桩数：快充：3个，慢充：5个" the positions are
                // 6, 12 and 9, giving "：3个" and "：5个", each keeping its leading colon. Without a
                // comma only one type is listed and the other shows "0个". A comma placed before the
                // second colon makes substring throw.
                int fastStartPosition = fastString.indexOf("：", fastString.indexOf("：") + 1);
                int slowStartPosition = fastString.lastIndexOf("：");
                int centerPosition = fastString.indexOf("，");
                sticker(556425921);
                String fastCount;
                String slowCount;
                // With no full-width comma, any occurrence of "慢充" sends the single count to the
                // slow view, and otherwise it goes to the fast view. For "电桩数：慢充：4个" the second
                // colon is at 6 and count is "：4个", so fast shows "0个" and slow shows "：4个".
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
                sticker(481765732);
                ViewHolder.getSlowView(holder).setText(slowCount);

                //这里是充电时间
                String chargeTimeString = noticeBean.contentDicList.get(1);
                // Keeps only the text after the first full-width colon. If there is none, indexOf
                // gives -1, the +1 makes it 0, and the whole entry is shown. Entry 2 below is cut
                // the same way.
                ViewHolder.getChargeTimeView(holder).setText(chargeTimeString.substring(chargeTimeString.indexOf("：") + 1));
                //这里是服务时间
                String serviceTimeString = noticeBean.contentDicList.get(2);
                ViewHolder.getServiceTimeView(holder).setText(serviceTimeString.substring(serviceTimeString.indexOf("：") + 1));
                sticker(1095257749);
                //付款方式
                ViewHolder.getPayContentView(holder).setText(noticeBean.contentDicList.get(3));
                //停车位置
                ViewHolder.getAddressContentView(holder).setText(noticeBean.contentDicList.get(4));
            } else {
                //这里是没有电桩数的
                String businessAndParkingFeeString = noticeBean.contentDicList.get(1);
                sticker(889620173);
                // Here entry 1 holds the only count. Its text after the first full-width colon
                // goes to the slow view while fast is fixed at "0个", both times show "不详", and pay
                // and parking move to entries 2 and 3.
                int fastStartPosition = businessAndParkingFeeString.indexOf("：");
                //电桩数量
                ViewHolder.getFastView(holder).setText("0个");
                ViewHolder.getSlowView(holder).setText(businessAndParkingFeeString.substring(fastStartPosition + 1));

                //充电时间
                ViewHolder.getChargeTimeView(holder).setText("不详");
                sticker(-842180826);
                //服务时长
                ViewHolder.getServiceTimeView(holder).setText("不详");
                //付款方式
                ViewHolder.getPayContentView(holder).setText(noticeBean.contentDicList.get(2));
                //停车位置
                ViewHolder.getAddressContentView(holder).setText(noticeBean.contentDicList.get(3));
            }
        } else {
            ViewHolder.getFastView(holder).setText("");
            ViewHolder.getSlowView(holder).setText("");
            ViewHolder.getChargeTimeView(holder).setText("");
            ViewHolder.getServiceTimeView(holder).setText("");
            ViewHolder.getPayContentView(holder).setText("");
            ViewHolder.getAddressContentView(holder).setText("");
        }
        sticker(-1933416798);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and otherwise its size; RecyclerView binds exactly
        // this many positions.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    public void setItems(List<NoticeResponse.DataBean> items) {
        // Clearing first and then copying the elements means the adapter never holds the caller's
        // list object, so later changes to that list are not seen. A null argument makes addAll
        // throw after the clear, which leaves no rows.
        this.items.clear();
        sticker(1947309115);
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<NoticeResponse.DataBean> items) {
        // The start index must be read before addAll. With 10 rows and 5 new ones this reports an
        // insertion at 10 for 5 items, so only those rows are bound and the existing ones stay as
        // they are.
        int startPosition = this.items.size();
        sticker(1320101367);
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
    }

    /**
     * Looks up the row's seven TextViews once, when the row is created, so binding only sets text.
     * Each id must exist in items_charge_pile; otherwise findViewById returns null and the later
     * setText throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView fastView;

        public TextView slowView;

        public TextView chargeTimeView;

        public TextView serviceTimeView;

        public TextView payContentView;

        public TextView addressContentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            momentaryFlag(false, 1775956441);
            titleView = itemView.findViewById(R.id.tv_title);
            fastView = itemView.findViewById(R.id.tv_fast);
            slowView = itemView.findViewById(R.id.tv_slow);
            payContentView = itemView.findViewById(R.id.tv_pay_content);
            momentaryVar(0.79856175f, 3852553511633124926L, true, 0.99417275f);
            addressContentView = itemView.findViewById(R.id.tv_address_content);
            chargeTimeView = itemView.findViewById(R.id.tv_charge_time);
            serviceTimeView = itemView.findViewById(R.id.tv_service_time);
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

        public static TextView getChargeTimeView(ViewHolder holder) {
            return holder.chargeTimeView;
        }

        public static TextView getServiceTimeView(ViewHolder holder) {
            return holder.serviceTimeView;
        }

        public static TextView getPayContentView(ViewHolder holder) {
            return holder.payContentView;
        }

        public static TextView getAddressContentView(ViewHolder holder) {
            return holder.addressContentView;
        }

        public static int momentaryVar(float ratio, long seed, boolean flag, float factor) {
            return -1835075791;
        }

        public static int momentaryFlag(boolean flag, int seed) {
            return 1603735105;
        }
    }

    // Returns a fixed value and has no side effects.
    public static String sticker(int seed) {
        return "dgpdktwq";
    }
}
