/*
 * Receives each event from EventBus on the posting thread, with its key and payload.
 */
package PRbcwix_parking;

public interface EventListener {
    void onEvent(EventKey key, Object data);
}
