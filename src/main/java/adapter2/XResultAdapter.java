/*
 * Renders question records whose answered and right flags are strings as numbered cells, and opens
 * a record's page when its cell is tapped. getView inflates an ItemQuestionBinding only for new
 * views and keeps its holder in the view's tag. It then compares the two string flags with "0" to
 * pick the cell's look. Each bind sets a click handler that calls openUrl with the row position.
 */
package adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemQuestionBinding;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.knowledge.XResultBean;

import util.TextUtils2;

public class XResultAdapter extends BaseListAdapter<XResultBean.DataBean.QuestionsBean> {

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      XResultViewHolder holder = null;
      if (convertView == null) {
         // The inherited context is filled from the parent only when still null.
         if (context == null) {
            context = parent.getContext();
         }
         ItemQuestionBinding binding = ItemQuestionBinding.inflate(LayoutInflater.from(context));
         convertView = binding.getRoot();
         holder = new XResultViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (XResultViewHolder) convertView.getTag();
      }

      // The number is position plus one.
      XResultViewHolder.getBinding(holder).numberText.setText(String.valueOf(position + 1));
      // Only the exact string "0" counts as unanswered here. Any other string takes the else
      // branch.
      if (items.get(position).getIs_answerd().equals("0")) {
         XResultViewHolder.getBinding(holder).iconView.setVisibility(View.INVISIBLE);
         XResultViewHolder.getBinding(holder).numberText.setBackgroundResource(R.drawable.shape_text_bg);
      } else {
         XResultViewHolder.getBinding(holder).iconView.setVisibility(View.VISIBLE);
         // The test is reversed compared with the sibling adapters. Only "0" picks
         // shape_result_tip and app_t_cuo, and every other string, including "2" or an empty
         // string, picks the green pair.
         XResultViewHolder.getBinding(holder).numberText.setBackgroundResource(items.get(position).getIs_right().equals("0") ? R.drawable.shape_result_tip : R.drawable.shape_result_tip_gree);
         XResultViewHolder.getBinding(holder).iconView.setImageResource(  items.get(position).getIs_right().equals("0") ? R.drawable.app_t_cuo : R.drawable.app_t_dui);
      }

      // The listener is replaced on each bind so a reused cell opens the url of its current row.
      XResultViewHolder.getBinding(holder).clickArea.setOnClickListener(v -> openUrl(position, v));

      return convertView;
   }

   /**
    * Kept as the view's tag and read back for recycled views.
    */
   static public class XResultViewHolder {
      public ItemQuestionBinding binding;

      public XResultViewHolder(ItemQuestionBinding binding) {
         this.binding = binding;
      }

      public static ItemQuestionBinding getBinding(XResultViewHolder holder) {
         return holder.binding;
      }
   }

   private void openUrl(int position, View view) {
      // Opens only when StringUtils.isEmpty returns false for the url, appending its TextUtils2 fragment to the
      // asset page.
      if (!StringUtils.isEmpty(items.get(position).getUrl())) {
         X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(items.get(position).getUrl()));
      }
   }
}
