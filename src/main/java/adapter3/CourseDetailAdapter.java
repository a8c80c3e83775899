/*
 * Lists course chapters, each with a title, an arrow and a nested list of its children rendered by
 * CourseDetailAdapter2. bindItem builds a new child adapter and a vertical LinearLayoutManager on
 * every bind, feeds it the chapter's children, and shows or hides the nested list from the item's
 * check flag. A tap reports position, id and title to the base adapter's listener. This adapter
 * never changes the check flag itself, so expanding a row needs the listener side to flip the flag
 * and rebind.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.CourseDetailBean;

import app.binding.ItemRecyclerStudyVideoBinding;

/**
 * 课程目录详情
 */
public class CourseDetailAdapter extends BaseRecyclerAdapter<CourseDetailBean.DataBean, CourseDetailAdapter.CourseDetailViewHolder> {
    private void onCourseDetailClick(int position, CourseDetailBean.DataBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getTitle());
        }
    }

    @Override
    public void bindItem(CourseDetailViewHolder holder, int position, CourseDetailBean.DataBean item) {
        holder.binding.tvTitle.setText(item.getTitle());

        // A fresh child adapter per bind means a recycled row never shows the previous chapter's
        // children, at the cost of an allocation on each bind.
        BaseRecyclerAdapter<CourseDetailBean.DataBean.ChildrenBeanX, CourseDetailAdapter2.CourseDetailHolder> childAdapter = new CourseDetailAdapter2();
        holder.binding.recyclerView.setAdapter(childAdapter);
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        childAdapter.setItems(item.getChildren());

        // isCheck true means expanded, with an up arrow and the children visible. false hides the
        // list with GONE, so the collapsed list takes no space.
        holder.binding.imageView.setImageResource(item.isCheck() ? R.drawable.arrow_black_top : R.drawable.arrow_bottom_black);
        holder.binding.recyclerView.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> onCourseDetailClick(position, item, v));
    }

    @Override
    public CourseDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated against the parent without attaching, so the row keeps the layout parameters
        // declared in its XML.
        ItemRecyclerStudyVideoBinding binding = ItemRecyclerStudyVideoBinding.inflate(LayoutInflater.from(context),parent,false);
        return new CourseDetailViewHolder(binding);
    }

    public static class CourseDetailViewHolder extends RecyclerView.ViewHolder {
        public ItemRecyclerStudyVideoBinding binding;

        public CourseDetailViewHolder(ItemRecyclerStudyVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
