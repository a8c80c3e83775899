package listener;

/**
 * Callback of SetEditionPopup: the id of the picked term or edition and its position in the list.
 */
public interface EditionSelectListener {
    void onEditionSelected(String id, int position);
}
