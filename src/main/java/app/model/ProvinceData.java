/*
 * Holds a list of provinces, each pairing an id with a name.
 */
package app.model;

import java.util.List;

public class ProvinceData {

    public List<ProvinceListBean> provinceList;

    public static class ProvinceListBean {
        public int provinceId;
        public String provinceName;
    }
}
