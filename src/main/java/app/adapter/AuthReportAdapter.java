/*
 * Renders each record as a row with its title, a type label, an active or expired status badge,
 * and formatted start and expiry times. getView reuses a recycled row through the holder kept in
 * its tag. Otherwise it inflates a new binding and stores the holder. Either way it fills every
 * view from items at that position. The context is taken from the parent the first time a row is
 * inflated while it is still null, and is later used for colour lookups.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.AuthReportBean;

import app.binding.AuthReportItemBinding;

public class AuthReportAdapter extends BaseListAdapter<AuthReportBean.DataBean> {


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AuthReportViewHolder holder = null;

        // A null convertView means no row can be recycled, so a binding is inflated and its holder
        // attached as the tag; a recycled row gives that holder back from its tag, which skips the
        // view lookups.
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            AuthReportItemBinding authReportItemBinding = AuthReportItemBinding.inflate(LayoutInflater.from(context));
            holder = new AuthReportViewHolder(authReportItemBinding);
            convertView = authReportItemBinding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (AuthReportViewHolder) convertView.getTag();
        }

        AuthReportBean.DataBean dataBean = items.get(position);
        holder.getBinding().tvTitle.setText(dataBean.getTitle());

        // Type "1" selects the first label; any other value selects the second, and a null type
        // throws NullPointerException.
        if (dataBean.getType().equals("1")) {
            holder.getBinding().tvType.setText("类型：购买");
        } else {
            holder.getBinding().tvType.setText("类型：赠送");
        }

        // expire_time is treated as seconds since the epoch, so the current time is divided by
        // 1000 to match. Null or non-numeric text throws NumberFormatException.
        long end_time = Long.parseLong(dataBean.getExpire_time());
        long now_time = System.currentTimeMillis() / 1000;

        // The comparison is strict: an expiry of 100 against a current time of 100 shows the
        // expired badge. Both branches set text, background and colour, so a recycled row never
        // keeps the previous row's badge.
        if (end_time > now_time) {
            holder.getBinding().tvStatus.setText("使用中");
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.shape_light_blue_radius_8);
            holder.getBinding().tvStatus.setTextColor(context.getResources().getColor(R.color.blue_color));
        } else {
            holder.getBinding().tvStatus.setText("已过期");
            holder.getBinding().tvStatus.setBackgroundResource(R.drawable.shape_pink_radius_8);
            holder.getBinding().tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        }


        // Both times are multiplied by 1000 before TimeUtils.millis2String, so 1500 is passed as 1500000.
        String start = TimeUtils.millis2String(Long.parseLong(dataBean.getStart_time()) * 1000);
        String end = TimeUtils.millis2String(Long.parseLong(dataBean.getExpire_time()) * 1000);
        holder.getBinding().tvStartTime.setText(start);
        holder.getBinding().tvEndTime.setText(end);

        return convertView;
    }

    /**
     * Keeps one row's binding so a recycled row reaches its views without looking them up again.
     */
    public static class AuthReportViewHolder {
        private AuthReportItemBinding binding;

        public AuthReportViewHolder(AuthReportItemBinding binding) {
            this.binding = binding;
        }

        public AuthReportItemBinding getBinding() {
            return binding;
        }
    }

}
