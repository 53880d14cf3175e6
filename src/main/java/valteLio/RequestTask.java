/*
 * Base of the race tasks: start() turns the manager's url list into slots ordered by stored
 * weight, highest first, and subclasses create attempts on those slots. completed and winner
 * record the first success, and checkAllDone reports failure to the manager.
 */
package valteLio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RequestTask {
    class Slot {
        String url;
        SocketAttempt call;
        public RequestManager.Weight weight;
        public int priority;
        public int order; // 到达顺序：1 2 3 ...
        public int index; // 延时顺序：0 1 2 ...
    }

    protected Slot[] slots;
    protected final RequestManager manager;
    protected boolean completed = false; // 是否已经成功
    Slot winner;

    RequestTask(RequestManager manager) {
        this.manager = manager;
    }

    public void start() {
        String[] urls = this.manager.urls;
        List<Slot> list = new ArrayList<>();
        for (String url : urls) {
            Slot slot = new Slot();
            slot.url = url;
            // Priority is read before newWeight adds this race's entry, which starts at 0 and is
            // later set by the subclass.
            slot.priority = manager.getWeightSum(url);
            slot.weight = manager.newWeight(url);
            list.add(slot);
        }

        // The sort is stable, so priorities 3, 7, 3 become 7, 3, 3 with the two 3s kept in url
        // order.
        Collections.sort(list, new Comparator<Slot>() {
            @Override
            public int compare(Slot lhs, Slot rhs) {
                int diff = lhs.priority - rhs.priority;
                if (diff > 0) { // 降序由大到小
                    return -1;
                }
                if (diff < 0) {
                    return 1;
                }
                return 0;
            }
        });
        this.slots = new Slot[urls.length];
        list.toArray(this.slots);
    }

    protected void checkAllDone() {
        int failedCount = 0;
        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            if (slot == null || slot.call == null) {
                continue;
            }
            if ((slot.call.getStatus() == SocketAttempt.Status.FAILED)
                    || (slot.call.getStatus() == SocketAttempt.Status.CLOSED)) {
                failedCount++;
            }
        }
        // Slots never started or nulled out are not counted, so failure is reported only when all
        // slots were started and each failed or closed.
        if (failedCount == slots.length) {
            manager.onTaskFailed(this);
        }
    }

    abstract String getName();
}
