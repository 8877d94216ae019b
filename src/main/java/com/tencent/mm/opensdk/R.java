package com.tencent.mm.opensdk;

public final class R {
    private R() {

    }

    public static void rbtfvvq0(String label, float score) {
    }
}
