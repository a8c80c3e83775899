/*
 * Renders course cards with a cover image, title, "new" marker, lesson and participant counts, and
 * a price line. When the item's price flag is set, the price line shows a struck-through list
 * price in grey followed by the current price in red. Otherwise it shows only the current price. A
 * tap passes the item's auth value, id and title to the base adapter's listener.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.CourseListBean;

import app.binding.CourseListItemBinding;

public class CourseListAdapter extends BaseRecyclerAdapter<CourseListBean.DataBean, CourseListAdapter.CourseListViewHolder> {

    /**
     * Unlike the other adapters here, the first listener argument is getAuth() rather than the row
     * position, so the receiver gets the auth value in that slot.
     */
    private void onCourseListClick(CourseListBean.DataBean item, View view) {
         if (itemClickListener != null) {
             itemClickListener.onItemClick(item.getAuth(), item.getId(), item.getTitle());
         }
    }

    @Override
    public void bindItem(CourseListViewHolder holder, int position, CourseListBean.DataBean item) {
        Glide.with(context).load(item.getCover_url()).into(holder.binding.ivCover);
        holder.binding.tvTitle.setText(item.getTitle());
        // INVISIBLE keeps the marker's space, so titles line up whether or not a course is new.
        holder.binding.ivNew.setVisibility(item.getIs_new() == 1  ?  View.VISIBLE : View.INVISIBLE);
        // Builds text such as "12课时" followed by spaces and a tab, then "30人已参加", for a lesson
        // count of 12 and a plan count of 30.
        SpanUtils.with(holder.binding.tvLessonInfo)
                .append(item.getLesson_num())
                .append("课时   \t")
                .append(item.getPlan_num())
                .append("人已参加")
                .create();
        if(item.isIs_there_a_price()){
            String tagPrice = "￥" + item.getTag_price();
            String tmpPrice = item.getTmp_price();
            // Each setFontSize and setForegroundColor call styles the span appended just before
            // it. The result is a grey, 15sp, struck-through list price, then a red 15sp currency
            // sign, then the current price in red at 19sp. The true argument means the sizes are
            // in sp.
            SpanUtils.with(holder.binding.tvPrice)
                    .append(tagPrice)
                    .setFontSize(15,true)
                    .setForegroundColor(context.getResources().getColor(R.color.color_999999))
                    .setStrikethrough()
                    .append("  \t")
                    .append("￥")
                    .setFontSize(15,true)
                    .setForegroundColor(context.getResources().getColor(R.color.red))
                    .append(tmpPrice)
                    .setFontSize(19,true)
                    .setForegroundColor(context.getResources().getColor(R.color.red))
                    .create();
        }else {
            // Shows only the current price in red at 15sp, with no currency sign added.
            String tmpPrice = item.getTmp_price();
            SpanUtils.with(holder.binding.tvPrice)
                    .append(tmpPrice)
                    .setFontSize(15,true)
                    .setForegroundColor(context.getResources().getColor(R.color.red))
                    .create();
        }

        // The click passes the bound item, so the tap reports that item's data and not a looked-up
        // position.
        holder.itemView.setOnClickListener(v -> onCourseListClick(item, v));
    }

    @Override
    public CourseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated against the parent without attaching, so XML layout parameters are kept.
        CourseListItemBinding binding = CourseListItemBinding.inflate(LayoutInflater.from(context),parent,false);
        return new CourseListViewHolder(binding);
    }

    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        public CourseListItemBinding binding;

        public CourseListViewHolder(CourseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
