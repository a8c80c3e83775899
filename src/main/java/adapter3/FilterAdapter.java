/*
 * Shows subject filters as chips whose background and text color follow each item's checked flag,
 * and reports a tap with only the row position. A tap changes nothing here: the style changes only
 * after the item's flag changes and the row is bound again.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.Filter2Bean;

import app.binding.TakePartGridLibraryItemBinding;

public class FilterAdapter extends BaseRecyclerAdapter<Filter2Bean.SubjectsBean, FilterAdapter.FilterViewHolder> {

    public int mode;

    public FilterAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void bindItem(FilterViewHolder holder, int position, Filter2Bean.SubjectsBean item) {
        TextView textView = holder.getBinding(holder).textView;
        textView.setText(item.getName());
        // Checked items get the blue rounded background with white text; unchecked ones get the
        // outlined white background with black text.
        if (item.isCheck()) {
            textView.setBackgroundResource(R.drawable.shape_blue_radius_8);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.shape_white_line_bg_width);
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // Only the position is reported; id and title are empty strings, so the listener
                // has to look the item up by position.
                itemClickListener.onItemClick(position, "", "");
            }
        });
    }


    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        TakePartGridLibraryItemBinding B =
                TakePartGridLibraryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FilterViewHolder(B);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public TakePartGridLibraryItemBinding binding;

        public FilterViewHolder(TakePartGridLibraryItemBinding B) {
            super(B.getRoot());
            binding = B;
        }

        public static TakePartGridLibraryItemBinding getBinding(FilterViewHolder holder) {
            return holder.binding;
        }
    }

}
