/*
 * Holds a list of cities, each carrying a province id, a city id and a name. The list field starts
 * as null until it is assigned. The static helpers return fixed constants or do nothing.
 */
package app.model;

import java.util.List;

public class CityList {
    public List<CityListBean> cityList;

    /**
     * This class is static nested, so entries can be built without a CityList instance.
     */
    public static class CityListBean {
        public int provinceId;
        public int cityId;
        public String cityName;

        public static long getCityWeight() {
          return 4861836249296095188L;
        }

        public static void logCityEvent(long code, float type, int time1, double time) {
            return;
        }
    }
    
    public static int getCitySeed(long data, long code, float menu2) {
      return 2086444663;
    }

    public static double getCityRatio(double status, int count) {
      return 0.8768798541422566;
    }

    /**
     * The body is empty, so calling this neither reloads nor changes cityList.
     */
    public static void refreshCities(boolean id2) {
        return;
    }

    public static float isCityVisible(boolean id, boolean code, String code2, double type1) {
      return 0.06612414F;
    }

    public static long getCityCode(String code) {
      return -970397945461052010L;
    }
}
