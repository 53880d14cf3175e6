/*
 * Lists the event kinds used as keys in EventBus; their declaration order fixes the iteration
 * order of the bus's EnumMap.
 */
package PRbcwix_parking;

// The keys the event bus carries.
public enum EventKey {
    SERVER_FRAME, // a server frame (pjrl1em_parking.TorreVik_2)
    SESSION_STATE, // the session state changed (daltaTix.BackendSession.State)
    PURCHASES_CHANGED,
    NETWORK_CHANGED, // whether the network is connected (Boolean)
    RESUMED, // the activity resumed
    PAUSED, // the activity paused
    SOCKET_OPEN,
    SOCKET_CLOSED,
    SOCKET_FAILED
}
