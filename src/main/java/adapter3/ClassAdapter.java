/*
 * Fills each class row from a ClassBean.DataBean with its logo, name, last-message time, an unread
 * count and a last-message line. That line has three possible sources, tried in order. The first
 * is the adapter-wide draft, when it is non-empty. The second is the last message with a red
 * bracketed tag, when the group id is flagged in SharedMaps, where doneFlags wins over
 * pendingFlags. The third is the plain last message. Tapping a row opens ClassSetActivity with
 * that row's class fields.
 */
package adapter3;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.ClassSetActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.cls.ClassBean;

import app.binding.ItemClassBinding;

import util.SharedMaps;

import java.util.HashMap;
import java.util.Map;

public class ClassAdapter extends BaseRecyclerAdapter<ClassBean.DataBean, ClassAdapter.ClassHolder> {

    public String draft;
    public Map<String, String> atFlags=new HashMap<>();
    @Override
    public void bindItem(ClassHolder holder, int position, ClassBean.DataBean classBean) {
        // The class_index drawable is shown while the logo loads.
        Glide.with(context).load(classBean.getLogo_url()).placeholder(R.drawable.class_index).into(ClassHolder.getBinding(holder).ivLogo);
        ClassHolder.getBinding(holder).tvName.setText(classBean.getName());
        ClassHolder.getBinding(holder).tvLastTime.setText(classBean.getLast_msg_time());
        // Appending "" turns the int into text, because passing the bare int to setText would pick
        // the resource-id overload.
        ClassHolder.getBinding(holder).tvMsgNum.setText(classBean.getMsg_num()+"");
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout is the same when
        // there are zero unread messages.
        ClassHolder.getBinding(holder).tvMsgNum.setVisibility(classBean.getMsg_num()>0? View.VISIBLE:View.INVISIBLE);
       // The same draft field is used for every row, and when StringUtils.isEmpty(draft) is false it replaces
       // the last message.
       if(!StringUtils.isEmpty(draft)){
        String draftText=context.getString(R.string.draft)+" "+draft;
          SpannableStringBuilder spannableString=new SpannableStringBuilder(draftText);
           ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.RED);
           // The red span always covers characters 0 to 4 of the label-plus-space-plus-draft
           // string, so how much turns red depends on the length of the draft string resource.
           spannableString.setSpan(colorSpan,0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
           ClassHolder.getBinding(holder).tvLastMsg.setText(spannableString);
       }else{

           // Highlight @-mentions in the last message
           String s = classBean.getLast_msg();
           boolean mentioned = false;
           // The group id string is parsed as a long on each lookup, so a null or non-numeric
           // jpush_gid throws NumberFormatException here. The null check runs before the Boolean
           // is unboxed.
           if(SharedMaps.pendingFlags.get(Long.parseLong(classBean.getJpush_gid()))!=null&&SharedMaps.pendingFlags.get(Long.parseLong(classBean.getJpush_gid()))){
               s="[有人@我] "+classBean.getLast_msg();
               SpannableStringBuilder sp=new SpannableStringBuilder(s);
               ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.RED);
               // Characters 0 to 6 are exactly the six-character bracketed tag, so only the tag is
               // red and the space and message keep the default color.
               sp.setSpan(colorSpan,0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               ClassHolder.getBinding(holder).tvLastMsg.setText(sp);
               mentioned = true;
           }
           // This check runs after the pending flag, so when both flags are set this tag and text
           // overwrite the earlier ones.
           if(SharedMaps.doneFlags.get(Long.parseLong(classBean.getJpush_gid()))!=null&&SharedMaps.doneFlags.get(Long.parseLong(classBean.getJpush_gid()))){
               s="[@所有人] "+classBean.getLast_msg();
               SpannableStringBuilder sp=new SpannableStringBuilder(s);
               ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.RED);
               sp.setSpan(colorSpan,0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
               ClassHolder.getBinding(holder).tvLastMsg.setText(sp);
               mentioned = true;
           }
           // This is reached only when neither flag is set, and s is then still the raw last
           // message.
           if (!mentioned) {
               ClassHolder.getBinding(holder).tvLastMsg.setText(s);
           }
       }
        // The listener is replaced on every bind, so a recycled holder opens the class it now
        // shows.
        holder.itemView.setOnClickListener(view -> openClassSet(classBean,view));

    }

    @Override
    public ClassHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        ItemClassBinding binding = ItemClassBinding.inflate(LayoutInflater.from(context));
        return new ClassHolder(binding);
    }


    public static class ClassHolder extends RecyclerView.ViewHolder {
        public ItemClassBinding binding;

        public ClassHolder(ItemClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemClassBinding getBinding(ClassHolder holder){
            return holder.binding;
        }

    }

    public static void openClassSet(ClassBean.DataBean bean,View view){
        ClassSetActivity.newInstance(bean.getName(),bean.getId(),bean.getPlate_id(),bean.getQr_url(),bean.getLogo_url(),bean.getJpush_gid());

    }
}
