/*
 * Renders each answer record as a numbered question cell, and tapping the cell opens the record's
 * page in X5WebViewActivity. getView inflates an ItemQuestionBinding only when no recycled view is
 * passed in, and keeps that binding in a holder stored as the view's tag. It then sets the number,
 * background and icon from the record at that position. The click handler passes the row position
 * to openUrl, which reads the record's url again at tap time.
 */
package adapter2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemQuestionBinding;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.increase.ChapterReportBean;

public class ChapterReportAdapter extends BaseListAdapter<ChapterReportBean.DataBean.IsRightBean> {

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ChapterReportViewHolder holder = null;
      // A recycled view is expected to carry the ChapterReportViewHolder tag set in this branch,
      // so the cast in the else branch relies on views coming only from this adapter.
      if (convertView == null) {
         // The inherited context is filled from the parent only when nothing set it earlier.
         if (context == null) {
            context = parent.getContext();
         }
         ItemQuestionBinding binding = ItemQuestionBinding.inflate(LayoutInflater.from(context));
         convertView = binding.getRoot();
         holder = new ChapterReportViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (ChapterReportViewHolder) convertView.getTag();
      }

      // Rows are numbered from one, so position 0 shows 1.
      ChapterReportViewHolder.getBinding(holder).numberText.setText(String.valueOf(position + 1));
      // A getIs_answerd() of 0 hides the icon with INVISIBLE, which keeps its space in the layout.
      // Any other value shows the icon and lets isIs_right() pick both the background and the
      // image.
      if (items.get(position).getIs_answerd() == 0) {
         ChapterReportViewHolder.getBinding(holder).iconView.setVisibility(View.INVISIBLE);
         ChapterReportViewHolder.getBinding(holder).numberText.setBackgroundResource(R.drawable.shape_text_bg);
      } else {
         ChapterReportViewHolder.getBinding(holder).numberText.setBackgroundResource(items.get(position).isIs_right() ? R.drawable.shape_result_tip_gree : R.drawable.shape_result_tip);
         ChapterReportViewHolder.getBinding(holder).iconView.setImageResource(   items.get(position).isIs_right() ? R.drawable.app_t_dui : R.drawable.app_t_cuo);
         ChapterReportViewHolder.getBinding(holder).iconView.setVisibility(View.VISIBLE);
      }

      // A new listener is set on every bind so that a recycled view opens the url of the row it
      // now shows.
      ChapterReportViewHolder.getBinding(holder).clickArea.setOnClickListener(v -> openUrl(position, v));
      return convertView;
   }

   static public class ChapterReportViewHolder {
      public ItemQuestionBinding binding;

      public ChapterReportViewHolder(ItemQuestionBinding binding) {
         this.binding = binding;
      }

      public static ItemQuestionBinding getBinding(ChapterReportViewHolder holder) {
         return holder.binding;
      }
   }

   private void openUrl(int position, View view) {
      if (!StringUtils.isEmpty(items.get(position).getUrl())) {
         X5WebViewActivity.newInstance("file:///android_asset/www/index.html#" + Uri.parse(items.get(position).getUrl()).getFragment());
      }
   }
}
