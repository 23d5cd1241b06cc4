// Stand-in for the GroMore ad SDK (not served by any registry): the options of an ad request.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlot {

    public GMAdOptionUtil.Option gdtOption;
    public GMAdOptionUtil.Option baiduOption;
    public String userId;
    public int downloadType;
    public int orientation;
    public float volume;
    public Map<String, String> customData;
    public String rewardName;
    public int rewardAmount;
    public boolean useSurfaceView;
    public int imageWidth;
    public int imageHeight;
    public int bannerSize;
    public boolean allowShowCloseBtn;

    public static class Builder<T extends GMAdSlot> {

        public T slot;

        public Builder(T slot) {
            this.slot = slot;
        }

        public Builder<T> setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder<T> setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder<T> setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder<T> setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder<T> setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder<T> setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder<T> setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder<T> setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder<T> setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder<T> setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder<T> setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder<T> setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder<T> setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            slot.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public T build() {
            return slot;
        }
    }
}
