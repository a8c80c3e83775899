/*
 * Lists a section's child entries by name and marks the entry whose isCheck() is true with a
 * different outlined background. getView inflates an ItemSectionBinding only for new views, keeps
 * it in a holder stored as the view's tag, and rebinds name and background on every call.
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

public class LearningChildAdapter extends BaseListAdapter<LearningSectionBean.DataBean.ChildrenBean> {
   /**
    * Set from the parent on first inflation if a caller has not set it before.
    */
   public Context viewContext;

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      LearningChildViewHolder holder = null;
      if (convertView == null) {
         if (viewContext == null) {
            viewContext = parent.getContext();
         }
         ItemSectionBinding binding = ItemSectionBinding.inflate(LayoutInflater.from(viewContext));
         convertView = binding.getRoot();
         holder = new LearningChildViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (LearningChildViewHolder) convertView.getTag();
      }

      LearningChildViewHolder.getBinding(holder).nameText.setText(items.get(position).getName());
      // Both branches set a background, so a reused cell drops the highlight of its earlier row.
      if (items.get(position).isCheck()) {
         LearningChildViewHolder.getBinding(holder).nameText.setBackgroundResource(R.drawable.shape_blue_line_radius_8);
      } else {
         LearningChildViewHolder.getBinding(holder).nameText.setBackgroundResource(R.drawable.shape_bg_line_radius_8);
      }

      return convertView;
   }

   /**
    * Keeps the binding so that rebinding a recycled view needs no view lookups.
    */
   static public class LearningChildViewHolder {
      public ItemSectionBinding binding;

      public LearningChildViewHolder(ItemSectionBinding binding) {
         this.binding = binding;
      }

      public static ItemSectionBinding getBinding(LearningChildViewHolder holder) {
         return holder.binding;
      }
   }
}
