/*
 * Binds each learning section to a row that shows only its name. It uses the usual holder-in-tag
 * recycling, and the context comes from BaseListAdapter and is filled from the parent if still
 * null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

import app.binding.LearningSectionItemBinding;

public class LearningSectionAdapter extends BaseListAdapter<LearningSectionBean.DataBean> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LearningSectionAdapter.ViewHolder holder;
        if (convertView == null) {
            // This is the base class's context field. It is set only when nothing has provided it
            // yet, and later parents never override it.
            if (context == null) {
                context = parent.getContext();
            }
            LearningSectionItemBinding binding = LearningSectionItemBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new LearningSectionAdapter.ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            // The tag was set when this view was first inflated, so the cast always finds this
            // adapter's holder.
            holder = (LearningSectionAdapter.ViewHolder) convertView.getTag();
        }
        LearningSectionBean.DataBean temp = items.get(position);
        LearningSectionAdapter.ViewHolder.getBinding(holder).tvName.setText(temp.getName());
        return convertView;
    }

    public static class ViewHolder {
        public LearningSectionItemBinding binding;

        public ViewHolder(LearningSectionItemBinding binding) {
            this.binding = binding;
        }

        public static LearningSectionItemBinding getBinding(LearningSectionAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
