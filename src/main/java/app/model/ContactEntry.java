package app.model;

/**
 * One phone number of a device contact, with the operator, state and logo found for it.
 */
public class ContactEntry {
    public String name;
    public String phoneNumber;
    public String operator;
    public String state;
    public String image;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return phoneNumber;
    }

    public String getState() {
        return state;
    }
}
