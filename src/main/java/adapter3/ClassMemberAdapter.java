/*
 * Shows class members as list rows with name, avatar and at most one role badge, and reports taps
 * to the listener held by the base adapter. onCreateViewHolder caches the parent's context on
 * first use and inflates the row binding. bindItem then fills the row, using that cached context
 * for Glide, and wires the row click to onClassMemberClick. A holder must therefore be created
 * before any item is bound.
 */
package adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.ClassMembersBean;

import app.binding.ClassMemberItemBinding;

/**
 * 班级成员
 */
public class ClassMemberAdapter extends BaseRecyclerAdapter<ClassMembersBean.DataBean, ClassMemberAdapter.ClassMemberViewHolder> {
    /**
     * Forwards a tap as position, member id and real name, and does nothing when no listener has
     * been set.
     */
    private void onClassMemberClick(int position, ClassMembersBean.DataBean item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item.getId(), item.getRealname());
        }
    }

    @Override
    public void bindItem(ClassMemberViewHolder holder, int position, ClassMembersBean.DataBean item) {
        holder.binding.tvName.setText(item.getRealname());
        Glide.with(context).load(item.getPhoto()).placeholder(R.drawable.default_head).into(holder.binding.ivHeader);
        // Clears the badge first so that a recycled row does not keep the previous member's role
        // icon when this member has no role flag set.
        holder.binding.ivRole.setImageDrawable(null);
        // Each matching check overwrites the previous image, so the last matching flag wins: a
        // member who is both manager and master shows the group-owner badge. equals is called on
        // the flag itself, so a null flag throws NullPointerException.
        if(item.getIs_manager().equals("1")) {
            holder.binding.ivRole.setImageResource(R.drawable.class_administrator);
        }
        if(item.getIs_teacher().equals("1")) {
            holder.binding.ivRole.setImageResource(R.drawable.class_teacher);
        }
        if(item.getIs_master().equals("1")) {
            holder.binding.ivRole.setImageResource(R.drawable.class_group_owner);
        }

        // The lambda captures the position as it was at bind time.
        holder.itemView.setOnClickListener(v -> onClassMemberClick(position, item, v));
    }

    @Override
    public ClassMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context == null) {
            context = parent.getContext();
        }
        // Inflated without a parent, so the root view's layout parameters from XML are not applied
        // by this call.
        ClassMemberItemBinding binding = ClassMemberItemBinding.inflate(LayoutInflater.from(context));
        return new ClassMemberViewHolder(binding);
    }

    public static class ClassMemberViewHolder extends RecyclerView.ViewHolder {
        public ClassMemberItemBinding binding;

        public ClassMemberViewHolder(ClassMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
