/*
 * Lists courses, each row holding its title, a play count and a ListView of its sections driven by
 * a new SectionAdapter on every bind. Taps on the row and taps on a section both go to the same
 * inherited item click listener. A row tap sends the row position with the course's id and title,
 * and a section tap sends the same row position with the tapped section's id and title.
 * viewContext is set from the first parent in onCreateViewHolder and used to inflate each row.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.ImproveBean;

import app.adapter.SectionAdapter;
import app.binding.ItemImproveVideoPlaySectionBinding;

public class CoursesAdapter extends BaseRecyclerAdapter<ImproveBean.DataBean.CoursesBean, CoursesAdapter.CoursesHolder> {
    /**
     * This adapter fills viewContext in onCreateViewHolder, not the inherited context field.
     */
    public Context viewContext;

    @Override
    public void bindItem(CoursesHolder holder, int position, ImproveBean.DataBean.CoursesBean data) {
        CoursesHolder.getBinding(holder).tvVideoName.setText(data.getTitle());
        CoursesHolder.getBinding(holder).tvMaster.setText("播放量："+data.getHits());
        // A new adapter per bind keeps a recycled row from showing the previous course's sections;
        // when the course has no sections, setItems is skipped and the list keeps whatever the new
        // adapter starts with.
        BaseListAdapter<ImproveBean.DataBean.CoursesBean.SectionsBean> sectionsBeanBaseListAdapter = new SectionAdapter();
        CoursesHolder.getBinding(holder).listView.setAdapter(sectionsBeanBaseListAdapter);
        if (data.getSections() != null && data.getSections().size()>0)
            sectionsBeanBaseListAdapter.setItems(data.getSections());
        holder.itemView.setOnClickListener(view -> onCourseClick(position, data, view));

        CoursesHolder.getBinding(holder).listView.setOnItemClickListener((adapterView, view, i, l) -> {
            onSectionClick(data, position, adapterView, view, i, l);
        });
    }

    private void onCourseClick(int position, ImproveBean.DataBean.CoursesBean data, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data.getId(), data.getTitle());
        }
    }

    /**
     * The ListView index i is used directly on getSections(), and the position passed on is the
     * course row, not the section. A course tap and a section tap on the same row therefore differ
     * only in the id and title they send.
     */
    private void onSectionClick(ImproveBean.DataBean.CoursesBean data, int position, AdapterView adapterView, View view, int i, long l) {
        if (data.getSections() != null && data.getSections().size() > 0) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, data.getSections().get(i).getId(), data.getSections().get(i).getTitle());
            }
        }
    }

    @Override
    public CoursesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }
        ItemImproveVideoPlaySectionBinding mBinding = ItemImproveVideoPlaySectionBinding.inflate(LayoutInflater.from(viewContext));
        return new CoursesHolder(mBinding);
    }

    public static class CoursesHolder extends RecyclerView.ViewHolder {
        public ItemImproveVideoPlaySectionBinding binding;
        public CoursesHolder(ItemImproveVideoPlaySectionBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static ItemImproveVideoPlaySectionBinding getBinding(CoursesHolder holder) {
            return holder.binding;
        }
    }
}
