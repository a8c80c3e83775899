/*
 * Lists the schools of a login result by name and reports a tap to the base itemClickListener with
 * the entry's user_id and name. The MallMoreItemBinding row layout is shared with
 * AddressCityAdapter, which reads the same tvName view.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.login.LoginBean;

import app.binding.MallMoreItemBinding;

public class SchoolAdapter extends BaseRecyclerAdapter<LoginBean.DataBean.SchoolIdBean, SchoolAdapter.SchoolViewHolder> {

    private void onItemClick(int position, LoginBean.DataBean.SchoolIdBean item, View view) {
        if (itemClickListener != null) {
            // The listener gets user_id in the id slot and the school name as the title.
            itemClickListener.onItemClick(position, item.getUser_id(), item.getName());
        }
    }

    @Override
    public void bindItem(SchoolViewHolder holder, int position, LoginBean.DataBean.SchoolIdBean item) {
        holder.getBinding(holder).tvName.setText(item.getName());
        holder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
    }

    @Override
    public SchoolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        MallMoreItemBinding R =
                MallMoreItemBinding.inflate(LayoutInflater.from(context));
        return new SchoolViewHolder(R);
    }

    public static class SchoolViewHolder extends RecyclerView.ViewHolder {
        public MallMoreItemBinding binding;

        public SchoolViewHolder(MallMoreItemBinding R) {
            super(R.getRoot());
            binding = R;
        }

        public static MallMoreItemBinding getBinding(SchoolViewHolder holder) {
            return holder.binding;
        }
    }
}
