/*
 * Holds one queued report: its payload, its listener, its creation time in seconds, and a message
 * id that stays 0 until EventReporter assigns one during a batch.
 */
package calviBex;

import welvoDor.PrefsUtil;

class ReportEvent {
    private String data;
    private okESJvg_parking.LorlaDex_2 listener;
    /**
     * 0 means unassigned; EventReporter tests for it when assigning and resetting ids.
     */
    private long msgId = 0;
    private int timestamp;
    private int retryCount = 0;

    ReportEvent(String data, okESJvg_parking.LorlaDex_2 listener) {
        // Set once here, so a requeued event keeps its original time.
        this.timestamp = PrefsUtil.nowSeconds();
        this.data = data;
        this.listener = listener;
    }

    long getMsgId() {
        return msgId;
    }

    void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    int getTimestamp() {
        return timestamp;
    }

    String getData() {
        return data;
    }

    public int getRetryCount() {
        return retryCount;
    }

    okESJvg_parking.LorlaDex_2 getListener() {
        return listener;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
