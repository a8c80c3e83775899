/*
 * Shows a course's directory as titled sections, each holding a nested vertical list of its
 * children rendered by CourseChildAdapter. onCreateViewHolder stores the parent's context on first
 * call, and bindItem later uses that context for the nested layout manager. Rows get no click
 * handling in this adapter.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.CourseInfoBean;

import app.binding.ItemCourseIntroduceBinding;

public class CourseDirAdapter extends BaseRecyclerAdapter<CourseInfoBean.DataBean.DirBean, CourseDirAdapter.CourseDirViewHolder> {
    @Override
    public void bindItem(CourseDirViewHolder holder, int position, CourseInfoBean.DataBean.DirBean item) {
        holder.binding.tvTitle.setText(item.getTitle());

        // Built anew on every bind so that each section's nested list holds only this section's
        // children after the row is recycled.
        BaseRecyclerAdapter<CourseInfoBean.DataBean.DirBean.ChildrenBean, CourseChildAdapter.CourseChildHolder> childAdapter = new CourseChildAdapter();
        holder.binding.recyclerView.setAdapter(childAdapter);  //设置适配器
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Items are handed over only after the adapter and layout manager are attached to the
        // nested RecyclerView.
        childAdapter.setItems(item.getChildren());
    }

    @Override
    public CourseDirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated against the parent without attaching, so XML layout parameters are kept.
        ItemCourseIntroduceBinding binding = ItemCourseIntroduceBinding.inflate(LayoutInflater.from(context),parent,false);
        return new CourseDirViewHolder(binding);
    }

    public static class CourseDirViewHolder extends RecyclerView.ViewHolder {
        public ItemCourseIntroduceBinding binding;

        public CourseDirViewHolder(ItemCourseIntroduceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
