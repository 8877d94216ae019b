/*
 * Holds update or app config values, some read through alternate accessor names, with a Builder
 * that copies its fields into a new instance. Two getters prefer live values from AdHelper over
 * the stored ones: getBackupUrl and its aliases return AdHelper's app id, and getVersion returns
 * its channel id. The stored field is returned only when that live value is empty. Extra key/value
 * data sits in a JSONObject that is created on first use.
 */
package app.model2;

import android.text.TextUtils;

import app.ad.core.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigInfo {
    public String url;
    public String backupUrl;
    public String remark;
    public String channel;
    public boolean showDialog;
    public boolean autoInstall;
    public String apkUrl;
    /**
     * Fallback for getVersion, read only while AdHelper's channel id is empty; setVersion and
     * setAppChannel write it.
     */
    public String cachedVersion;
    public boolean ignorable;
    public boolean forced;
    public boolean checkOnly;
    public boolean mandatory;
    public boolean dismissible;
    public boolean silent;
    public JSONObject extras;

    public void applyHint(String apkUrl) {
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCheckOnly(boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void applyFooter(String footerText, String footerLink) {
    }

    public void setIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public void applyHeader(String headerTitle, String headerSubtitle) {
    }

    public void applyLabel(String title) {
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void applyStyle(String style) {
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void refresh(boolean autoInstall) {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBackupUrl() {
        // Example: an app id "x" from AdHelper is returned even if backupUrl is "y"; only an empty
        // or null id falls back to backupUrl, so a value set here can stay hidden.
        String remote = AdHelper.getAppId();
        return TextUtils.isEmpty(remote) ? backupUrl : remote;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    // The app id, channel, name, md5 and modes under the names their readers use.
    public String resolveUrl() { return getBackupUrl(); }
    public String getAppId() { return getBackupUrl(); }
    public void setAppId(String appId) { setBackupUrl(appId); }
    public String resolveVersion() { return getVersion(); }
    /**
     * Writes cachedVersion, not the channel field, so the value comes back through getVersion or
     * resolveVersion only while AdHelper has no channel id.
     */
    public void setAppChannel(String channel) { setVersion(channel); }
    /**
     * Name and md5 share storage with url and remark, so getUrl and getRemark return whatever was
     * written last through either setter.
     */
    public void setAppName(String name) { setUrl(name); }
    public void setAppMd5(String md5) { setRemark(md5); }
    /**
     * isDebug and isTestMode read the forced and ignorable flags, so setForced and setIgnorable
     * change them too.
     */
    public boolean isDebug() { return isForced(); }
    public boolean isTestMode() { return isIgnorable(); }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public String getRemark() {
        return remark;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isCheckOnly() {
        return checkOnly;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isSilent() {
        return silent;
    }

    public String getVersion() {
        // Same preference as getBackupUrl: a non-empty channel id from AdHelper wins over
        // cachedVersion.
        String channelId = AdHelper.getChannelId();
        return TextUtils.isEmpty(channelId) ? cachedVersion : channelId;
    }

    public void setVersion(String version) {
        this.cachedVersion = version;
    }

    public void putExtra(String key, Object value) {
        // extras is created on first use, so callers need not call setExtras first; a
        // JSONException from put is printed and the pair is dropped without telling the caller.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values are gathered in public fields, a few of them through chained with* setters, and build
     * copies them into a new ConfigInfo.
     */
    public static final class Builder {

        public String url;
        public String backupUrl;
        public String channel;
        public boolean showDialog;
        public boolean autoInstall;
        public String apkUrl;
        public String style;
        public String title;
        public String headerTitle;
        public String headerSubtitle;
        public String footerText;
        public String footerLink;
        public boolean ignorable;
        public boolean forced;
        public boolean checkOnly;
        public boolean mandatory;
        public boolean dismissible;
        public boolean installOnExit;
        public String remark;
        public boolean silent;
        public JSONObject extras;

        {
            // autoInstall starts true, but build passes it only to refresh; the built info's
            // autoInstall flag comes from installOnExit, which defaults to false.
            autoInstall = true;
        }

        public Builder withBackupUrl(String backupUrl) {
            this.backupUrl = backupUrl;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder withApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withIgnorable(boolean ignorable) {
            this.ignorable = ignorable;
            return this;
        }

        public Builder withForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder withCheckOnly(boolean checkOnly) {
            this.checkOnly = checkOnly;
            return this;
        }

        /**
         * Each call returns a new ConfigInfo. setAutoInstall(installOnExit) runs after
         * refresh(autoInstall), so the flag ends up holding installOnExit. extras is handed over
         * as the same JSONObject, so putExtra on the built info also changes the builder's object.
         */
        public ConfigInfo build() {
            ConfigInfo info = new ConfigInfo();
            info.setUrl(url);
            info.setBackupUrl(backupUrl);
            info.setChannel(channel);
            info.setForced(forced);
            info.applyHint(apkUrl);
            info.applyStyle(style);
            info.setSilent(silent);
            info.setShowDialog(showDialog);
            info.refresh(autoInstall);
            info.setIgnorable(ignorable);
            info.applyLabel(title);
            info.applyHeader(headerTitle, headerSubtitle);
            info.applyFooter(footerText, footerLink);
            info.setCheckOnly(checkOnly);
            info.setDismissible(dismissible);
            info.setRemark(remark);
            info.setMandatory(mandatory);
            info.setAutoInstall(installOnExit);
            info.setExtras(extras);
            return info;
        }
    }
}
