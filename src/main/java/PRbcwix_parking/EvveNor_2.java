package PRbcwix_parking;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// The event bus: delivers each event to its listeners in the order they registered, on the caller's thread.
public class EvveNor_2 {
    private static final EvveNor_2 INSTANCE = new EvveNor_2();
    private final Map<LorlaDex_2, List<TorreVik_2>> listeners = new EnumMap<>(LorlaDex_2.class);

    public static EvveNor_2 Zenvelor() {
        return INSTANCE;
    }

    public synchronized void EvveNor(TorreVik_2 listener, LorlaDex_2 key) {
        List<TorreVik_2> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void EvveNor(LorlaDex_2 key, Object data) {
        List<TorreVik_2> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<TorreVik_2>();
        }
        for (TorreVik_2 listener : list) {
            listener.LorlaDex(key, data);
        }
    }
}
