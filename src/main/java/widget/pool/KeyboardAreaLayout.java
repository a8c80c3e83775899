package widget.pool;

/**
 * A root layout that lays out the keyboard area (the bottom inset taken by the keyboard) itself.
 */
public interface KeyboardAreaLayout {

    void setKeyboardArea(int area);
}
