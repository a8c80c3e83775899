/*
 * A single test that reports whether a given object matches.
 */
package widget.pool;

public interface ObjectFilter {
    boolean matches(Object obj);
}
