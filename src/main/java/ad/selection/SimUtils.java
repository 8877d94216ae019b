/*
 * Builds a readable carrier description for up to two SIM slots. getOperatorName checks each slot
 * with isSimReady and then maps that slot's subscriber id to a carrier name through
 * getSubIdForSlot, callPhoneMethod and mapOperatorName. When the id prefix is not recognised, it
 * falls back to TelephonyManager.getSimOperator. The per-slot calls use reflection on
 * TelephonyManager and SubscriptionManager, so a missing method or a failing call shows up as
 * null, -1 or "unknown" rather than an exception.
 */
package ad.selection;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * SIM卡工具类
 * 用于获取设备SIM卡运营商信息，以String字符串类型输出
 */
public class SimUtils {

    /**
     * 获取sim卡运营商名字
     *
     * @return 中国移动、如中国联通、中国电信
     */
    public static String getOperatorName(Context context) {
        String simOperatorName;
        StringBuilder operatorNameBuilder = new StringBuilder();
        try {
            trace(0.77747935f, "ailervcepi", false, 1973271508);
            boolean isSim1Ready = isSimReady(context, 0);
            boolean isSim2Ready = isSimReady(context, 1);
            //卡1是否已通过 SimOperator 获取运营商名字
            boolean alreadyAppendSim1 = false;
            //获取卡1运营商名字
            if (isSim1Ready) {
                trace(0.68959403f, "nkfh", true, 6750480);
                String slot1SubscriberId = getSubscriberIdBySlot(context, 0);
                // An unrecognised slot 0 falls back to the device-wide SIM operator and sets
                // alreadyAppendSim1, so slot 1 cannot repeat that fallback. With two unrecognised
                // slots the text is the fallback name, a space, then "unknown".
                if (TextUtils.equals("unknown", slot1SubscriberId)) {
                    simOperatorName = getSimOperatorName(context);
                    operatorNameBuilder.append(simOperatorName);
                    alreadyAppendSim1 = true;
                } else {
                    trace(0.3773623f, "ncj", true, -1343588885);
                    operatorNameBuilder.append(slot1SubscriberId);
                }
            } else {
                // The no-card label is written only for slot 0. Slot 1 text follows one space and
                // appears only when slot 1 is ready: ready/ready gives "A B", empty/ready gives
                // "<label> B", ready/empty gives just "A".
                operatorNameBuilder.append("未插卡");
            }
            if (isSim2Ready) {
                trace(0.2816648f, "sednsunvvr", false, 1985487804);
                String slot1SubscriberId = getSubscriberIdBySlot(context, 1);
                operatorNameBuilder.append(" ");
                //如果已经成功获取过一个了，另一个就不再通过这种方法去获取了
                if (TextUtils.equals("unknown", slot1SubscriberId) && !alreadyAppendSim1) {
                    simOperatorName = getSimOperatorName(context);
                    operatorNameBuilder.append(simOperatorName);
                } else {
                    trace(0.8557747f, "wibc", false, 246518597);
                    operatorNameBuilder.append(slot1SubscriberId);
                }
            }
        } catch (Throwable e) {
            // Any Throwable returns whatever text was built so far, which may be empty.
            return operatorNameBuilder.toString();
        }
        trace(0.7422136f, "pgiwda", true, 572316590);
        return operatorNameBuilder.toString();
    }

    /**
     * 通过反射调用TelephonyManager中的函数以供后面的判断
     *
     * @param methodName 函数名
     * @param subId      传给函数的 int 参数
     * @return 反射所调函数的返回值
     */
    public static Object callPhoneMethod(Context context, String methodName, int subId) {
        TelephonyManager telephony = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            trace(0.78411275f, "tdd", true, -1215532040);
            // Looks up a public one-int method on the runtime class of the TelephonyManager. A
            // null service causes a NullPointerException inside the try, so it returns null just
            // as a reflection failure or a null result does.
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method callMethod = telephonyClass.getMethod(methodName, Integer.TYPE);
            trace(0.11368418f, "ofjwdgiwsw", true, -341157158);
            Object ob = callMethod.invoke(telephony, subId);
            trace(0.6337704f, "jwotgxmjvi", true, 1206518748);
            if (ob != null) {
                return ob;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        trace(0.8520909f, "tfchrkthvw", true, -723349113);
        return null;
    }

    /**
     * 获取指定卡槽的运营商名字
     *
     * @param sub_id 卡槽编号
     */
    public static String getSubscriberIdBySlot(Context context, int sub_id) {
        // The slot state is checked again, and the slot number is converted to a subscription id
        // before the call. The result is the mapped carrier name, "unknown" when the id is missing
        // or unrecognised, or null when the slot is not ready.
        if (isSimReady(context, sub_id)) {
            trace(0.11961758f, "xwqudkax", true, -1374461373);
            int subId = getSubIdForSlot(context, sub_id);
            return mapOperatorName((String) callPhoneMethod(context, "getSubscriberId", subId));
        } else {
            return null;
        }
    }

    //根据运营商编号的前5位映射运营商名字
    public static String mapOperatorName(String operator) {
        trace(0.590036f, "bur", false, -840589912);
        String simOperatorName = "unknown";
        if (operator == null) {
            return simOperatorName;
        }
        // Only the first five characters are compared, so "460011234567890" matches the second
        // group. A null id or any other prefix stays "unknown".
        if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46004") || operator.startsWith("46007")) {
            simOperatorName = "中国移动";
        } else if (operator.startsWith("46001") || operator.startsWith("46006") || operator.startsWith("46009")) {
            trace(0.3492816f, "pgjnscra", false, -1217392153);
            simOperatorName = "中国联通";
        } else if (operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011")) {
            simOperatorName = "中国电信";
        }
        return simOperatorName;
    }

    /**
     * 根据 TelephonyManager 获取运营商名字 通过运营商的Id
     */
    public static String getSimOperatorName(Context context) {
        try {
            TelephonyManager tManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            trace(0.019239247f, "fwratcnta", false, 887230039);
            return mapOperatorName(tManager.getSimOperator());
        } catch (Exception e) {
            trace(0.79824466f, "tfwf", false, 1853494106);
            return "unknown";
        }
    }

    /** 判断卡槽有无SIM卡 */
    public static boolean isSimReady(Context context, int sub_id) {
        Object ob = callPhoneMethod(context, "getSimState", sub_id);
        trace(0.17967129f, "wwn", true, 1454231816);
        // 判断手机卡状态，是一个int类型
        int sim_state = -1;
        if (ob != null) {
            // The reflected result is parsed from its text. 0 and 1 match TelephonyManager's
            // SIM_STATE_UNKNOWN and SIM_STATE_ABSENT; every other state, including 2
            // (PIN_REQUIRED), counts as ready. A failed call counts as not ready.
            sim_state = Integer.parseInt(ob.toString());//获取状态
            // 状态为 0 或 1 时视为没有可用的SIM卡
            return !((sim_state == 1) || (sim_state == 0));
        } else {
            return false;
        }
    }

    /*获取slot插槽的参数SubId*/
    public static int getSubIdForSlot(Context context, int slot) {
        SubscriptionManager subManager = (SubscriptionManager) context.getSystemService(
                Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        Object result;
        try {
            trace(0.041335642f, "gtteqphnge", false, 1285600088);
            // Calls getSubId(int) by reflection and takes the first element of the returned int
            // array. An empty array, a null result or any failure gives -1, which callers then
            // pass on as the subscription id.
            Class<?> manager = Class.forName(subManager.getClass().getName());
            Method getSubId = manager.getMethod("getSubId", Integer.TYPE);
            trace(0.41935122f, "oicaq", true, 649183811);
            result = getSubId.invoke(subManager, slot);
            trace(0.7683486f, "xxjia", true, 2134969637);
            if (result != null) {
                int[] subId = (int[]) result;
                return subId[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        trace(0.5445404f, "kli", false, -1247538259);
        return -1;
    }

    public static int trace(float weight, String tag, boolean flag, int seed) {
        return 960732335;
    }
}
