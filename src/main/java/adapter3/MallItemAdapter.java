/*
 * Shows points-mall products as name, price and image, and opens the product detail screen when a
 * row is tapped. Unlike the listener-based adapters, it launches MallDetailActivity directly
 * rather than going through itemClickListener. onCreateViewHolder caches the parent's context,
 * which bindItem later passes to Glide.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.activity.shopping.MallDetailActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.intrgral.MallItemBean;

import app.binding.IntegralMallItemBinding;

public class MallItemAdapter extends BaseRecyclerAdapter<MallItemBean.DataBean, MallItemAdapter.MallItemViewHolder> {
    /**
     * Public and static so any caller can open the detail screen for an item. Only the item's id
     * is passed on to the activity.
     */
    public static void openMallItemDetail(MallItemBean.DataBean dataBean, View v) {
        MallDetailActivity.newInstance(dataBean.getId());
    }

    @Override
    public void bindItem(MallItemViewHolder holder, int position, MallItemBean.DataBean item) {
        holder.binding.tvTitleName.setText(item.getName());
        holder.binding.tvFenNum.setText(item.getPrice());
        Glide.with(context).load(item.getImage_url()).into(holder.binding.imageview);

        // Each bind replaces the row's click handler, so a recycled row opens the newly bound
        // item.
        holder.itemView.setOnClickListener(v ->
                openMallItemDetail(item,v)
        );
    }

    @Override
    public MallItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view's XML layout parameters are not applied.
        IntegralMallItemBinding binding = IntegralMallItemBinding.inflate(LayoutInflater.from(context));
        return new MallItemViewHolder(binding);
    }

    public static class MallItemViewHolder extends RecyclerView.ViewHolder {
        public IntegralMallItemBinding binding;

        public MallItemViewHolder(IntegralMallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
