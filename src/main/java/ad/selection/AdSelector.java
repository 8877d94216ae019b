/*
 * Picks which ad platform and which ad unit id serve a slot, using the remote ad config held by
 * AdSdkManager. An entry point finds a position by code and tries its top_un or csj_un unit when
 * the enable flag is set. Otherwise it picks a platform from the position's weights, a rotating
 * newPriority list or per-type global weights, then reads the id from the position or the global
 * platform list. The int ad types map the same way in every switch: 0 feed, 1 splash, 2 banner, 3
 * interaction, 4 reward, 5 fullscreen, 7 interactionfull. Counters stored in AdConfigStore and
 * MMKV decide which id of a comma list and which rotation entry come next, so repeated calls can
 * differ.
 */
package ad.selection;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.ads.AdSdkManager;
import app.client.common.data.bean.AdConfigResponse;
import app.client.common.data.bean.AdInfo;
import app.client.common.data.bean.AppConfig;

/**
 * 加权随机的广告开关穿插算法
 *
 */
public class AdSelector {

    /**
     * Whitelist of AB-test barrels; loadBackupAd returns null for a non-empty barrel outside this
     * list when the backup AB test is on.
     */
    public static final List<String> backupBarrels = Arrays.asList("b1", "b2", "b3", "b4", "b5");

    /**
     * 加权随机算法，key-广告类型 value: 权重
     * 权重为 val ，则会扔 val+1 个广告类型 String 到数组里，然后对这个广告类型的数组随机取一个广告类型
     */
    public static String pickWeighted(Map<String, String> weights) {
        // Each id is copied weight+1 times into a list and one entry is drawn uniformly, so
        // {csj:"2", gdt:"0"} gives three csj and one gdt, a 3/4 chance for csj. A weight of 0
        // still gets one entry, and a negative weight gets none.
        if (weights.size() > 0) {
            Set<String> keys = weights.keySet();
            List<String> selectList = new ArrayList();
            for (String id : keys) {
                // Values must parse as integers, or Integer.valueOf throws NumberFormatException.
                int weight = Integer.valueOf(weights.get(id));
                for (int i = 0; i <= weight; i++) {
                    selectList.add(id);
                }
            }
            // nextInt needs a non-empty list, so at least one weight must be 0 or more; maps from
            // buildPriorityMap hold only 10 or positive values, so they always qualify.
            int index = new Random().nextInt(selectList.size()); //生成随机数
            return selectList.get(index);
        } else {
            return null;
        }
    }

    /**
     * 把 PriorityBean 转成权重 Map（属性名-权重值）
     */
    public static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean bean) {
        // Two modes: if any platform has a positive weight, only the positive ones go in with
        // their own values. Otherwise every platform with a weight of 0 or more goes in at "10".
        // Negative values drop the platform in both modes. Example: csj=0, gdt=0, the rest -1
        // gives csj and gdt at "10", an even split. All negative gives an empty map, which
        // pickWeighted turns into null.
        HashMap<String, String> weights = new HashMap<>();
        /*优先取单个平台对广告的权重，如果没有配置，各平台按相同权重处理。*/
        if (bean.getCsj() > 0 || bean.getGdt() > 0 || bean.getDk() > 0 || bean.getOfficial() > 0 || bean.getTo() > 0 || bean.getKs() > 0 || bean.getOw() > 0) {
            if (bean.getCsj() > 0) {
                weights.put("csj", "" + bean.getCsj());
            }
            if (bean.getGdt() > 0) {
                weights.put("gdt", "" + bean.getGdt());
            }
            if (bean.getDk() > 0) {
                weights.put("dk", "" + bean.getDk());
            }
            if (bean.getOfficial() > 0) {
                weights.put("official", "" + bean.getOfficial());
            }
            if (bean.getTo() > 0) {
                weights.put("to", "" + bean.getTo());
            }
            if (bean.getKs() > 0) {
                weights.put("ks", "" + bean.getKs());
            }
            if (bean.getOw() > 0) {
                weights.put("ow", "" + bean.getOw());
            }
        } else {
            //没有具体的权重值，平均对待
            if (bean.getCsj() >= 0) {
                weights.put("csj", "10");
            }
            if (bean.getGdt() >= 0) {
                weights.put("gdt", "10");
            }
            if (bean.getDk() >= 0) {
                weights.put("dk", "10");
            }
            if (bean.getOfficial() >= 0) {
                weights.put("official", "10");
            }
            if (bean.getTo() >= 0) {
                weights.put("to", "10");
            }
            if (bean.getKs() >= 0) {
                weights.put("ks", "10");
            }
            if (bean.getOw() >= 0) {
                weights.put("ow", "10");
            }
        }
        return weights;
    }

    /**
     * 记录视频广告播放次数。
     */
    public static void incrementVideoCount(int type) {
        // Only types 4 and 5 are counted; getVideoCount returns -1 for every other type.
        if (type == 5 || type == 4) {
            String key = "video_count_" + type;

            // A read-then-write with no lock, so the stored count goes up by one from whatever was
            // last stored under video_count_<type>.
            int count = getVideoCount(type);
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * @desc 根据广告配置，随机获取某个广告平台的广告id
     */
    public static AdInfo resolvePosition(AdConfigResponse.PositionBean position, int type) {
        // Resolves an AdInfo for a known position; any non-empty board name, token and description
        // are copied onto the result.
        AdInfo adInfo;

        // With a priority2020 bean, the platform is drawn by weight and the id is taken from the
        // position's own comma list; without one, the per-type global priority path is used.
        AdConfigResponse.PriorityBean priorityBean = position.getPriority2020();
        if (priorityBean != null) {
            Map<String, String> weights = buildPriorityMap(priorityBean);
            String platform = pickWeighted(weights);

            String id = null;
            int renderType = 0;
            if (platform != null) {
                if (platform.equals("csj")) {
                    // pickIdForIndex selects from the comma list using the stored opr_ count for
                    // this platform and type.
                    id = pickIdForIndex(platform, position.getCsj(), type);
                    renderType = position.getCsjRenderType();
                } else if (platform.equals("gdt")) {
                    id = pickIdForIndex(platform, position.getGdt(), type);
                    renderType = position.getGdtRenderType();
                } else if (platform.equals("official")) {
                    id = pickIdForIndex(platform, position.getOfficial(), type);
                    renderType = position.getOfficialRenderType();
                } else if (platform.equals("ks")) {
                    id = pickIdForIndex(platform, position.getKs(), type);
                    renderType = position.getKsRenderType();
                } else if (platform.equals("ow")) {
                    id = pickIdForIndex(platform, position.getOw(), type);
                    renderType = position.getOwRenderType();
                }
            }
            // dk and to skip the per-position id lookup above, so they are built from the picked
            // name with id and render type left at their initial values.
            if (platform != null && (platform.equals("dk") || platform.equals("to"))) {/*加载公版dk和to*/
                adInfo = new AdInfo(id, platform, renderType);
            } else {
                if (id == null) {
                    // When the position has no id for the picked platform, the id comes from the
                    // global platform entry for the same channel and type. A null platform matches
                    // no channel and yields null.
                    adInfo = loadPlatformAd(platform, type);
                } else {
                    adInfo = new AdInfo(id, platform, renderType);
                }
            }
        } else {// 根据该广告类型（类型值为type）在服务器上配置的广告 id 进行概率加载
            adInfo = loadPriorityAd(type);
        }

        // The metadata is copied only when the board name is non-empty; otherwise the description
        // and token are left unset too.
        if (!DeviceUtils.isEmptyString(position.getBoardName())) {
            if (adInfo != null) {
                if (!DeviceUtils.isEmptyString(position.getBoardName())) {
                    adInfo.setAdModuleName(position.getBoardName());
                }
                if (!DeviceUtils.isEmptyString(position.getBoardToken())) {
                    adInfo.setAdModule(position.getBoardToken());
                }
                if (!DeviceUtils.isEmptyString(position.getDesc())) {
                    adInfo.setDesc(position.getDesc());
                }
            }
        }
        return adInfo;
    }

    /**
     * Finds the first global platform entry whose channel matches, then selects the id list and
     * render type for the ad type. Types outside 0–5 and 7 (for example 6) return null, as does a
     * channel with no entry.
     */
    public static AdInfo loadPlatformAd(String platform, int type) {
        AdInfo adInfo = null;
        List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfigResponse.PlatformBean platform1 = null;
        if (platforms != null && platforms.size() > 0) {
            for (AdConfigResponse.PlatformBean p : platforms) {
                if (p.getChannel().equals(platform)) {
                    platform1 = p;
                    break;
                }
            }

            if (platform1 != null) {
                switch (type) {
                    case 4:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getReward(), type), platform, platform1.getRewardRenderType());
                        break;
                    case 1:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getSplash(), type), platform, platform1.getSplashRenderType());
                        break;
                    case 2:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getBanner(), type), platform, platform1.getBannerRenderType());
                        break;
                    case 5:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getFullscreen(), type), platform, platform1.getFullscreenRenderType());
                        break;
                    case 3:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getInteraction(), type), platform, platform1.getInteractionRenderType());
                        break;
                    case 0:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getFeed(), type), platform, platform1.getFeedRenderType());
                        break;
                    case 7:
                        adInfo = new AdInfo(pickIdForIndex(platform, platform1.getInteractionfull(), type), platform, platform1.getInteractionfullRenderType());
                        break;
                    default:
                        break;


                }
            }
        }
        return adInfo;
    }

    /**
     * Like resolvePosition, but the caller fixes the channel instead of drawing it by weight. dk
     * keeps render type 0, and to or an unknown channel gives no id and a null result. Board
     * metadata is attached only when an id was found.
     */
    public static AdInfo buildAdForChannel(AdConfigResponse.PositionBean pos, String channel, int type) {
        AdInfo adInfo = null;
        //获取平台id
        String platfromId = null;
        int renderType = 0;
        if (channel.equals("csj")) {
            platfromId = pickIdForIndex(channel, pos.getCsj(), type);
            renderType = pos.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            platfromId = pickIdForIndex(channel, pos.getGdt(), type);
            renderType = pos.getGdtRenderType();
        } else if (channel.equals("dk")) {
            platfromId = pickIdForIndex(channel, pos.getDk(), type);
        } else if (channel.equals("official")) {
            platfromId = pickIdForIndex(channel, pos.getOfficial(), type);
            renderType = pos.getOfficialRenderType();
        } else if (channel.equals("ks")) {
            platfromId = pickIdForIndex(channel, pos.getKs(), type);
            renderType = pos.getKsRenderType();
        } else if (channel.equals("ow")) {
            platfromId = pickIdForIndex(channel, pos.getOw(), type);
            renderType = pos.getOwRenderType();
        }
        if (platfromId != null) {
            adInfo = new AdInfo(platfromId, channel, renderType);

            if (!DeviceUtils.isEmptyString(pos.getBoardName())) {
                adInfo.setAdModuleName(pos.getBoardName());
            }
            if (!DeviceUtils.isEmptyString(pos.getBoardToken())) {
                adInfo.setAdModule(pos.getBoardToken());
            }
            if (!DeviceUtils.isEmptyString(pos.getDesc())) {
                adInfo.setDesc(pos.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * @desc 根据code加载对应广告位的广告展示
     * 1、优先加载顶部通栏
     * 2、其次加载 csj_un
     * 3、否则按广告位的平台权重加载
     */
    public static AdInfo loadAdForPosition(String codeStr, int type) {
        //拿到adT-core的配置数据
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Without loaded config there is nothing to pick from, so the caller gets null.
        if (adConfig == null) {
            return null;
        }
        AdConfigResponse.PositionBean pos = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeStr);
        AdInfo adInfo;

        // For a known position the order is: top_un if its enable count is positive, then csj_un,
        // then weighted resolution. isTrue always returns true, so the enable counts alone decide.
        if (pos != null) {
            // 1、top_un
            if (isTrue(type, "top_un") && pos.getTop_unEnable() > 0) {
                adInfo = buildUnAd(pos, "top_un");
            } // 2、csj_un
            else if (isTrue(type, "csj_un") && pos.getCsj_unEnable() > 0) {
                adInfo = buildUnAd(pos, "csj_un");
            } //3、平台随机公版
            else {
                // Also reached when top_un or csj_un is enabled but buildUnAd found no id, except
                // that buildUnAd returns null then rather than falling through.
                adInfo = resolvePosition(pos, type);
            }
        } else {//组装公版
            // For an unknown code, the global per-type enable flags choose between top_un and
            // csj_un, with top_un tried first.
            AdInfo inittop_un = null;
            /* top_un 和 csj_un 谁开用谁*/
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isTrue(type, "top_un") && isEnabled(type, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    inittop_un = buildPlatformAdFor(type, "top_un");
                }
            }
            if (inittop_un == null && AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isTrue(type, "csj_un") && isEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    inittop_un = buildPlatformAdFor(type, "csj_un");
                }
            }
            adInfo = inittop_un;
            // If neither unit is enabled or has an id for this type, the per-type priority path
            // decides.
            if (adInfo == null) {
                adInfo = loadPriorityAd(type);
            }
        }
        return adInfo;
    }

    /**
     * @desc 获取某个广告位广告，可切换平台类型展示
     */
    public static AdInfo loadAdForPositionChannel(String codeStr, String channel, int type) {
        //拿到adT-core的配置数据
        AdInfo adInfo = null;
        // A known position gives a position-level AdInfo with board metadata; an unknown code
        // falls back to the global platform entry for the channel.
        AdConfigResponse.PositionBean pos = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), codeStr);
        if (pos != null) {
            adInfo = buildAdForChannel(pos, channel, type);

        } else {
            adInfo = loadPlatformAd(channel, type);
        }
        return adInfo;
    }

    /**
     * 根据服务器配置的广告 id 优先级（概率）加载和展示广告
     */
    public static AdInfo loadPriorityAd(int type) {
        // Returns null when no priority bean exists for the type or no channel can be chosen.
        AdInfo result = null;

        /*@config 获取广告投放优先级*/
        AdConfigResponse.PriorityBean priorityBean = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        if (priorityBean != null) {
            // 检查 priorityBean 里有没有新的广告 id 加权配置，如果有则直接读取当前广告类型（即参数type）在数组中的广告id标记（值为 1,2,3,4,5,8,10）
            String pickChannel = getNextPriorityType(priorityBean, "type" + type);
            if (pickChannel == null) {
                // 如果没有新的广告 id 加权配置，则根据配置列表的权重随机取一个广告平台名（即channel）
                pickChannel = pickWeighted(buildPriorityMap(priorityBean));
            }

            // A rotation entry whose id is not in channelNameOf gives null here and triggers the
            // weighted draw above.
            if (pickChannel != null && !pickChannel.equals("")) {
                // 根据 channel 从对应平台的配置里取广告
                result = loadPlatformAd(pickChannel, type);
            }
        }
        return result;
    }

    /**
     * 从配置里读取第三方平台广告 id 配置
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel matches, or null if no config or
        // entry exists.
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(channel)) {
                    id = bean.getId();
                    break;
                }
            }
        }
        return id;
    }

    /*按 newPriority 数组顺序轮询取下一个广告平台*/
    public static String getNextPriorityType(AdConfigResponse.PriorityBean priorityBean, String typeLabel) {
        String type = null;

        // Walks newPriority one step per call and stores the next index. Example: {2,3} gives
        // "csj" and stores 1, then "gdt" and stores 2. From then on the index is not below the
        // length, so null comes back and the caller uses weights. Nothing here resets the stored
        // index.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int totlePage = priorityBean.getNewPriority().length;
            int currentPage = AdConfigStore.getInt(typeLabel);//实时去获取目前循环到哪个广告平台
            if (currentPage < totlePage) {
                int priorityInt = priorityBean.getNewPriority()[currentPage];
                type = channelNameOf(priorityInt);
                currentPage++;
                AdConfigStore.putInt(typeLabel, currentPage);
            }
        }
        return type;
    }

    /**
     * 根据简化写法的广告平台标识，得到正式写法的广告平台名称
     */
    public static String channelNameOf(int priorityId) {
        // Ids 1, 2, 3, 4, 5, 8 and 10 map to channel names; any other id gives null.
        String channel = null;
        switch (priorityId) {
            case 1:
                channel = "official";
                break;
            case 2:
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
        }
        return channel;
    }

    /**
     * @desc 根据广告类型来获取自模块的优先级配置
     */
    public static AdConfigResponse.PriorityBean findPriorityBean(List<AdConfigResponse.PriorityBean> all, int type) {
        // Returns the first bean whose type equals the ad type, or null when the list is null,
        // empty or has no match.
        AdConfigResponse.PriorityBean temp = null;
        if (all != null && all.size() > 0) {
            for (AdConfigResponse.PriorityBean bean : all) {
                if (bean.getType() == type) {
                    temp = bean;
                    break;
                }
            }
        }
        return temp;
    }


    /**
     * 根据当前次数，从数组里取一个 id，次数超出数组长度时取最后一个
     */
    public static String pickIdForIndex(String channel, String ids, int type) {
        /** 支持“,”号拼接多个平台广告id*/
        if (DeviceUtils.isEmptyString(ids)) {
            return null;
        }
        // A single id is returned as-is, without reading the counter.
        if (!ids.contains(",")) {//只有一个广告id
            return ids;
        }

        // String.split drops trailing empty pieces, so "a,b," yields two ids.
        List<String> listIds = Arrays.asList(ids.split(","));
        if (listIds != null && listIds.size() > 0) {

            // The index is the stored opr_ count for this channel and type, floored at 0 and
            // clamped to the last id. With "a,b,c", a count of 1 gives "b" and a count of 5 gives
            // "c".
            int count = getOprCount(channel, type);
            if (count < 0) {
                count = 0;
            }
            String currentId;
            if (count >= listIds.size()) {
                currentId = listIds.get(listIds.size() - 1);
            } else {
                currentId = listIds.get(count);
            }
            return currentId;
        } else {
            return null;
        }
    }

    /**
     * 获取某广告位的播放次数，渠道为空时返回 0
     *
     * @param channel  广告平台
     * @param position 广告类型
     */
    public static int getOprCount(String channel, int position) {
        if (DeviceUtils.isEmptyString(channel)) {
            return 0;
        }
        // The channel and type are joined with no separator, for example "opr_csj4".
        String key = "opr_" + channel + position;
        int count = AdConfigStore.getInt(key);
        return count;
    }

    /**
     * @desc 加载备用广告
     */
    public static AdInfo loadBackupAd(int type) {
        //拿到adT-core的配置数据
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Builds an AdInfo from the global platform entry whose channel is "backup", marks it with
        // source "backup", and returns null when the AB gate rejects the barrel.
        AdInfo adInfo = null;

        if (adConfig != null) {

            {
                // 开启 AB 测试时，仅在白名单分桶内才请求备用广告
                AppConfig template = adConfig.getTemplate();
                // The gate applies only when the template's flag is exactly "1"; an empty or null
                // barrel passes.
                if (template != null && "1".equals(template.getEnableBackupABTest())) {
                    String barrel = adConfig.getBarrel();
                    if (!TextUtils.isEmpty(barrel) && !backupBarrels.contains(barrel)) {
                        return null;
                    }
                }
            }

            List<AdConfigResponse.PlatformBean> platforms = adConfig.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {

                AdConfigResponse.PlatformBean platform1 = null;
                for (AdConfigResponse.PlatformBean p : platforms) {
                    if ("backup".equals(p.getChannel())) {
                        platform1 = p;
                        break;
                    }
                }

                if (platform1 != null) {
                    switch (type) {
                        case 4:
                            // Backup ids are labelled and counted as "top_un", so they share
                            // opr_top_un counters with top_un.
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getReward(), type), "top_un", platform1.getRewardRenderType());
                            break;
                        case 1:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getSplash(), type), "top_un", platform1.getSplashRenderType());
                            break;
                        case 2:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getBanner(), type), "top_un", platform1.getBannerRenderType());
                            break;
                        case 5:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getFullscreen(), type), "top_un", platform1.getFullscreenRenderType());
                            break;
                        case 3:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getInteraction(), type), "top_un", platform1.getInteractionRenderType());
                            break;
                        case 0:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getFeed(), type), "top_un", platform1.getFeedRenderType());
                            break;
                        case 7:
                            adInfo = new AdInfo(pickIdForIndex("top_un", platform1.getInteractionfull(), type), "top_un", platform1.getInteractionfullRenderType());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        if (adInfo != null) {
            adInfo.setSource("backup");
        }
        return adInfo;
    }

    /**
     * 生成 top_un / csj_un 广告 AdInfo 配置数据
     *
     * @param pos 广告位
     * @param adT top_un 或 csj_un
     */
    public static AdInfo buildUnAd(AdConfigResponse.PositionBean pos, String adT) {
        // Only "top_un" and "csj_un" are recognized. Any other label, or an empty id on the
        // position, gives null. The render type is fixed at 0.
        if (DeviceUtils.isEmptyString(adT)) {
            return null;
        }
        String unId = null;
        if (adT.equals("top_un")) {
            unId = pos.getTop_un();
        } else if (adT.equals("csj_un")) {
            unId = pos.getCsj_un();
        }
        AdInfo adInfo = null;
        if (!DeviceUtils.isEmptyString(unId)) {
            adInfo = new AdInfo(unId, adT, 0);

            if (!DeviceUtils.isEmptyString(pos.getBoardName())) {
                adInfo.setAdModuleName(pos.getBoardName());
            }
            if (!DeviceUtils.isEmptyString(pos.getBoardToken())) {
                adInfo.setAdModule(pos.getBoardToken());
            }

            if (!DeviceUtils.isEmptyString(pos.getDesc())) {
                adInfo.setDesc(pos.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * 根据渠道名从平台配置里取指定广告类型的 id，生成 AdInfo
     */
    public static AdInfo buildPlatformAdFor(int type, String channel) {
        // Unlike loadPlatformAd, the id string is used whole and not split on commas, and the
        // render type is always 0. An empty id or unknown type gives null.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdInfo adInfo = null;
        AdConfigResponse.PlatformBean platform1 = null;
        if (adConfig != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    platform1 = p;
                    break;
                }
            }
        }
        if (platform1 != null) {
            String id = null;
            switch (type) {
                case 4:
                    id = platform1.getReward();
                    break;
                case 0:
                    id = platform1.getFeed();
                    break;
                case 3:
                    id = platform1.getInteraction();
                    break;
                case 5:
                    id = platform1.getFullscreen();
                    break;
                case 1:
                    id = platform1.getSplash();
                    break;
                case 2:
                    id = platform1.getBanner();
                    break;
                case 7:
                    id = platform1.getInteractionfull();
                    break;
                default:
                    break;
            }
            if (!DeviceUtils.isEmptyString(id)) {
                adInfo = new AdInfo(id, channel, 0);
            }
        }
        return adInfo;
    }


    /**
     * Looks up the position's originality weight and style for the channel and returns the style
     * with a chance of weight percent, or 0 otherwise.
     */
    public static int pickOriginalityStyle(String ad, String channel) {
        AdConfigResponse.PositionBean pos = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), ad);
        int weight = 0;//权重
        int style = 0;//广告样式
        if (pos != null) {
            if (channel != null) {
                if (channel.equals("csj")) {
                    style = pos.getOriginalities().getCsjStyle();
                    weight = pos.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    style = pos.getOriginalities().getGdtStyle();
                    weight = pos.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    style = pos.getOriginalities().getDkStyle();
                    weight = pos.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    style = pos.getOriginalities().getOfficialStyle();
                    weight = pos.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    style = pos.getOriginalities().getToStyle();
                    weight = pos.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    style = pos.getOriginalities().getKsStyle();
                    weight = pos.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    style = pos.getOriginalities().getOwStyle();
                    weight = pos.getOriginalities().getOw();
                }
                if (weight > 0) {//按照权重进行随机，命中则使用配置的广告样式
                    double multiple = Math.random() * 100;//随机因子，范围在0-100
                    // m is an integer from 0 to 99, so weight 30 hits for m 0–29, a 30% chance. A
                    // weight of 100 or more always hits.
                    int m = (int) multiple;
                    if (weight > m) {
                        return style;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 在广告位 list 里获取指定 code 的广告位数据
     */
    public static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> all, String code) {
        // Returns the first position whose code equals the given code; a null code matches
        // nothing.
        if (all != null && all.size() > 0) {
            for (AdConfigResponse.PositionBean bean : all) {
                if (bean.getCode().equals(code)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 托管广告位
     *
     * @param code          广告位 code
     * @param adInteractive 广告类型，仅为 0 时加载
     * @return 如果广告位为公版序列，则返回 csj_un 托管广告 AdInfo
     */
    public static AdInfo loadCsjUnAd(String code, int adInteractive) {
        // Returns a csj_un AdInfo only for type 0 on a position whose type is 0. The position's
        // csj_unEnable flag is not checked.
        if (adInteractive != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        //拿到adT-core的配置数据
        AdConfigResponse.PositionBean pos = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (pos != null) {
            //表示是公版序列
            if (pos.getType() == 0) {
                AdInfo adInfo;
                adInfo = buildUnAd(pos, "csj_un");
                return adInfo;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads the enable count for the ad type and treats any positive value as on. Types other than
     * 0–5 and 7 stay false.
     */
    public static boolean isEnabled(int type, AdConfigResponse.UnitedEnable unitedEnable) {
        // 未列出的广告类型视为未开启
        boolean default_value = false;
        switch (type) {
            case 0:
                default_value = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                default_value = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                default_value = unitedEnable.getBannerEnable() > 0;
                break;
            case 4:
                default_value = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                default_value = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 3:
                default_value = unitedEnable.getInteractionEnable() > 0;
                break;
            case 7:
                default_value = unitedEnable.getInteractionfullEnable() > 0;
                break;
        }

        return default_value;
    }

    /**
     * 获取当前激励视频发放到的次数
     */
    public static int getVideoCount(int type) {
        // MMKV's decodeInt returns 0 for a missing key, so the first increment stores 1. The -1
        // for other types tells incrementVideoCount to skip.
        if (type == 5 || type == 4) {
            String key = "video_count_" + type;
            return MMKV.defaultMMKV().decodeInt(key);
        } else {
            return -1;
        }
    }

    /**
     * 判断广告类型与渠道是否可用，当前总是返回 true
     */
    public static boolean isTrue(int type, String channel) {
        // Always true, so the type and channel guards in loadAdForPosition depend only on the
        // enable flags.
        return true;
    }
}
