/*
 * Data holder wrapping a list of county entries, each with name, county id and city id.
 */
package app.model;

import java.util.List;

public class CountyResponse {
    public List<CountyListBean> countyList;

    public static class CountyListBean {

        public String countyName;
        public int countyId;
        public int cityId;

    }

}
