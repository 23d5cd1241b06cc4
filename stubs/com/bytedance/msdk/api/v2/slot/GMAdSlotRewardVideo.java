// Stand-in for the GroMore ad SDK (not served by any registry).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlot {

    public static class Builder extends GMAdSlot.Builder<GMAdSlotRewardVideo> {

        public Builder() {
            super(new GMAdSlotRewardVideo());
        }
    }
}
