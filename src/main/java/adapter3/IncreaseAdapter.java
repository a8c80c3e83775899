/*
 * Shows a two-level chapter tree: each parent row has a name, a check mark and a nested list of
 * children driven by a new IncreaseChildAdapter on each bind. A parent tap clears every parent
 * flag and, through ParentCheckObserver, every child flag, then checks the tapped parent. A child
 * tap clears the parent flags, calls uncheckAll on its own child adapter and checks that child.
 * Both paths redraw and hand the chosen name path to the ChapterAdapter2 passed to the
 * constructor.
 */
package adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.increase.IncreaseBean;

import app.binding.ItemIncreaseChildBinding;

import io.reactivex.Observable;

public class IncreaseAdapter extends BaseRecyclerAdapter<IncreaseBean.DataBean, IncreaseAdapter.IncreaseHolder> {
    public Context viewContext;
    /**
     * Both tap handlers call dispatchSelect on it without a null check, so the constructor
     * argument must not be null.
     */
    public ChapterAdapter2 listener;
    public IncreaseAdapter(ChapterAdapter2 listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(IncreaseHolder holder, int position, IncreaseBean.DataBean data) {
        IncreaseHolder.getBinding(holder).tvName.setText(data.getName());
        // viewContext comes from onCreateViewHolder, which always runs before a new holder is bound.
        IncreaseHolder.getBinding(holder).tvName.setTextColor(data.isCheck()?viewContext.getResources().getColor(R.color.blue_color) :viewContext.getResources().getColor(R.color.color_black));
        IncreaseHolder.getBinding(holder).ivChecked.setVisibility(data.isCheck()?View.VISIBLE:View.GONE);
        IncreaseChildAdapter childAdapter = new IncreaseChildAdapter();
        IncreaseHolder.getBinding(holder).rvChildren.setLayoutManager(new LinearLayoutManager(viewContext));
        IncreaseHolder.getBinding(holder).rvChildren.setAdapter(childAdapter);
        if (data.getChildren() != null && data.getChildren().size()>0) {
            childAdapter.setItems(data.getChildren());
        }
        holder.itemView.setOnClickListener(view -> onParentClick(data, childAdapter, view));
        childAdapter.setOnItemClickListener((childPosition, id, title) -> onChildClick(childAdapter, data, childPosition, id, title));
    }

    private void onParentClick(IncreaseBean.DataBean data, IncreaseChildAdapter childAdapter, View view) {
        // Clearing first leaves the tapped parent as the only checked parent.
        clearCheckedState();
        data.setCheck(true);

        // uncheck the children of every item
        Observable.fromIterable(items).subscribe(new ParentCheckObserver(this));
        notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
        listener.dispatchSelect(data.getName());
    }

    private void onChildClick(IncreaseChildAdapter childAdapter, IncreaseBean.DataBean data, int childPosition, String id, String title) {
        clearCheckedState();
        childAdapter.uncheckAll();
        data.getChildren().get(childPosition).setCheck(true);
        notifyDataSetChanged();
        childAdapter.notifyDataSetChanged();
        // Parent and child names are joined with a slash, so parent "Unit 1" and child "Lesson 2"
        // give "Unit 1/Lesson 2"; a parent tap sends just the parent name.
        listener.dispatchSelect(data.getName()+"/"+data.getChildren().get(childPosition).getName());
    }

    public void clearCheckedState() {
        if (items!=null && items.size()>0) {
            // With no scheduler, fromIterable emits on the calling thread, so every flag is
            // cleared before the caller goes on. The size check skips a null or empty items list.
            Observable.fromIterable(items).subscribe(IncreaseAdapter::uncheck);
        }
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Consumer.
     */
    public static void uncheck(IncreaseBean.DataBean dataBean) throws Exception {
        dataBean.setCheck(false);
    }

    @Override
    public IncreaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewContext == null) {
            viewContext = parent.getContext();
        }
        ItemIncreaseChildBinding mBinding = ItemIncreaseChildBinding.inflate(LayoutInflater.from(viewContext));
        return new IncreaseHolder(mBinding);
    }

    public static class IncreaseHolder extends RecyclerView.ViewHolder {
        public ItemIncreaseChildBinding binding;
        public IncreaseHolder(ItemIncreaseChildBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ItemIncreaseChildBinding getBinding(IncreaseHolder holder) {
            return holder.binding;
        }
    }
}
