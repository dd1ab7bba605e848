package app.model;

/**
 * One country of the bundled country list: its name, ISO code, phone code and flag drawable name.
 */
public class Country {
    public String name;
    public String nameCode;
    public String phoneCode;
    public String image;
}
