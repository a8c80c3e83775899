/*
 * Renders each question record as a numbered cell and opens the record's page when the cell is
 * tapped. getView reuses a recycled view through the CutWrongViewHolder kept in its tag, or
 * inflates a new ItemQuestionBinding when none is given. The record's getIs_answerd() and
 * getIs_right() values choose the cell's look. The click handler hands the row position to
 * openUrl, which reads the url from the same items list when tapped.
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
import com.velriria.aistudent.bean.CutWrongBean;

import util.TextUtils2;

public class CutWrongAdapter extends BaseListAdapter<CutWrongBean.DataBean.QuestionsBean> {

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      CutWrongViewHolder holder = null;
      // The holder is created and tagged only on first inflation, and later calls read it back
      // from the tag instead of looking up views again.
      if (convertView == null) {
         if (context == null) {
            context = parent.getContext();
         }
         ItemQuestionBinding binding = ItemQuestionBinding.inflate(LayoutInflater.from(context));
         convertView = binding.getRoot();
         holder = new CutWrongViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (CutWrongViewHolder) convertView.getTag();
      }

      // The displayed number is position plus one, so position 0 shows 1.
      CutWrongViewHolder.getBinding(holder).numberText.setText(String.valueOf(position + 1));
      // With getIs_answerd() equal to 0, the icon is made INVISIBLE rather than GONE, so cell
      // sizes stay equal across rows.
      if (items.get(position).getIs_answerd() == 0) {
         CutWrongViewHolder.getBinding(holder).iconView.setVisibility(View.INVISIBLE);
         CutWrongViewHolder.getBinding(holder).numberText.setBackgroundResource(R.drawable.shape_text_bg);
      } else {
         CutWrongViewHolder.getBinding(holder).iconView.setVisibility(View.VISIBLE);
         // Only a getIs_right() value of exactly 1 picks the shape_result_tip_gree and app_t_dui
         // pair. Any other number, such as 0 or 2, picks the other pair.
         CutWrongViewHolder.getBinding(holder).numberText.setBackgroundResource(items.get(position).getIs_right() == 1 ? R.drawable.shape_result_tip_gree : R.drawable.shape_result_tip);
         CutWrongViewHolder.getBinding(holder).iconView.setImageResource(items.get(position).getIs_right() == 1 ? R.drawable.app_t_dui : R.drawable.app_t_cuo);
      }

      // The listener is replaced on each bind, so a recycled cell never keeps the position of the
      // row it showed before.
      CutWrongViewHolder.getBinding(holder).clickArea.setOnClickListener(v -> openUrl(position, v));

      return convertView;
   }

   private void openUrl(int position, View view) {
      // Nothing opens when StringUtils.isEmpty returns true for the url. Otherwise the url's fragment is
      // appended to the bundled asset page.
      if (!StringUtils.isEmpty(items.get(position).getUrl())) {
         X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + TextUtils2.getUriFragment(items.get(position).getUrl()));
      }
   }

   /**
    * Holds the binding for one cell so that repeated getView calls on a recycled view skip
    * inflation.
    */
   static public class CutWrongViewHolder {
      public ItemQuestionBinding binding;

      public CutWrongViewHolder(ItemQuestionBinding binding) {
         this.binding = binding;
      }

      public static ItemQuestionBinding getBinding(CutWrongViewHolder holder) {
         return holder.binding;
      }
   }
}
