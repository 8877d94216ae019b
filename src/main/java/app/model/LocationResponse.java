/*
 * Data holder wrapping a result list of named locations with location and province ids.
 */
package app.model;

import java.util.List;

public class LocationResponse {
    public List<ResultBean> result;

    public static class ResultBean {

        public String locationName;
        public int locationId;
        public int provinceId;

    }
}
