package engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.soundcloud.android.crop.Crop;

import java.util.ArrayList;

/**
 * The picture selector's crop step, on android-crop's crop screen; the result comes back to the
 * picker's fragment under the picker's request code.
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        fragment.startActivityForResult(Crop.of(srcUri, destinationUri).getIntent(fragment.requireContext()), requestCode);
    }
}
