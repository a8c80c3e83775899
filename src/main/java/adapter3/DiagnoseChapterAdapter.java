/*
 * Renders diagnosis chapters as rows with a name, a count label, an expand/collapse toggle, a
 * check icon and a nested SectionAdapter list of the chapter's sections. Two flags on each chapter
 * drive the look: isShow sets the toggle text, the arrow and the nested list's visibility, and
 * isCheck sets the check icon. The adapter never changes those flags itself. Taps on the icon and
 * the toggle only report the position to an OnChapterClickListener, so the owner has to update the
 * bean and refresh the adapter for anything to change on screen.
 */
package adapter3;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.DiagnoseExamBean;

import app.binding.ItemDiagnoseChapterBinding;

public class DiagnoseChapterAdapter extends BaseRecyclerAdapter<DiagnoseExamBean.DataBean.ChaptersBean, DiagnoseChapterAdapter.DiagnoseChapterHolder> {
    public OnChapterClickListener clickListener;
    /**
     * Only 1 switches the count wording to knowledge points; any other value, including the
     * default 0, uses sections. It is read at bind time, so set it before items are bound or
     * refresh afterwards.
     */
    public int level;

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void bindItem(DiagnoseChapterHolder holder, int position, DiagnoseExamBean.DataBean.ChaptersBean item) {
        DiagnoseChapterHolder.getBinding(holder).tvName.setText(item.getName());
        if (level == 1) {
            DiagnoseChapterHolder.getBinding(holder).tvCount.setText("包含" + item.getNum() + "知识点");
        } else {
            DiagnoseChapterHolder.getBinding(holder).tvCount.setText("包含" + item.getNum() + "小节");
        }
        // isShow true shows the collapse text with an up arrow; false shows the expand text with a
        // down-right arrow.
        DiagnoseChapterHolder.getBinding(holder).tvToggle.setText(item.isShow() ? "收起" : "展开");
        if (item.isShow()) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.arrow_top_black);
            DiagnoseChapterHolder.getBinding(holder).tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.arrow_right_bottom_black);
            DiagnoseChapterHolder.getBinding(holder).tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        // The check icon only reflects isCheck; nothing in this adapter flips that flag.
        DiagnoseChapterHolder.getBinding(holder).ivSelect.setImageResource(item.isCheck() ? R.drawable.select_black : R.drawable.selected);
        // A new SectionAdapter is made on every bind and is always filled, even when the list is
        // then hidden, so showing it needs no extra loading.
        SectionAdapter sectionAdapter = new SectionAdapter();
        DiagnoseChapterHolder.getBinding(holder).recyclerView.setAdapter(sectionAdapter);
        DiagnoseChapterHolder.getBinding(holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
        sectionAdapter.setItems(item.getSections());
        DiagnoseChapterHolder.getBinding(holder).recyclerView.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // Both click handlers capture the bind-time position; with no listener set, the tap does
        // nothing.
        DiagnoseChapterHolder.getBinding(holder).ivSelect.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCheck(position);
            }
        });
        DiagnoseChapterHolder.getBinding(holder).tvToggle.setOnClickListener(v -> onToggleClick(position, v));
    }

    private void onToggleClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onToggle(position);
        }
    }

    @Override
    public DiagnoseChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemDiagnoseChapterBinding binding = ItemDiagnoseChapterBinding.inflate(LayoutInflater.from(context));
        return new DiagnoseChapterHolder(binding);
    }

    public static class DiagnoseChapterHolder extends RecyclerView.ViewHolder {
        public ItemDiagnoseChapterBinding binding;

        public DiagnoseChapterHolder(ItemDiagnoseChapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemDiagnoseChapterBinding getBinding(DiagnoseChapterHolder holder) {
            return holder.binding;
        }
    }

    public void setOnItemClickListener(OnChapterClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Both callbacks receive only the bound position, not the chapter bean.
     */
    public interface OnChapterClickListener {
        void onToggle(int pos);

        void onCheck(int pos);
    }
}
