/*
 * Builds, without launching, an image-only gallery picker with a camera entry and at most one
 * selection, using the shared PictureImageEngine instance and a new ImageCropEngine on each call.
 */
package util;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import engine.ImageCropEngine;
import engine.PictureImageEngine;

public class PickerFactory {
    public static PictureSelectionModel createImagePicker(Context context) {
        PictureSelectionModel imagePicker = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .isDisplayCamera(true)
                .setMaxSelectNum(1)
                .setCropEngine(new ImageCropEngine());
        return imagePicker;
    }
}
