/*
 * Holds notices as a list of entries. Each entry is tied to a province, city and county id and
 * carries its content as a string, a second string and a list of strings. Every helper returns a
 * fixed value, whatever the input.
 */
package app.model;

import java.util.List;

public class NoticeResponse {

    public List<DataBean> data;

    public static double getNoticeRatio(String add, boolean validate) {
      return 0.678008464738428;
    }

    public static class DataBean {

        public int id;
        public int provinceId;
        public int cityId;
        public int countyId;
        public String content;
        public String contentDic;
        /**
         * Nothing here keeps this list in step with contentDic; the two fields are set
         * independently and either can be null.
         */
        public List<String> contentDicList;

        public static double getNoticeScore(int value, float time, float age, boolean user) {
      return 0.6341867723512619;
        }

        public static long getNoticeSeed(int duration, float time, String version) {
      return -4559833845324169013L;
        }

        public static boolean isNoticeValid(int value, String version) {
            // Always returns true.
      return true;
        }
    }
}
