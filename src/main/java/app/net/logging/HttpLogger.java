package app.net.logging;

import android.util.Log;

import com.ihsanbal.logging.Level;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds an okhttp logging interceptor that writes to logcat under one tag, with the request's and
 * the response's lines marked by their own labels.
 */
public class HttpLogger {

    public static class Builder {
        public Level level = Level.BASIC;
        public int logPriority = Log.INFO;
        public String requestTag = "Request";
        public String responseTag = "Response";
        public String tag = "HttpLogger";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder setLogPriority(int logPriority) {
            this.logPriority = logPriority;
            return this;
        }

        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Interceptor build() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                String label = requestTag;

                @Override
                public void log(String message) {
                    if (message.startsWith("-->")) {
                        label = requestTag;
                    } else if (message.startsWith("<--")) {
                        label = responseTag;
                    }
                    Log.println(logPriority, tag, label + ": " + message);
                }
            });
            interceptor.setLevel(level.okhttpLevel);
            return interceptor;
        }
    }
}
