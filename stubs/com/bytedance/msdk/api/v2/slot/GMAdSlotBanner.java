// Stand-in for the GroMore ad SDK (not served by any registry).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlot {

    public static class Builder extends GMAdSlot.Builder<GMAdSlotBanner> {

        public Builder() {
            super(new GMAdSlotBanner());
        }
    }
}
