package app.model;

/**
 * One row of the number prefix table: the prefix, its operator, state, id and the state's position.
 */
public class PhoneLocation {
    public String mobileNumber;
    public String operator;
    public String state;
    public int id;
    public double latitude;
    public double longitude;

    public PhoneLocation(String mobileNumber, String operator, String state, int id,
                         double latitude, double longitude) {
        this.mobileNumber = mobileNumber;
        this.operator = operator;
        this.state = state;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
