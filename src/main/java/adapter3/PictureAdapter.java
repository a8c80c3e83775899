/*
 * Lists shared files, each with its name, a size-uploader-time line and an icon picked by
 * extension. Tapping a row downloads the file with FileDownloader into AppDirs' secondary
 * directory under its bare file name. A PictureActionCallback for that row then opens the viewer
 * or the detail screen. The constructor's Activity drives the download, while the context taken
 * from the first parent serves the callback.
 */
package adapter3;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.PictureBean;

import java.io.File;

import app.binding.ClassFileItemBinding;
import app.download.FileDownloader;
import util.AppDirs;
import util.FileUtils;

public class PictureAdapter extends BaseRecyclerAdapter<PictureBean.DataBean, PictureAdapter.PictureHolder> {

    /**
     * This is kept apart from context because the downloader is started with an Activity, whereas
     * context comes from the parent view.
     */
    public Activity activity;

    public PictureAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Static accessor so PictureActionCallback can reach context. It stays null until
     * onCreateViewHolder has run once.
     */
    public static Context getContext(PictureAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void bindItem(PictureHolder holder, int position, PictureBean.DataBean item) {
        PictureHolder.getBinding(holder).tvFileName.setText(item.getFile_name());
        // file_size must parse as a long or this throws. Three-space gaps separate size, uploader
        // name and create time on one line.
        SpanUtils.with(PictureHolder.getBinding(holder).tvFileSizeAndTime).append(FileUtils.formatFileSize(Long.parseLong(item.getFile_size()))).append("   " + item.getUser().getRealname()).append("   " + item.getCreate_time()).create();

        // Matching is exact and case-sensitive, so "PDF" or "doc" fall to the default icon. A null
        // file_ext throws NullPointerException in the switch.
        switch (item.getFile_ext()) {
            case "pdf":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.pdf);
                break;
            case "docx":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.word);
                break;
            case "jpg":
            case "png":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.tupian);
                break;
            case "xlsx":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.excel);
                break;
            case "pptx":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.pptx);
                break;
            // txt shares the same icon as the default case.
            case "txt":
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.cache_file);
                break;
            default:
                PictureHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.cache_file);
                break;
        }
        holder.itemView.setOnClickListener(view -> openFile(item, view));
    }


    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        ClassFileItemBinding binding = ClassFileItemBinding.inflate(LayoutInflater.from(context));
        return new PictureHolder(binding);
    }


    public static class PictureHolder extends RecyclerView.ViewHolder {
        public ClassFileItemBinding binding;

        public PictureHolder(ClassFileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ClassFileItemBinding getBinding(PictureHolder holder) {
            return holder.binding;
        }
    }
    
    // Download the file, then hand it to the viewer through the callback
    private void openFile(PictureBean.DataBean fileListBean, View view) {

        // A new downloader and callback are built for each tap, and the callback holds this row's
        // bean so the detail screen gets that row's uploader fields.
        FileDownloader.with(activity, AppDirs.getSecondaryDir(activity), 0)
                .setCallback(new PictureActionCallback(this,fileListBean))
                .setFileName(fileNameOnly(fileListBean.getFile_name()))
                .setFileUrl(fileListBean.getFile_url())
                .start();

    }

    /**
     * Keeps only the last path segment and treats backslashes as separators too. For example,
     * "a\b\c.pdf" becomes "a/b/c.pdf" and then "c.pdf". A null name is returned as null.
     */
    private static String fileNameOnly(String name) {
        if (name == null) {
            return null;
        }
        return new File(name.replace('\\', '/')).getName();
    }
}
