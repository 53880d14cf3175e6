package RenneVio;

// A packet the server accepts before login.
public class PreLogin extends pjrl1em_parking.pjrl1em_parking_2<Object> {
}
