/*
 * Response holder for an ad list: a message, a QTime value, a status code and a list of QfqAdInfo
 * entries, each carrying a banner, its width and height, a type, a URL, a title and content.
 * Fields are filled only through setters, so any left unset stay null or zero.
 */
package app.client.common.data.bean;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    private String message;
    private int QTime;
    private int status;
    /**
     * Stays null when setModel is never called; no empty list is created here, so callers must
     * check before iterating.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    /**
     * Inner, non-static class, so each QfqAdInfo holds a reference to an enclosing AdListResponse
     * and can only be created through an instance of it.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private int height;
        private int type;
        private String url;
        private int width;
        private String title;
        private String content;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
