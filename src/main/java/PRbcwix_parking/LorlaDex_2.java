package PRbcwix_parking;

// The keys the event bus carries.
public enum LorlaDex_2 {
    LZLRStI_parking, // a server frame (pjrl1em_parking.TorreVik_2)
    fBZN8zP_parking, // the session state changed (daltaTix.BackendSession.State)
    YQLdKJZ_parking, // the purchases changed
    Ch0PqbX_parking, // the network changed (Boolean)
    OyCATH3_parking, // the activity resumed
    pgA4YJP_parking, // the activity paused
    x2c1pmn_parking, // the socket opened
    ypt7HkZ_parking, // the socket closed
    NYLjBAM_parking  // the socket failed
}
