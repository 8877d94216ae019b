/*
 * Models an ad-list reply: a status and message, a model that holds a list of action entries, and
 * a native-ad display style code. Each getter and setter reads or replaces one field. model is
 * also public, so it can be assigned directly.
 */
package com.adsdk.core.network.model.response;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    private String message;
    private int status;
    /**
     * 数据
     */
    public AdaList model;

    /**
     * 原生广告展示样式
     */
    private int originalityStyle;


    /**
     * AdaList and QfqActionInfo are non-static inner classes. Each instance refers to its
     * enclosing AdListResponse, so Java serialization of either one also writes that outer
     * response.
     */
    public class AdaList implements Serializable {
        /**
         * Starts as null and getAdsList returns it unchanged, so callers must handle null before
         * iterating.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }

    public class QfqActionInfo implements Serializable {
        /**
         * Each entry carries a numeric type, a width, a height and a content string, all stored
         * and returned without checks.
         */
        private int type;
        private int width;
        private int height;
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
