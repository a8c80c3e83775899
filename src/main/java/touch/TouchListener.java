/*
 * Receives touch moves with an index and coordinates, plus cancellation.
 */
package touch;

public interface TouchListener {
    void onTouchMove(int index, float x, float y);

    void onCancel();
}
