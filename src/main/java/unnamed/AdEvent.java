package unnamed;

/**
 * desc: 广告事件，BaseActivity.showAd在主线程接收
 */
public class AdEvent {
}
