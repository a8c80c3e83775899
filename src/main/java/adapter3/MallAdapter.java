/*
 * Lists HotBean items as cards with name, price and image, and opens MallDetailActivity for the
 * tapped item's id.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.activity.shopping.MallDetailActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.intrgral.MallBean;

import app.binding.IntegralMallItemBinding;

public class MallAdapter extends BaseRecyclerAdapter<MallBean.DataBean.HotBean, MallAdapter.MallHolder> {

    @Override
    public void bindItem(MallHolder holder, int position, MallBean.DataBean.HotBean item) {

        MallHolder.getBinding(holder).tvTitleName.setText(item.getName());
        // The price string is shown as is, with no formatting or unit added here.
        MallHolder.getBinding(holder).tvFenNum.setText(item.getPrice());
        // Glide ties the request to this image view, so an earlier load started for a recycled row
        // is replaced rather than landing here.
        Glide.with(context).load(item.getImage_url()).into(MallHolder.getBinding(holder).imageview);
        holder.itemView.setOnClickListener(view -> openMallDetail(item, view));
    }

    @Override
    public MallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        // This is inflated without a parent, so the card root takes the layout manager's default
        // layout params.
        IntegralMallItemBinding binding = IntegralMallItemBinding.inflate(LayoutInflater.from(context));
        return new MallHolder(binding);
    }

    public static class MallHolder extends RecyclerView.ViewHolder {
        public IntegralMallItemBinding binding;

        public MallHolder(IntegralMallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static IntegralMallItemBinding getBinding(MallHolder holder) {
            return holder.binding;
        }
    }


    public static void openMallDetail(MallBean.DataBean.HotBean listBean, View view) {

        // Only the item id reaches the detail screen.
        MallDetailActivity.newInstance(listBean.getId());

    }
}
