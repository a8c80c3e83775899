package com.velriria.aistudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soundcloud.android.crop.Crop;
import com.velriria.aistudent.activity.redesign.ProductPhotosearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Issue 8: error book, weak points, uploading and reporting questions, practice results, photo search. */
public class ErrorBookTest extends AppTestBase {

    private static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void photoSearchPicksCropsAndConfirms() throws Exception {
        grantPhotoPermissions();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductPhotosearchActivity.class)
                .putStringArrayListExtra("files", files);
        ProductPhotosearchActivity activity = Robolectric.buildActivity(ProductPhotosearchActivity.class, intent).setup().get();
        nextStarted(activity);
        activity.binding.tvUserPicture.performClick();
        waitUntil(() -> true);
        Intent crop = nextStarted(activity);
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.getComponent().getClassName());
        assertEquals(Uri.parse("file://" + photo.getPath()), crop.getData());

        Uri output = crop.getParcelableExtra("output");
        activity.onActivityResult(Crop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra("output", output));
        assertEquals(View.GONE, activity.binding.tvUserPicture.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvPictureConfirm.getVisibility());

        activity.binding.tvPictureConfirm.performClick();
        waitUntil(() -> true);
        assertTrue(activity.loadingDialog.isShowing());
    }
}
