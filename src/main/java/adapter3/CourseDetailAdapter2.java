/*
 * Shows a course's lessons as rows with a title, a free tag and a highlight colour, and turns a
 * row tap into a PermissionEvent on the default EventBus. Rows never change their own check state;
 * the colour only mirrors the check flag the data already carries. The inherited context, set in
 * onCreateViewHolder, supplies the colours in bindItem.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import event.PermissionEvent;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.CourseDetailBean;

import app.binding.ItemCourseDetailBinding;

import org.greenrobot.eventbus.EventBus;

public class CourseDetailAdapter2 extends BaseRecyclerAdapter<CourseDetailBean.DataBean.ChildrenBeanX, CourseDetailAdapter2.CourseDetailHolder> {


    @Override
    public void bindItem(CourseDetailHolder holder, int position, CourseDetailBean.DataBean.ChildrenBeanX data) {
        CourseDetailHolder.getBinding(holder).tvTitle.setText(data.getTitle());
        // Checked lessons are blue and all others black; setting the colour in both cases keeps a
        // recycled row from holding the previous item's colour.
        CourseDetailHolder.getBinding(holder).tvTitle.setTextColor(data.isCheck() ? context.getResources().getColor(R.color.blue_color) : context.getResources().getColor(R.color.color_black));
        // Only the exact string "1" shows the tag; "0", "true" or any other value hides it. equals
        // is called on is_free, so a null value throws here.
        CourseDetailHolder.getBinding(holder).freeTag.setVisibility(data.getIs_free().equals("1") ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> onCourseClick(data, view));

    }

    /**
     * Builds a PermissionEvent from the lesson id and the raw is_free string and hands it to EventBus.
     * No row or check state changes here.
     */
    public static void onCourseClick(CourseDetailBean.DataBean.ChildrenBeanX data, View view) {
        PermissionEvent permissionEvent = new PermissionEvent();
        permissionEvent.setId(data.getId());
        permissionEvent.setIsFree(data.getIs_free());
        EventBus.getDefault().post(permissionEvent);

    }

    @Override
    public CourseDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view gets no layout params from the RecyclerView
        // at inflation.
        ItemCourseDetailBinding mBinding = ItemCourseDetailBinding.inflate(LayoutInflater.from(context));
        return new CourseDetailHolder(mBinding);
    }

    public static class CourseDetailHolder extends RecyclerView.ViewHolder {
        public ItemCourseDetailBinding binding;
        public CourseDetailHolder(ItemCourseDetailBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemCourseDetailBinding getBinding(CourseDetailHolder holder) {
            return holder.binding;
        }
    }
}
