/*
 * Lists purchased courses with a cover, a title, a new tag, lesson and participant counts, an
 * expiry date and an optional last-watched row. A tap on the row opens CourseVideoDetailActivity
 * with the course id and no log id. A tap on the last-watched row opens it with the log id as a
 * string. The inherited context, set from the first parent in onCreateViewHolder, is used by Glide
 * and for the highlight colour.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.CourseVideoDetailActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.course.PurchasedBean;

import app.binding.ItemPurchasedCourseBinding;

public class PurchasedCourseAdapter extends BaseRecyclerAdapter<PurchasedBean.DataBean, PurchasedCourseAdapter.PurchasedCourseHolder> {

    @Override
    public void bindItem(PurchasedCourseHolder holder, int position, PurchasedBean.DataBean data) {
        Glide.with(context).load(data.getCover_url()).into(PurchasedCourseHolder.getBinding(holder).ivCover);
        PurchasedCourseHolder.getBinding(holder).tvTitle.setText(data.getTitle());
        // Only is_new equal to 1 shows the tag; INVISIBLE keeps its space in the layout.
        PurchasedCourseHolder.getBinding(holder).tvNew.setVisibility(data.getIs_new() == 1? View.VISIBLE:View.INVISIBLE);
        // With 12 lessons and 300 participants this reads "12课时   \t300人已参加".
        SpanUtils.with(PurchasedCourseHolder.getBinding(holder).tvLessonInfo).append(data.getLesson_num()).append("课时   \t").append(data.getPlan_num()).append("人已参加").create();
        // expire_time is parsed as a long and multiplied by 1000 before TimeUtils.millis2String, so "90" becomes
        // 90000. A null or non-numeric value throws NumberFormatException.
        SpanUtils.with(PurchasedCourseHolder.getBinding(holder).tvExpire).append("到期：").append(TimeUtils.millis2String(Long.parseLong(data.getExpire_time())*1000)).create();
        // The last-watched row needs a log name that fails the StringUtils.isEmpty test and a non-zero log id.
        // Both branches set visibility because holders are recycled.
        if (StringUtils.isEmpty(data.getLog_name()) || data.getLog_id() == 0) {
            PurchasedCourseHolder.getBinding(holder).llLastWatched.setVisibility(View.GONE);
        } else {
            // Only the 上次看到： prefix turns blue, since SpanUtils colours the segment appended just
            // before setForegroundColor.
            SpanUtils.with(PurchasedCourseHolder.getBinding(holder).tvLastWatched).append("上次看到：").setForegroundColor(context.getResources().getColor(R.color.blue_color)).append(data.getLog_name()).create();
            PurchasedCourseHolder.getBinding(holder).llLastWatched.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> openCourse(data,view));
        // The listener is set even when the row is GONE, and a GONE view takes no taps.
        PurchasedCourseHolder.getBinding(holder).llLastWatched.setOnClickListener(view-> openCourseFromLog(data,view));
    }

    public static void openCourse(PurchasedBean.DataBean data, View view) {
        // A null second argument opens the course without a log id.
        CourseVideoDetailActivity.newInstance(data.getId(),null);
    }

    public static void openCourseFromLog(PurchasedBean.DataBean data, View view) {
        // The log id is sent as text, so 57 becomes "57".
        CourseVideoDetailActivity.newInstance(data.getId(),String.valueOf(data.getLog_id()));
    }

    @Override
    public PurchasedCourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        ItemPurchasedCourseBinding mBinding = ItemPurchasedCourseBinding.inflate(LayoutInflater.from(context));
        return new PurchasedCourseHolder(mBinding);
    }

    public static class PurchasedCourseHolder extends RecyclerView.ViewHolder{

        public ItemPurchasedCourseBinding binding;
        public PurchasedCourseHolder(ItemPurchasedCourseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }

        public static ItemPurchasedCourseBinding getBinding(PurchasedCourseHolder holder) {
            return holder.binding;
        }
    }
}
