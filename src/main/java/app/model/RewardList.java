/*
 * Holds a titled list of reward entries and turns it into adapter items, with a single HeaderItem
 * when the list is null or empty.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RewardList {

    private List<ListEntry> list;
    public String title;

    public ArrayList<MultiItemEntity> getItemList() {

        ArrayList<MultiItemEntity> datas = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            // 状态为2的条目排在末尾，其余按倒序插到开头
            for (int i = list.size() - 1; i >= 0; i--) {
                // Walking backwards, for [A(0), B(2), C(1)] this gives [C], then [C, B], then [A,
                // C, B]; other entries keep their order at the front, while status-2 entries end
                // up reversed at the back.
                if (list.get(i).status == 2) {
                    datas.add(datas.size(), list.get(i));
                } else {
                    datas.add(0, list.get(i));
                }
            }
        } else {
            HeaderItem headerItem = new HeaderItem();
            datas.add(headerItem);
        }

        return datas;
    }
}
