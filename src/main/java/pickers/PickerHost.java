package pickers;

import photos.PhotoItem;

/**
 * The screen hosting the photo picker.
 */
public interface PickerHost {

    /**
     * Told each time a photo is chosen or unchosen.
     */
    interface SelectionListener {
        void onSelectionChanged(PhotoItem item);
    }
}
