/* Stand-in for ihsanbal's LoggingInterceptor (com.ihsanbal.logging, served only by JitPack); logging is okhttp3.logging.HttpLoggingInterceptor's work. */
package com.ihsanbal.logging;

import okhttp3.logging.HttpLoggingInterceptor;

/** How much a logging interceptor writes, as the okhttp interceptor's level. */
public enum Level {
    BASIC(HttpLoggingInterceptor.Level.BASIC);

    public final HttpLoggingInterceptor.Level okhttpLevel;

    Level(HttpLoggingInterceptor.Level okhttpLevel) {
        this.okhttpLevel = okhttpLevel;
    }
}
