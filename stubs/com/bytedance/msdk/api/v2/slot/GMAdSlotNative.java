/* Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which no registry serves: no ad service is reached, see standin.AdStandIn. */
package com.bytedance.msdk.api.v2.slot;

/** Ad style 1 asks for template (express) ads, 2 for self-rendered ones. */
public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private int adStyleType;
        private int adCount = 1;

        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            GMAdSlotNative slot = new GMAdSlotNative();
            slot.adStyleType = adStyleType;
            slot.adCount = adCount;
            return slot;
        }
    }
}
