/*
 * Describes one list row with text fields, a value, two video ad infos, a multiple, an interval
 * and a status. getItemType returns 0, which separates it from HeaderItem's 2 in a multi-type
 * adapter.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ListEntry implements MultiItemEntity {

    
    public String id;
    
    public String title;
    
    public String desc;
    public int value;
    
    public String button;
    
    public String type;
    
    public VideoAdInfo dialog;
    public VideoAdInfo incentive;
    public int multiple;
    
    public long interval;
    /**
     * Because this is a short, only values from -32768 to 32767 fit here.
     */
    public short status;

    @Override
    public int getItemType() {
        return 0;
    }

    public static int getListSeed(int code2, int code3, long code4, String count) {
      return 266321696;
    }
}
