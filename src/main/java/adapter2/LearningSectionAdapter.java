/*
 * Lists top-level section records by name and gives the record whose isCheck() is true the
 * shape_blue_line_radius_8 background. getView inflates an ItemSectionBinding only when no
 * recycled view is passed, keeps it in a holder tagged on the view, and rebinds name and
 * background on every call.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemSectionBinding;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.learning.LearningSectionBean;

public class LearningSectionAdapter extends BaseListAdapter<LearningSectionBean.DataBean> {

   /**
    * Filled from the parent on first inflation unless a caller assigned it before.
    */
   public Context viewContext;

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      LearningSectionViewHolder holder = null;
      if (convertView == null) {
         if (viewContext == null) {
            viewContext = parent.getContext();
         }
         ItemSectionBinding binding = ItemSectionBinding.inflate(LayoutInflater.from(viewContext));
         convertView = binding.getRoot();
         holder = new LearningSectionViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (LearningSectionViewHolder) convertView.getTag();
      }

      LearningSectionViewHolder.getBinding(holder).nameText.setText(items.get(position).getName());
      // Each branch sets a background, so a recycled cell never keeps an earlier row's highlight.
      if (items.get(position).isCheck()) {
         LearningSectionViewHolder.getBinding(holder).nameText.setBackgroundResource(R.drawable.shape_blue_line_radius_8);
      } else {
         LearningSectionViewHolder.getBinding(holder).nameText.setBackgroundResource(R.drawable.shape_bg_line_radius_8);
      }
      return convertView;
   }


   /**
    * Stored as the view's tag and read back when a view is recycled.
    */
   static public class LearningSectionViewHolder {
      public ItemSectionBinding binding;

      public LearningSectionViewHolder(ItemSectionBinding binding) {
         this.binding = binding;
      }

      public static ItemSectionBinding getBinding(LearningSectionViewHolder holder) {
         return holder.binding;
      }
   }
}
