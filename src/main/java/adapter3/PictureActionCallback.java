/*
 * Receives FileDownloader results for one file row. A finished download is shown in
 * TBSFileViewActivity, and a detail request opens PictureDetailActivity with the path plus the
 * uploader's photo, name and upload time.
 */
package adapter3;

import com.velriria.aistudent.TBSFile.TBSFileViewActivity;
import com.velriria.aistudent.activity.PictureDetailActivity;
import com.velriria.aistudent.bean.PictureBean;

import java.io.File;

import app.download.FileDownloader;

public class PictureActionCallback implements FileDownloader.Callback{
   public final PictureAdapter adapter;
   public final PictureBean.DataBean bean;

    public PictureActionCallback(PictureAdapter adapter, PictureBean.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onDownloaded(File file, String filePath) {
        // Uses the owning adapter's context, which is set once that adapter has created its first
        // holder.
        TBSFileViewActivity.viewFile(PictureAdapter.getContext(adapter),filePath);
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onDetail(String filePath) {
        // bean.getUser() must be non-null for the uploader fields to be read.
        PictureDetailActivity.newIntance(filePath, bean.getUser().getPhoto(), bean.getUser().getRealname(), bean.getCreate_time());

    }
}
