package app.io;

import java.nio.charset.Charset;

/**
 * Charsets the readers accept.
 */
public final class CharsetConstants {
    public static final Charset defaultCharset = Charset.forName("US-ASCII");
}
