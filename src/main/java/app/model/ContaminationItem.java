/*
 * One pollutant row for ContaminatedAdapter: a title, the concentration kept as text, and band
 * limits that the adapter reads at indexes 0 to 4.
 */
package app.model;

import java.util.List;

public class ContaminationItem {

    public String title;

    /**
     * 浓度数值
     */
    public String number;

    /**
     * 五档区域标准值
     */
    public List<Integer> standardList;

    public ContaminationItem(String title, String number, List<Integer> standardList) {
        this.title = title;
        this.number = number;
        this.standardList = standardList;
    }
}
