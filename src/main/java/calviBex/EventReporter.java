/*
 * Queues event payloads and uploads them in batches on its own background thread. enqueue adds an
 * event to mPending under that list's lock and posts a flush message. The handler thread then runs
 * flushPending, which snapshots and clears the queue. sendBatch builds the request JSON, posts it,
 * and puts events back at the front of the queue when the request fails. The last message id kept
 * in preferences is shared across batches. init must run before enqueue or sendMessage, because it
 * creates mHandler.
 */
package calviBex;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.selsaNia_2;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventReporter {
    private static String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$

    /**
     * Shared by caller threads and the handler thread, so every read or write synchronizes on this
     * list.
     */
    private final List<ReportEvent> mPending = new LinkedList<ReportEvent>();
    private Handler mHandler;
    private Context mContext;
    private HandlerThread mHandlerThread;

    EventReporter() {
        mContext = AppContext.getContext();
    }

    public void init() {
        // Create a new thread to handle the network operations
        mHandlerThread = new HandlerThread(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
        mHandlerThread.start();
        // Bound to the background looper, so handleMessage and every network post run off the
        // caller's thread.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only FLUSH_WHAT is acted on; any other code is ignored.
                switch (msg.what) {
                    case ReportPaths.FLUSH_WHAT:
                        flushPending();
                        break;
                }
            }
        };
    }

    /**
     * The null checks let close be called even if init never ran; events still in mPending stay in
     * memory.
     */
    void close() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(mHandler);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
    }

    /**
     * Any thread may call this; each call asks for a flush right away.
     */
    void enqueue(String data, okESJvg_parking.LorlaDex_2 listener) {
        synchronized (mPending) {
            mPending.add(new ReportEvent(data, listener));
        }
        selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$

        sendMessage(ReportPaths.FLUSH_WHAT);
    }

    /**
     * Removing a pending message with the same code first merges bursts: three enqueues before the
     * handler runs give one flushPending that sends all three.
     */
    void sendMessage(int what) {
        mHandler.removeMessages(what);
        mHandler.sendEmptyMessage(what);
    }

    private void flushPending() {
        // When offline or without a user id, events stay queued until a later FLUSH_WHAT message.
        if (!JalvaTec.DeviceInfo.isNetworkConnected(mContext) || TextUtils.isEmpty(Identity.getUserId())) {
            selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
            return;
        }

        List<ReportEvent> outgoing;
        // Grab local copy
        synchronized (mPending) {
            if (mPending.size() == 0) {
                return;
            }
            // Copy and clear under the lock so the network work runs without holding it, and new
            // enqueues go into the emptied queue.
            outgoing = new LinkedList<ReportEvent>(mPending);
            mPending.clear();
        }

        sendBatch(outgoing);
    }

    private void sendBatch(List<ReportEvent> events) {
        // Records which events had no id before this attempt, because buildBatchJson assigns ids
        // in place and these may need resetting below.
        List<ReportEvent> resendMsgIdEvents = new LinkedList<ReportEvent>();
        for (ReportEvent event : events) {
            if (event.getMsgId() == 0) {
                resendMsgIdEvents.add(event);
            }
        }
        JSONObject json = buildBatchJson(events);
        if (json == null) {
            selsaNia_2.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
            synchronized (mPending) {
                // Inserting at index 0 puts the failed batch ahead of newer events, which keeps
                // the original order.
                mPending.addAll(0, events);
            }
            return;
        }

        String data = json.toString();
        selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + data); //$NON-NLS-1$

        String url = buildUrl(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$

        // A null response counts as failure. The batch is requeued with the ids it already
        // received, and the last id is already saved, so a retry resends the same ids.
        String response = PrefsUtil.post(url, data);
        if (response == null) {
            selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + data); //$NON-NLS-1$
            synchronized (mPending) {
                mPending.addAll(0, events);
            }
            return;
        }

        try {
            JSONObject unpacked = new JSONObject(response);
            // getInt throws if the key is missing; the catch below then drops the batch without
            // requeueing it.
            int successCode = unpacked.getInt(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
            selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + response); //$NON-NLS-1$
            if (successCode != 0) {
                Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + response); //$NON-NLS-1$
            }
            // On -1 the stored id is cleared so the next batch fetches a new base. Only events
            // that were new in this batch are reset and requeued. Example: a retried event with id
            // 7 and new events given 8 and 9; the two new ones return to 0 and are requeued, and
            // id 7 is not.
            if (successCode == -1) {
                saveLastMsgId(0);
                for (ReportEvent event : resendMsgIdEvents) {
                    event.setMsgId(0);
                }
                synchronized (mPending) {
                    mPending.addAll(0, resendMsgIdEvents);
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    private JSONObject buildBatchJson(List<ReportEvent> events) {
        String reqUid = Identity.getUserId();
        int reqTime = PrefsUtil.nowSeconds();

        JSONArray arr = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            // 0 is the default when nothing is stored, and it triggers a request to the server for
            // a starting id.
            long lastMsgId = loadLastMsgId();
            if (lastMsgId == 0) {
                // fetch msg id from server
                JSONObject innerMsg = new JSONObject();
                innerMsg.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), reqUid); //$NON-NLS-1$

                selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$

                String url = buildUrl(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
                String response = PrefsUtil.post(url,
                        innerMsg.toString());
                if (response == null) {
                    selsaNia_2.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
                    return null;
                }

                JSONObject unpacked = new JSONObject(response);
                // optInt yields 0 when the key is absent, so a response with no code counts as
                // success.
                int successCode = unpacked.optInt(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                if (successCode != 0) {
                    selsaNia_2.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + successCode); //$NON-NLS-1$
                    return null;
                }

                lastMsgId = unpacked.optLong(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")); //$NON-NLS-1$
            }

            // The first id that new events receive; with lastMsgId 41 this is 42, and new events
            // get 42, 43 and so on.
            long reqMsgId = lastMsgId + 1;
            json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), reqMsgId); //$NON-NLS-1$

            selsaNia_2.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + reqMsgId + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + events.size()); //$NON-NLS-1$

            for (ReportEvent event : events) {
                // Events that already carry an id, such as requeued ones, keep it and are not
                // renumbered.
                if (event.getMsgId() == 0) {
                    lastMsgId++;
                    event.setMsgId(lastMsgId);
                }

                JSONObject msgJson = new JSONObject();
                msgJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), event.getMsgId());  //$NON-NLS-1$
                msgJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), event.getTimestamp());  //$NON-NLS-1$
                msgJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), event.getData());  //$NON-NLS-1$
                msgJson.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), event.getListener().toJSONObject());  //$NON-NLS-1$

                arr.put(msgJson);
            }

            // Saved before the post, so ids handed out here are not reused if the send fails.
            saveLastMsgId(lastMsgId);

            json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), reqTime); //$NON-NLS-1$
            json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), reqUid); //$NON-NLS-1$
            json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), arr); //$NON-NLS-1$
        } catch (JSONException je) {
            je.printStackTrace();
            // A null return makes sendBatch requeue the whole batch.
            return null;
        }
        return json;
    }

    private long loadLastMsgId() {
        return PrefsUtil.getLong(mContext, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 0L);
    }

    private void saveLastMsgId(long msgId) {
        PrefsUtil.putLong(mContext, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), msgId);
    }

    /**
     * Appends the method path to a base string read from preferences, which defaults to empty.
     */
    private String buildUrl(String method) {
        String url = PrefsUtil.getString(mContext, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "") + method;
        return url;
    }
}
