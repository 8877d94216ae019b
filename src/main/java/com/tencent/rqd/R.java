package com.tencent.rqd;

public final class R {
    private R() {

    }

    public static int uyoixnfyq0() {
        return 1390239047;
    }

    public static double xqekdrc0() {
        return 0.9213498339270031d;
    }
}
