package app.model;

/**
 * One row of the STD code table: a city name and its STD code.
 */
public class PhoneContact {
    public String name;
    public String stdCode;
}
