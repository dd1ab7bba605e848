package app.util;

/**
 * Chained string building: TextBuilder.start("tel:").append(number).toString().
 */
public class TextBuilder {

    public final StringBuilder builder = new StringBuilder();

    public static TextBuilder start(String text) {
        return new TextBuilder().append(text);
    }

    public static TextBuilder create(String text) {
        return start(text);
    }

    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
