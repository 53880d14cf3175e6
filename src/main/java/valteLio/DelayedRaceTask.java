/*
 * Opens socket attempts to the servers one at a time in priority order, spacing them out on a
 * main-looper Handler, and keeps whichever opens first. start() has the base class build the
 * sorted slots, then runs mRunnable, which starts one slot and reschedules itself. The first open
 * stops the schedule, cancels the other attempts, raises the winner's weight if it was not started
 * first, saves weights and reports to the manager.
 */
package valteLio;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

import android.os.Handler;
import android.os.Looper;

public class DelayedRaceTask extends valteLio.RequestTask {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response response) {
            if (completed) { // 只允许成功一次
                return;
            }
            completed = true;
            // Stops any pending attempt from starting; unstarted slots keep a null call and are
            // skipped below.
            mHandler.removeCallbacks(mRunnable);
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot == null || slot.call == null) {
                    continue;
                }

                if (slot.call == request) {
                    winner = slot;
                    // Later starters earn more: index 1 gets weight 2 and index 2 gets 5, while an
                    // index-0 winner keeps its new weight of 0.
                    if (slot.index != 0) {
                        slot.weight.setWeight(slot.index * 3 - 1);
                    }
                } else { // 取消其它请求
                    slot.call.cancel();
                    slots[i] = null;
                }
            }
            manager.saveWeights();
            manager.onTaskSuccess(DelayedRaceTask.this, (SocketAttempt)request, response);
        }

        @Override
        public void onClosed(WebSocket request, int i, String s) {
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket request, Throwable e, Response response) {
            checkAllDone();
        }
    };

    private int nextIndex = 0;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (nextIndex > slots.length - 1) { // 不再尝试
                return;
            }

            Slot slot = slots[nextIndex];
            slot.index = nextIndex;
            slot.call = new SocketAttempt(slot.url, callback);
            if (nextIndex >= slots.length - 1) { // 最后一个，不再延时
                return;
            }
            nextIndex++;
            // After slot 0 the wait is 2000 ms and after slot 1 it is 3000 ms, so with three
            // servers the attempts start at 0, 2 and 5 s.
            mHandler.postDelayed(mRunnable, 1000 * (nextIndex + 1)); // 第n个间隔 n*1000 ms，即第二个2s第三个3s
        }
    };

    @Override
    String getName() {
        return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

    DelayedRaceTask(RequestManager manager) {
        super(manager);
    }

    @Override
    public void start() {
        super.start();
        mRunnable.run();
    }
}
