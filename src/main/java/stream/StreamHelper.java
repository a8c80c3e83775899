package stream;

/**
 * Helpers for copying streams.
 */
public final class StreamHelper {

    /**
     * Told about the progress of a stream copy.
     */
    public interface Listener {
    }
}
