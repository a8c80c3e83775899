/*
 * Shows each subject as a grid cell with its name and styles the cell by the subject's isCheck()
 * flag. getView inflates a TakePartGridLibraryItemBinding once per new view and stores its holder
 * as the view's tag for reuse. Colours are read through viewContext, which getView fills from the
 * parent when it is still null.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TakePartGridLibraryItemBinding;

import com.velriria.aistudent.R;
import com.velriria.aistudent.base.BaseListAdapter;
import com.velriria.aistudent.bean.ExchangeBean;

public class ExchangeSubjectAdapter extends BaseListAdapter<ExchangeBean.DataBean.SubjectsBean> {

   /**
    * Public so a caller can preset the context. Otherwise the first inflation takes the parent's
    * context, and later colour lookups use it.
    */
   public Context viewContext;

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ExchangeSubjectViewHolder holder = null;
      if (convertView == null) {
         if (viewContext == null) {
            viewContext = parent.getContext();
         }
         TakePartGridLibraryItemBinding binding = TakePartGridLibraryItemBinding.inflate(LayoutInflater.from(viewContext));
         convertView = binding.getRoot();
         holder = new ExchangeSubjectViewHolder(binding);
         convertView.setTag(holder);
      } else {
         holder = (ExchangeSubjectViewHolder) convertView.getTag();
      }

      ExchangeBean.DataBean.SubjectsBean subjectsBean = items.get(position);
      ExchangeSubjectViewHolder.getBinding(holder).textView.setText(subjectsBean.getName());
      // Both branches set background and text colour, so a recycled cell never keeps the styling
      // of the row it showed before.
      if (subjectsBean.isCheck()) {
         ExchangeSubjectViewHolder.getBinding(holder).textView.setBackgroundResource(R.drawable.shape_blue_radius_8);
         // The colour is resolved from resources at each bind rather than cached.
         ExchangeSubjectViewHolder.getBinding(holder).textView.setTextColor(viewContext.getResources().getColor(R.color.white_color));
      } else {
         ExchangeSubjectViewHolder.getBinding(holder).textView.setBackgroundResource(R.drawable.shape_width_line_1_white_back);
         ExchangeSubjectViewHolder.getBinding(holder).textView.setTextColor(viewContext.getResources().getColor(R.color.color_black));
      }
      return convertView;
   }


   /**
    * Keeps the cell's binding in the view tag so a recycled view is rebound without inflating
    * again.
    */
   static public class ExchangeSubjectViewHolder {
      public TakePartGridLibraryItemBinding binding;

      public ExchangeSubjectViewHolder(TakePartGridLibraryItemBinding binding) {
         this.binding = binding;
      }

      public static TakePartGridLibraryItemBinding getBinding(ExchangeSubjectViewHolder holder) {
         return holder.binding;
      }
   }
}
