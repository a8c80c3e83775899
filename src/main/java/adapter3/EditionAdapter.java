/*
 * Lists editions as selectable rows. The checked one is drawn in color_edition with its check icon
 * visible, and the rest in color_999999 with the icon hidden. A tap forwards the row's position,
 * id and name to the inherited itemClickListener, if one is set. The adapter itself never changes
 * which item is checked.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.SetEditionGradeBean;

import app.binding.RecyclerSetEditionBinding;

public class EditionAdapter extends BaseRecyclerAdapter<SetEditionGradeBean.DataBean, EditionAdapter.EditionHolder> {

    /**
     * Holds the first parent's context, and this adapter uses it instead of the base class's
     * context field for colors and inflation.
     */
    public Context viewContext;

    @Override
    public void bindItem(EditionHolder holder, int position, SetEditionGradeBean.DataBean item) {
        holder.binding.tvTitle.setText(item.getName());
        // viewContext is set in onCreateViewHolder, so it is non-null by the time any row is bound.
        holder.binding.tvTitle.setTextColor(item.isCheck() ? (viewContext.getResources().getColor(R.color.color_edition)):(viewContext.getResources().getColor(R.color.color_999999)));
        // GONE rather than INVISIBLE, so unchecked rows give up the icon's space.
        holder.binding.ivSelected.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        // The listener is rebuilt on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(view -> onEditionClick(position,item, view));
    }

    @Override
    public EditionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }

        RecyclerSetEditionBinding binding = RecyclerSetEditionBinding.inflate(LayoutInflater.from(viewContext));
        return new EditionHolder(binding);
    }

    private void onEditionClick(int position,SetEditionGradeBean.DataBean  editionGradeBean, View view) {
        // Without a listener, a tap has no effect.
        if (itemClickListener != null)
            itemClickListener.onItemClick(position,editionGradeBean.getId(),editionGradeBean.getName());
    }

    public static class EditionHolder extends RecyclerView.ViewHolder {

        public RecyclerSetEditionBinding binding;

        public EditionHolder(RecyclerSetEditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
