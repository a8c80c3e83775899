/*
 * Binds course child entries into rows that show only each entry's title. onCreateViewHolder
 * inflates the item binding and wraps it in a holder, and bindItem reads it back through the
 * holder's static getter. The inherited context is taken from the first parent view that arrives.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.CourseInfoBean;

import app.binding.ItemCourseItemIntroduceBinding;

public class CourseChildAdapter extends BaseRecyclerAdapter<CourseInfoBean.DataBean.DirBean.ChildrenBean, CourseChildAdapter.CourseChildHolder> {
    @Override
    public void bindItem(CourseChildHolder holder, int position, CourseInfoBean.DataBean.DirBean.ChildrenBean data) {
        CourseChildHolder.getBinding(holder).tvTitle.setText(data.getTitle());
    }

    @Override
    public CourseChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Inflating against the parent with attachToParent false gives the row layout params from
        // the RecyclerView without adding it, since RecyclerView attaches rows itself.
        ItemCourseItemIntroduceBinding mBinding = ItemCourseItemIntroduceBinding.inflate(LayoutInflater.from(context), parent,false);
        return new CourseChildHolder(mBinding);
    }

    public static class CourseChildHolder extends RecyclerView.ViewHolder {
        public ItemCourseItemIntroduceBinding binding;
        public CourseChildHolder(ItemCourseItemIntroduceBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemCourseItemIntroduceBinding getBinding(CourseChildHolder holder) {
            return holder.binding;
        }
    }
}
