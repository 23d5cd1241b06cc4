package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's name for EventBus; getDefault() is EventBus's own default bus.
 */
public class EventBusHelper extends EventBus {
}
