// Stand-in for the GroMore ad SDK (not served by any registry): per-network request options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {

    public static class Option {

        public String network;

        public Option(String network) {
            this.network = network;
        }

        public Option build() {
            return this;
        }
    }

    public static Option getGMAdSlotGDTOption() {
        return new Option("gdt");
    }

    public static Option getGMAdSlotBaiduOption() {
        return new Option("baidu");
    }
}
