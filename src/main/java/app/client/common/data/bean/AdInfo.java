/*
 * Serializable holder for one ad's identity. The constructor fixes the ad id, channel and render
 * type, while module name, module, description and source stay null until their setters run.
 * AdReport.create copies getAdId into its code id and getChannel into its platform when an AdInfo
 * is passed in.
 */
package app.client.common.data.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String channel;
    private int renderType;
    private String adModuleName;
    private String adModule;
    private String desc;
    private String source;

    /**
     * The second argument is stored as channel, the value AdReport later reads back through
     * getChannel.
     */
    public AdInfo(String adId, String ccAdChannel, int renderType) {
        this.adId = adId;
        this.renderType = renderType;
        this.channel = ccAdChannel;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
