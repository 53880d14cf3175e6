/*
 * Keeps one process-wide bus that maps each EventKey to a list of listeners. register and post
 * both lock the bus instance. post copies the list while holding the lock and calls the listeners
 * outside it, so a listener can register others during delivery without a
 * ConcurrentModificationException; listeners added that way receive only later posts.
 */
package PRbcwix_parking;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// The event bus: delivers each event to its listeners in the order they registered, on the caller's thread.
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<EventKey, List<EventListener>> listeners = new EnumMap<>(EventKey.class);

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EventListener listener, EventKey key) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        // Registering the same listener again for a key is ignored, so it is called once per post.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void post(EventKey key, Object data) {
        List<EventListener> list;
        synchronized (this) {
            // A key with no registrations yields an empty copy, so posting it does nothing.
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<EventListener>();
        }
        for (EventListener listener : list) {
            listener.onEvent(key, data);
        }
    }
}
