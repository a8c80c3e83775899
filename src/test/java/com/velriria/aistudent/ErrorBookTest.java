/*
 * Robolectric tests for picking and cropping a photo to search, choosing knowledge points, and
 * uploading a wrong question with its photos, type and chapter. The photo tests write small files
 * into the cache dir and grant the camera and storage permissions. They reset PictureSelector's
 * static double-tap guard before each picker tap. The upload tests answer the picker through the
 * selector config's result listener, then read what the screen posted from the server state. The
 * refusal test checks that nothing was stored.
 */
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
import android.widget.Toast;

import android.widget.CheckBox;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.soundcloud.android.crop.Crop;
import com.velriria.aistudent.activity.SelectKnowledgePointsActivity;
import com.velriria.aistudent.activity.UpLoadErrorActivity;
import com.velriria.aistudent.activity.redesign.ProductPhotosearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Error book, weak points, uploading and reporting questions, practice results, photo search. */
public class ErrorBookTest extends AppTestBase {

    /**
     * Grants the older storage permissions along with READ_MEDIA_IMAGES, so the picker's
     * permission check passes under either storage permission model.
     */
    private static void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void photoSearchPicksCropsAndConfirms() throws Exception {
        grantPhotoPermissions();
        // Three bytes are enough here, because only the file's path is checked, as the data uri of
        // the crop intent.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "question.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductPhotosearchActivity.class)
                .putStringArrayListExtra("files", files);
        // The guard is cleared before setup because the picker opens at start. A click time left
        // in the static by an earlier test could otherwise block that launch.
        clearPickerGuard();
        ProductPhotosearchActivity activity = Robolectric.buildActivity(ProductPhotosearchActivity.class, intent).setup().get();
        // the picker opens at start
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted(activity).getComponent().getClassName());
        // Tapping the user-picture button starts the crop screen on the passed file, and the crop
        // intent's data is the file uri of that path.
        activity.binding.tvUserPicture.performClick();
        waitUntil(() -> true);
        Intent crop = nextStarted(activity);
        assertEquals("com.soundcloud.android.crop.CropImageActivity", crop.getComponent().getClassName());
        assertEquals(Uri.parse("file://" + photo.getPath()), crop.getData());

        // The output uri the screen chose for the crop is sent back as a successful crop result.
        // That result hides the pick button and shows the confirm button.
        Uri output = crop.getParcelableExtra("output");
        activity.onActivityResult(Crop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra("output", output));
        assertEquals(View.GONE, activity.binding.tvUserPicture.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.tvPictureConfirm.getVisibility());

        // Tapping confirm is expected to bring up the loading dialog.
        activity.binding.tvPictureConfirm.performClick();
        waitUntil(() -> true);
        assertTrue(activity.loadingDialog.isShowing());
    }

    /**
     * Writes a three-byte file under the cache dir and returns its path. The upload checks look
     * only for the file name.
     */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getPath();
    }

    /** Text of the latest toast; utilcode's ToastUtils puts it in a custom view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? lastToast() : visibleTexts(t.getView()).trim();
    }

    /** Clears the picker's double-tap guard (a static left over from earlier tests), then taps. */
    private static void tapPicker(View view) throws Exception {
        clearPickerGuard();
        view.performClick();
    }

    private static void clearPickerGuard() throws Exception {
        // Sets the static DoubleUtils.lastClickTime through reflection to a large negative value.
        // The next click then counts as long after the last one and is not dropped as a double
        // tap.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000000L);
    }

    /** Answers the picker the screen opened, as PictureSelector would. */
    private static void pick(String path) {
        // Builds the one-item result a real PNG pick would give and hands it to the listener held
        // in the selector config. This needs a picker to have been opened first, so that the
        // config holds a listener.
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(path, "image/png"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * The upload screen's intent with subject id "2", shared by the upload tests.
     */
    private static Intent upLoadError() {
        return new Intent(RuntimeEnvironment.getApplication(), UpLoadErrorActivity.class).putExtra("subject_id", "2");
    }

    @Test
    public void selectKnowledgePointsKeepsPicksAcrossSearchesAndReturnsThem() {
        signIn();
        // Opened for chapter 602 with an empty para list, so no point starts checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectKnowledgePointsActivity.class)
                .putExtra("subject_id", "2").putExtra("chapter_id", "602").putExtra("para", "[]");
        SelectKnowledgePointsActivity activity = Robolectric.buildActivity(SelectKnowledgePointsActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.recycleView;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A fixed layout gives the RecyclerView room to create rows for both items before their
        // texts are read. Blank lines between rows are collapsed for the comparison.
        list.layout(0, 0, 1000, 2000);
        assertEquals("两位数加法\n两位数减法\n", visibleTexts(list).replace("\n\n", "\n"));

        // the textbook's points: a search finds them in any chapter of the subject
        list.getChildAt(0).findViewById(R.id.check_box).performClick();
        // The first point is checked, then a keyword search replaces the list. The earlier pick
        // must survive that search.
        activity.binding.etSearch.setText("时间");
        activity.binding.ivSearch.performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.layout(0, 0, 1000, 2000);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check_box)).performClick();

        // Submit sets RESULT_OK with the picks as JSON in para and finishes. Both picks, 703 and
        // 702, must be present and 704 must be absent.
        activity.binding.tvSubmit.performClick();
        waitUntil(activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String para = result.getStringExtra("para");
        assertTrue(para, para.contains("\"id\":\"703\"") && para.contains("\"id\":\"702\"") && !para.contains("704"));
    }

    @Test
    public void uploadWrongQuestionSendsPhotosThenTheQuestion() throws Exception {
        signIn();
        grantPhotoPermissions();
        UpLoadErrorActivity activity = Robolectric.buildActivity(UpLoadErrorActivity.class, upLoadError()).setup().get();
        // The guard is cleared before each picker tap, so the second tap is not dropped as a
        // double tap of the first.
        tapPicker(activity.binding.ivReward);
        // ivReward feeds the question photos and ivReward1 the answer photos, and each pick lands
        // in its own adapter.
        pick(photo("q.png"));
        tapPicker(activity.binding.ivReward1);
        pick(photo("a.png"));
        assertEquals(1, activity.photoAdapter.getItems().size());
        assertEquals(1, activity.otherAdapter.getItems().size());

        // knowledge points as SelectKnowledgePointsActivity returns them
        activity.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("para", "[{\"id\":\"704\",\"name\":\"两位数减法\",\"check\":true}]"));
        // Request code 5 delivers the chosen knowledge points, which appear later as knowledge_id
        // 704. The type popup is then opened and waited on until its list has rows.
        activity.binding.llType.performClick();
        waitUntil(() -> activity.errorPopup != null && activity.errorPopup.listView.getChildCount() > 0);
        ListView types = activity.errorPopup.listView;
        // Clicking position 1 of the popup shows its type name and is stored as wrong_type 22.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals("计算错误", activity.binding.tvTypeName.getText().toString());

        activity.binding.etTgContent.setText("25+38=?");
        activity.binding.etTgContent1.setText("63");
        // After text and answer are filled in, submit stores a single upload. The question photos
        // go under question_imgs and the answer photos under answer_imgss, each found by file
        // name.
        activity.binding.tvSubmit.performClick();
        waitUntil(() -> "上传成功".equals(toast()));
        JsonArray uploads = server.state().getAsJsonArray("eb_uploads");
        assertEquals(1, uploads.size());
        JsonObject upload = uploads.get(0).getAsJsonObject();
        assertEquals("25+38=?", upload.get("question_text").getAsString());
        assertTrue(upload.get("question_imgs").getAsString().contains("q.png"));
        assertTrue(upload.get("answer_imgss").getAsString().contains("a.png"));
        assertEquals("704", upload.get("knowledge_id").getAsString());
        assertEquals("22", upload.get("wrong_type").getAsString());
    }

    @Test
    public void uploadWithoutQuestionPhotoOrTextIsRefused() throws Exception {
        signIn();
        grantPhotoPermissions();
        UpLoadErrorActivity activity = Robolectric.buildActivity(UpLoadErrorActivity.class, upLoadError()).setup().get();
        // The refusals come in order: no question photo, then no chapter before choosing points,
        // then no text. None of them may store an upload.
        activity.binding.tvSubmit.performClick();
        assertEquals("题干不能为空，请拍照试题", toast());
        tapPicker(activity.binding.ivReward);
        pick(photo("q.png"));
        activity.binding.llKnowledgeP.performClick();
        assertEquals("请选择学期章节再继续", toast());
        // Keeps more than a second between the two submit taps, as the other tests do before a
        // repeated submit.
        Thread.sleep(1100);
        activity.binding.tvSubmit.performClick();
        assertEquals("题干描述不能为空，请输入文字描述", toast());
        assertEquals(0, server.state().getAsJsonArray("eb_uploads").size());
    }

    @Test
    public void uploadLocatesTermEditionAndChapterThenOpensKnowledgePoints() {
        signIn();
        UpLoadErrorActivity activity = Robolectric.buildActivity(UpLoadErrorActivity.class, upLoadError()).setup().get();
        // The term popup is driven one step at a time: grade, edition, chapter, then a level
        // inside the chapter row. Each list is waited on before the next click.
        activity.binding.llTermChapters.performClick();
        waitUntil(() -> activity.bottomPopup != null && activity.bottomPopup.mGradeListView != null);
        activity.bottomPopup.mGradeListView.performItemClick(null, 0, 0);
        waitUntil(() -> activity.bottomPopup.editions != null);
        assertEquals("人教版", activity.bottomPopup.editions.get(0).getName());
        activity.bottomPopup.mEditionListView.performItemClick(null, 0, 0);
        waitUntil(() -> activity.bottomPopup.chapters != null);

        RecyclerView chapters = activity.bottomPopup.mRecyclerView;
        layout(chapters);
        // The second chapter row is clicked to expand it. Its nested RecyclerView of levels needs
        // its own layout before it has a child to click.
        assertEquals(2, chapters.getChildCount());
        chapters.getChildAt(1).performClick();
        waitUntil(() -> activity.bottomPopup.leves != null);
        layout(chapters);
        RecyclerView levels = chapters.getChildAt(1).findViewById(R.id.recyclerView);
        layout(levels);
        levels.getChildAt(0).performClick();
        // The chosen path is shown as term, edition, chapter, chapter again and level, joined by
        // slashes.
        assertEquals("三年级上册/人教版/第二单元 万以内的加法和减法/第二单元 万以内的加法和减法/两位数加两位数",
                activity.binding.tvSetditionSubject.getText().toString());

        // Once a chapter is chosen, the knowledge-point row starts SelectKnowledgePointsActivity
        // with chapter 602 and subject 2, instead of refusing.
        activity.binding.llKnowledgeP.performClick();
        Intent select = nextStarted(activity);
        assertEquals(SelectKnowledgePointsActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("602", select.getStringExtra("chapter_id"));
        assertEquals("2", select.getStringExtra("subject_id"));
    }
}
