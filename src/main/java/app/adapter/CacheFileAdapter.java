/*
 * Lists files as rows showing each file's name, its size followed by its modification time, and an
 * icon picked by extension, and deletes a file after the user confirms. getView binds each row and
 * gives it a click listener that calls confirmDelete. The dialog's confirm callback runs
 * deleteAndRefresh, which rebuilds the items by reading the secondary directory again, so the list
 * follows what is on disk rather than simply dropping one entry. The activity given to the
 * constructor supplies the dialog, the inflater and the directory lookup.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;

import app.binding.ClearCacheFileBinding;

import dialog.DialogUtils;

import util.AppDirs;

import java.io.File;
import java.util.List;

public class CacheFileAdapter extends BaseListAdapter<File> {
    public Activity activity;

    public CacheFileAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * After FileUtils.delete runs on the file, the list is rebuilt from what FileUtils.listFilesInDir returns for the secondary
     * directory. A null or empty result leaves the adapter empty.
     */
    private void deleteAndRefresh(File temp) {
        com.blankj.utilcode.util.FileUtils.delete(temp);
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDir(AppDirs.getSecondaryDir(activity));
        clear();
        if (files != null && files.size() > 0) {
            setItems(files);
        }
        // Called in both branches, so a list that became empty is also redrawn.
        notifyDataSetChanged();
    }

    /**
     * The file is deleted only inside the confirm callback, so the dialog alone leaves both the
     * file and the list untouched.
     */
    private void confirmDelete(File temp, View v) {
        new DialogUtils.DialogBuilder(activity)
                .confirm("删除文件", "是否删除缓存文件?", () -> deleteAndRefresh(temp)).show();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. Its holder is stored as the
        // view tag, so later binds reuse the binding instead of looking up the views again.
        if (convertView == null) {
            ClearCacheFileBinding binding = ClearCacheFileBinding.inflate(LayoutInflater.from(activity));
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        File temp = items.get(position);
        ViewHolder.getBinding(holder).tvFileName.setText(temp.getName());
        // The line reads as the size string, then three spaces, then the modification time
        // formatted by TimeUtils.
        SpanUtils.with(ViewHolder.getBinding(holder).tvFileSizeAndTime)
                .append(com.blankj.utilcode.util.FileUtils.getSize(temp)+"   ")
                .append(com.blankj.utilcode.util.TimeUtils.millis2String(temp.lastModified())).create();
        // The endsWith checks are case-sensitive, so "REPORT.PDF" gets the generic icon. .txt
        // files and unknown extensions share the cache_file icon.
        if (temp.getName().endsWith(".xlsx")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.excel);
        } else if (temp.getName().endsWith(".txt")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.cache_file);
        } else if (temp.getName().endsWith(".pdf")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.pdf);
        } else if (temp.getName().endsWith(".docx")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.word);
        } else if (temp.getName().endsWith(".pptx")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.pptx);
        } else if (temp.getName().endsWith(".png") || temp.getName().endsWith(".jpg")) {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.tupian);
        } else {
            ViewHolder.getBinding(holder).ivFileImage.setImageResource(R.drawable.cache_file);
        }

        // The listener is set again on every bind, so a recycled row acts on the file now at this
        // position, not the one it was first built for.
        ViewHolder.getBinding(holder).llItemClick.setOnClickListener(v -> confirmDelete(temp, v));

        return convertView;
    }

    public static class ViewHolder {
        public ClearCacheFileBinding binding;

        public ViewHolder(ClearCacheFileBinding binding) {
            this.binding = binding;
        }

        public static ClearCacheFileBinding getBinding(CacheFileAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
