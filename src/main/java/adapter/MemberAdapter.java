/*
 * Shows a class's members as rows with their real name and avatar, and maps an index letter to the
 * first row whose name's pinyin starts with it. A row tap goes to the base adapter's
 * itemClickListener with the position, the member id and the name. The items, the context and
 * itemClickListener all come from BaseRecyclerAdapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.ClassMembersBean;

import app.binding.ClassMemberItemBinding;
import util.PinyinUtils;

/**
 * All members of a class. A tap reports the position, member id and real name to itemClickListener.
 */
public class MemberAdapter extends BaseRecyclerAdapter<ClassMembersBean.DataBean, MemberAdapter.MemberViewHolder> {

    @Override
    public void bindItem(MemberViewHolder holder, int position, ClassMembersBean.DataBean item) {
        holder.binding.tvName.setText(item.getRealname());
        // Glide shows the default head image while the photo loads.
        Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.default_head).into(holder.binding.ivHeader);
        // The lambda captures this bind's position and item, so a recycled holder reports the item
        // it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored while no listener is set.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item.getId(), item.getRealname());
            }
        });
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first holder created supplies the context, which bindItem then uses for Glide.
        if (context == null) {
            context = parent.getContext();
        }
        ClassMemberItemBinding binding = ClassMemberItemBinding.inflate(LayoutInflater.from(context));
        return new MemberViewHolder(binding);
    }

    /**
     * Position of the first member whose pinyin starts with the letter, or -1 when there is none.
     */
    public int getPositionForLetter(char letter) {
        for (int i = 0; i < items.size(); i++) {
            // Names are converted one at a time until a match, so the cost is one pinyin
            // conversion per row up to the hit.
            String pinyin = PinyinUtils.getPinyin(items.get(i).getRealname());
            // Both sides are upper-cased, so 'l' and 'L' both match a pinyin such as "li". An
            // empty pinyin is skipped instead of being read at index 0.
            if (pinyin.length() > 0 && Character.toUpperCase(pinyin.charAt(0)) == Character.toUpperCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public ClassMemberItemBinding binding;

        public MemberViewHolder(ClassMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
