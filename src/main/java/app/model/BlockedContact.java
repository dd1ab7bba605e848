package app.model;

/**
 * One entry of the app's block list.
 */
public class BlockedContact {
    public String name;
    public String phoneNumber;
}
