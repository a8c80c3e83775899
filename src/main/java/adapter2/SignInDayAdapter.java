/*
 * Fills a grid of sign-in day cells, each showing a day value and a point amount from the record.
 * Cells whose position is below signedCount show signinItem, and the rest hide it. signedCount is
 * read at bind time, so a change made through setSignedCount only appears when rows are next
 * passed through getView.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemGridSigninBinding;

import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.signin.CheckSigninBean;

public class SignInDayAdapter extends BaseListAdapter<CheckSigninBean.DataBean.SignNumBean> {
    public Context viewContext;
    /**
     * Number of leading cells to mark. It starts at 0, which hides the mark on every cell.
     */
    public int signedCount;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SignInDayViewHolder holder = null;
        if (convertView == null) {
            if (viewContext == null) {
                viewContext = parent.getContext();
            }
            ItemGridSigninBinding binding = ItemGridSigninBinding.inflate(LayoutInflater.from(viewContext));
            convertView = binding.getRoot();
            holder = new SignInDayViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (SignInDayViewHolder) convertView.getTag();
        }

        // Each value is shown with a fixed suffix appended directly after it.
        SignInDayViewHolder.getBinding(holder).signinDay.setText(items.get(position).getData() + "天");
        SignInDayViewHolder.getBinding(holder).signinNum.setText(items.get(position).getPoint_num() + "豆");

        // For example, a signedCount of 3 shows signinItem on positions 0, 1 and 2 and hides it
        // from position 3 on. INVISIBLE keeps the cell's space.
        if (position < signedCount) {
            SignInDayViewHolder.getBinding(holder).signinItem.setVisibility(View.VISIBLE);
        } else {
            SignInDayViewHolder.getBinding(holder).signinItem.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Only stores the count and does not redraw any cell.
     */
    public void setSignedCount(int signedCount) {
        this.signedCount = signedCount;
    }

    /**
     * Keeps the binding in the view tag so recycled cells skip inflation.
     */
    static public class SignInDayViewHolder {

        public ItemGridSigninBinding binding;

        public SignInDayViewHolder(ItemGridSigninBinding binding) {
            this.binding = binding;
        }

        public static ItemGridSigninBinding getBinding(SignInDayViewHolder holder) {
            return holder.binding;
        }
    }

}
