package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The pay pages' name for EventBus; getInstance() is EventBus's own default bus.
 */
public class EventCenter extends EventBus {

    public static EventBus getInstance() {
        return getDefault();
    }
}
