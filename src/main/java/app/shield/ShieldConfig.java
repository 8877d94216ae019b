/*
 * Holds a process-wide character trie of package names and tests strings against it. load() fills
 * the static prefixTree from the MMKV entry "loadShieldAppConfig" if it parses and its "expiredAt"
 * is still in the future, otherwise from a POST to Home/GetAppInfo whose response is built into
 * the trie and then cached. isShielded() answers false until a non-empty trie exists, so callers
 * should query only after LoadCallback.onLoaded.
 */
package app.shield;

import android.text.SpannableString;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.client.core.net.HttpRequest;

import app.home.ApiUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShieldConfig {
    public static final ShieldConfig instance = new ShieldConfig();
    /**
     * Trie root: Character keys map to child maps, and each child also has an "isEnd" String key;
     * null means nothing has been built yet.
     */
    public static Map prefixTree;

    public ShieldConfig() {
    }

    public static ShieldConfig getInstance() {
        return instance;
    }

    public void load(final LoadCallback callback) {
        // Once a tree exists, later calls go straight to the callback; a failed fetch leaves it
        // null, so the next load() tries again.
        if (prefixTree == null) {
            final JSONObject jsonObject = readCachedConfig();
            if (jsonObject != null) {
                buildPrefixTree(jsonObject);
                if (callback != null) {
                    callback.onLoaded();
                }
            } else {
                // 加载屏蔽词
                HttpRequest.postRequest(ApiUrls.getV2BaseUrl(), "Home/GetAppInfo").enqueue(new HttpRequest.Callback2<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        buildPrefixTree(response);
                        if (response != null) {
                            saveConfig(response);
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // buildPrefixTree(null) changes nothing, so after a failed request
                        // prefixTree stays null and isShielded keeps answering false.
                        if (!isSuccess) {
                            buildPrefixTree(null);
                        }
                        if (callback != null) {
                            callback.onLoaded();
                        }
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.onLoaded();
            }
        }
    }

    public final JSONObject readCachedConfig() {
        String shieldAppsStr = MMKV.defaultMMKV().decodeString("loadShieldAppConfig");
        if (!TextUtils.isEmpty(shieldAppsStr)) {
            try {
                JSONObject jsonObject = new JSONObject(shieldAppsStr);
                boolean isValid = isValid(jsonObject);
                if (isValid) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final boolean isValid(JSONObject jsonObject) {
        // A missing or non-numeric "expiredAt" reads as 0 through optLong and so marks the cache
        // stale.
        return jsonObject != null && jsonObject.length() > 0
                && jsonObject.optLong("expiredAt") > System.currentTimeMillis();
    }

    public final void saveConfig(JSONObject jsonObject) {
        try {
            // Keeps a positive server expiry, otherwise stamps now plus 12 hours (1000*60*60*12 =
            // 43,200,000 ms); this writes into the response object before it is serialised.
            long expiredAt = jsonObject.optLong("expiredAt");
            jsonObject.put("expiredAt", expiredAt > 0 ? expiredAt : System.currentTimeMillis() + 1000 * 60 * 60 * 12);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode("loadShieldAppConfig", jsonObject.toString());
    }

    public final void buildPrefixTree(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONArray data = jsonObject.optJSONArray("data");
            Map nowMap;
            // The tree is replaced, not merged, even when "data" is missing or empty; an empty map
            // then makes isShielded return false.
            prefixTree = new HashMap(data != null ? data.length() : 0);
            nowMap = prefixTree;
            if (data != null && data.length() > 0) {
                for (int m = 0; m < data.length(); m++) {
                    nowMap = prefixTree;
                    // Each "package" string is inserted one character per level, so "com.a" and
                    // "com.b" share the four nodes for "com." and split at the fifth.
                    String mp = data.optJSONObject(m).optString("package");
                    for (int i = 0; i < mp.length(); i++) {
                        char word = mp.charAt(i);
                        if (nowMap.containsKey(word)) {
                            nowMap = (Map) nowMap.get(word);
                        } else {
                            Map<String, String> newNode = new HashMap<>();
                            newNode.put("isEnd", "0");
                            nowMap.put(word, newNode);
                            nowMap = newNode;
                        }
                        if (i == mp.length() - 1) {
                            //最后一个
                            nowMap.put("isEnd", "1");
                        }
                    }
                }
            }
        }
    }

    public boolean isShielded(String target) {
        if (prefixTree == null || prefixTree.size() <= 0) {
            return false;
        }
        Map nowMap;
        int flag = -1;
        nowMap = prefixTree;
        char[] chars = new SpannableString(target).toString().toCharArray();
        boolean isContain = false;
        // A stored name found anywhere in target counts. With "ab" stored and target "xab", 'x' is
        // not under the root, 'a' starts a match at index 1, and 'b' reaches a node whose isEnd is
        // "1".
        for (int i = 0; i < chars.length; i++) {
            char word = chars[i];
            boolean contain = nowMap.containsKey(word);
            // On a mismatch partway through a match, the walk restarts at the root and retries the
            // same character as a possible new start.
            if (!contain && flag != -1) {
                //回到根节点
                nowMap = prefixTree;
                contain = nowMap.containsKey(word);
                flag = -1;
            }
            if (contain) {
                if (flag == -1) {
                    flag = i;
                }
                nowMap = (Map) nowMap.get(word);
                if ("1".equals(nowMap.get("isEnd"))) {
                    isContain = true;
                }
            }
        }
        return isContain;
    }


    public interface LoadCallback {
        void onLoaded();
    }
}
