/*
 * Shows a list of chapters, each with a name, an arrow and a nested list built from an
 * IncreaseAdapter. A chapter's isCheck flag decides how it is drawn. When set, the chapter is
 * expanded: down arrow, nested list visible and filled from the listener's getSelectedItems. When
 * clear, it is collapsed: right arrow, list hidden and left empty. Taps on a chapter row are only
 * reported to the ChapterSelectListener. Taps inside the nested list make that entry the single
 * checked one among the listener's items, report "chapter/entry" through onSelected and redraw the
 * nested list.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseBean;
import com.velriria.aistudent.bean.increase.SubjectBasicBooksBean;

import app.binding.UploadErrorTermChapterBinding;

import io.reactivex.Observable;

import java.util.List;

public class ChapterAdapter2 extends BaseRecyclerAdapter<SubjectBasicBooksBean.DataBean.ChaptersBean, ChapterAdapter2.SubjectChapterHolder> {
    /**
     * Taken from the first parent in onCreateViewHolder and reused for every nested
     * LinearLayoutManager; it stays null until a holder has been created.
     */
    public Context viewContext;//上下文
    public ChapterSelectListener listener;

    @Override
    public void bindItem(final SubjectChapterHolder holder, final int position, final SubjectBasicBooksBean.DataBean.ChaptersBean item) {
        SubjectChapterHolder.getBinding(holder).tvName.setText(items.get(position).getName());
        // A fresh nested adapter is made on every bind, so a recycled holder never keeps the
        // previous chapter's entries or click handler.
        IncreaseAdapter subjectAdapter = new IncreaseAdapter(this);
        SubjectChapterHolder.getBinding(holder).recyclerView.setLayoutManager(new LinearLayoutManager(viewContext));
        SubjectChapterHolder.getBinding(holder).recyclerView.setAdapter(subjectAdapter);
        SubjectChapterHolder.getBinding(holder).ivSelect.setImageResource(items.get(position).isCheck() ? R.drawable.arrow_bottom : R.drawable.arrow_right);
        SubjectChapterHolder.getBinding(holder).recyclerView.setVisibility(items.get(position).isCheck() ? View.VISIBLE : View.GONE);
        // Only an expanded chapter gets entries, and both the listener and its list must be
        // non-null; otherwise the nested adapter stays empty.
        if(items.get(position).isCheck()){
            if(this.listener != null && this.listener.getSelectedItems() != null){
                subjectAdapter.setItems(this.listener.getSelectedItems());
            }
        }
        holder.itemView.setOnClickListener(v -> onChapterClick(position, item, v));
        subjectAdapter.setOnItemClickListener((index, id, name) -> {
            onSubjectClick(item, position, subjectAdapter, index, id, name);
        });
    }

    private void onSubjectClick(SubjectBasicBooksBean.DataBean.ChaptersBean item, int position, IncreaseAdapter subjectAdapter, int index, String id, String name) {
        // fromIterable with no scheduler emits synchronously, so every entry is unchecked before
        // the next line runs. Example: entries A, B, C with B checked and a tap at index 2 leave
        // only C checked and send "ChapterName/C".
        Observable.fromIterable(listener.getSelectedItems()).subscribe(its -> resetCheck(item, its));
        listener.getSelectedItems().get(index).setCheck(true);
        listener.onSelected(item.getName()+"/"+listener.getSelectedItems().get(index).getName());
        subjectAdapter.notifyDataSetChanged();
    }
    /**
     * The chapter argument is not read; only the entry's check flag is cleared. The throws clause
     * lets this method serve as the lambda passed to subscribe.
     */
    public static void resetCheck(SubjectBasicBooksBean.DataBean.ChaptersBean item, IncreaseBean.DataBean its) throws Exception {
        its.setCheck(false);
    }
    /**
     * Nothing is expanded or collapsed here; the listener receives the position and chapter name
     * and decides what changes.
     */
    private void onChapterClick(int position, SubjectBasicBooksBean.DataBean.ChaptersBean item, View v) {
        if(listener != null){
            listener.onItemClick(position, item.getName());
        }
    }

    @Override
    public SubjectChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewContext == null){
            viewContext = parent.getContext();
        }
        UploadErrorTermChapterBinding binding = UploadErrorTermChapterBinding.inflate(LayoutInflater.from(viewContext));
        return new SubjectChapterHolder(binding);
    }

    public static class SubjectChapterHolder extends RecyclerView.ViewHolder{
        public UploadErrorTermChapterBinding binding;
        public SubjectChapterHolder(UploadErrorTermChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static UploadErrorTermChapterBinding getBinding(SubjectChapterHolder holder){
            return holder.binding;
        }
    }

    /**
     * Lets outside code push a label through the same onSelected path; it is ignored when no
     * listener is set.
     */
    public void dispatchSelect(String str) {
        if (listener != null) {
            listener.onSelected(str);
        }
    }

    public void setOnItemClickLeveListener(ChapterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * getSelectedItems is read on every bind of an expanded chapter and on every nested tap, and
     * the index reported by the nested adapter is used directly into the list it returns.
     */
    public interface ChapterSelectListener {
        void onSelected(String name);

        List<IncreaseBean.DataBean> getSelectedItems();

        void onItemClick(int position, String item);
    }
}
