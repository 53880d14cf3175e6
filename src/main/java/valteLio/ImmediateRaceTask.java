/*
 * Starts a socket attempt to every server at once and reports the first one to open to the
 * manager. Each open is counted and stamped with its arrival order, and after any open, close or
 * failure finishIfDone checks whether the race is over. It finishes once, when a winner exists and
 * at most one attempt is still connecting, or when none are. It then scores weights from the
 * arrival orders, cancels every non-winning attempt and saves the weights.
 */
package valteLio;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

import androidx.annotation.Nullable;

/**
 * 立即同时发起多个请求
 */
public class ImmediateRaceTask extends RequestTask {
    private int responseCount;
    private int arrivalCounter = 0;
    private boolean finished;

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot == null || slot.call == null) {
                    continue;
                }
                if (slot.call != request) {
                    continue;
                }
                responseCount++;
                // Arrival order starts at 1; only the first open becomes the winner and is
                // reported, and later opens are just counted.
                slot.order = ++arrivalCounter;
                if (!completed) {
                    completed = true;
                    winner = slot;
                    manager.onTaskSuccess(ImmediateRaceTask.this, (SocketAttempt)request, response);
                }
            }
            finishIfDone();
        }

        @Override
        public void onClosed(WebSocket request, int i, String s) {
            finishIfDone();
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, @Nullable Response response) {
            finishIfDone();
            checkAllDone();
        }
    };

    @Override
    String getName() {
        return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

    ImmediateRaceTask(RequestManager manager) {
        super(manager);
    }

    private void finishIfDone() {
        if (finished) {
            return;
        }
        int runningCount = 0;
        slots: for (Slot slot : this.slots) {
            if (slot.call.getStatus() != SocketAttempt.Status.CONNECTING) {
                continue slots;
            }
            runningCount++;
        }
        if (completed && runningCount <= 1 // 剩最后一个
                || runningCount == 0) { // 全部结束（包括异常）
            finished = true;
            // 调整权重
            for (Slot slot : slots) {
                if (slot.order != 0 && slot.order != slots.length) {
                    // The last possible arrival and slots that never opened keep their weight.
                    // With three servers and two opens, order 1 gets 6-1-2-1 = 2 and order 2 gets
                    // 1.
                    slot.weight.setWeight(slots.length * 2 - slot.order - responseCount - 1);
                }
                if (slot != winner) { // 取消其它请求
                    slot.call.cancel();
                }
            }
            manager.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Slot slot : this.slots) {
            slot.call = new SocketAttempt(slot.url, callback);
        }
    }
}
