/*
 * Shows subjects as selectable chips. The checked one gets white text on a blue rounded
 * background, and the others get the text_bg colour on a different background. Rows are inflated
 * from a plain layout and the label is looked up with findViewById, with no generated binding.
 * Taps are forwarded to the base adapter's listener as position, id and name, and the check flag
 * is not changed here.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.learning.SubjectBean;

public class SubjectAdapter extends BaseRecyclerAdapter<SubjectBean.DataBean, SubjectAdapter.SubjectViewHolder> {
    private void onSubjectClick(int position, SubjectBean.DataBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getName());
        }
    }

    @Override
    public void bindItem(SubjectViewHolder holder, int position, SubjectBean.DataBean item) {
        holder.subjectName.setText(item.getName());
        // Both branches set the text colour and the background, so a recycled chip never keeps the
        // previous subject's state.
        if(item.isCheck()){
            holder.subjectName.setTextColor(context.getResources().getColor(R.color.white_color));
            holder.subjectName.setBackgroundResource(R.drawable.shape_blue_radius_8);
        }else {
            holder.subjectName.setTextColor(context.getResources().getColor(R.color.text_bg));
            holder.subjectName.setBackgroundResource(R.drawable.shape_white_line_bg_width);
        }

        // The click reports the position captured at this bind.
        holder.itemView.setOnClickListener(v -> onSubjectClick(position, item, v));
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Passing null as the root means the layout's own root layout attributes are ignored and
        // the view is not attached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_work,null);
        return new SubjectViewHolder(view);
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectName;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so every later bind reuses the same TextView reference.
            subjectName = itemView.findViewById(R.id.tv_subject_name);
        }
    }
}
