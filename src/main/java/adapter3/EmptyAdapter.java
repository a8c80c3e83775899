/*
 * Placeholder adapter whose rows are inflated from the class-search lookup layout but never
 * filled, because bindItem does nothing. Items are typed as raw ArrayList, so whatever items are
 * set carry no data into the rows.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;

import app.binding.ClassSearchLookupItemBinding;

import java.util.ArrayList;

public class EmptyAdapter extends BaseRecyclerAdapter<ArrayList, EmptyAdapter.EmptyViewHolder> {
    /**
     * Left empty, so every row shows the layout exactly as it was inflated.
     */
    @Override
    public void bindItem(EmptyViewHolder holder, int position, ArrayList item) {

    }

    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view's XML layout parameters are not applied.
        ClassSearchLookupItemBinding binding = ClassSearchLookupItemBinding.inflate(LayoutInflater.from(context));
        return new EmptyViewHolder(binding);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public ClassSearchLookupItemBinding binding;

        public EmptyViewHolder(ClassSearchLookupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
