/*
 * Lists help topics by title and opens the tapped topic in X5WebViewActivity. openHelpLink sends
 * links with the "tongyiedu" scheme to the web page bundled in the app's assets and opens other
 * links as given.
 */
package adapter3;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.activity.X5WebViewActivity;
import com.velriria.aistudent.base.BaseRecyclerAdapter;
import com.velriria.aistudent.bean.HelpBean;

import app.binding.HelpFagContentBinding;
import util.TextUtils2;

public class HelpAdapter extends BaseRecyclerAdapter<HelpBean.DataBean, HelpAdapter.HelpViewHolder> {

    @Override
    public void bindItem(HelpViewHolder holder, int position, HelpBean.DataBean item) {
        holder.getBinding(holder).tvText.setText(item.getTitle());
        // The tap opens the link directly rather than going through itemClickListener.
        holder.itemView.setOnClickListener(view -> openHelpLink(item,view));
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(context==null){
            context=parent.getContext();
        }
        HelpFagContentBinding H=
                HelpFagContentBinding.inflate(LayoutInflater.from(context));
        return new HelpViewHolder(H);
    }

    public static class HelpViewHolder extends RecyclerView.ViewHolder {
        public HelpFagContentBinding binding;
        public HelpViewHolder(HelpFagContentBinding B) {
            super(B.getRoot());
            binding=B;
        }

        public static HelpFagContentBinding getBinding(HelpViewHolder holder) {
            return holder.binding;
        }
    }
    /**
     * Static, so it can be called without an adapter instance; the view argument is not read.
     */
    public static void openHelpLink(HelpBean.DataBean item, View view) {
        // For a relative string such as "faq.html" Uri.parse finds no scheme, so getScheme returns
        // null and the link opens as given.
        String scheme = Uri.parse(item.getUrl()).getScheme();
        // The URL opens as given if StringUtils.isEmpty(scheme) holds or the scheme is not "tongyiedu". The
        // scheme is only compared after the StringUtils.isEmpty check.
        if(StringUtils.isEmpty(scheme)||!scheme.equals("tongyiedu")){
            X5WebViewActivity.newInstance(item.getUrl());
        }else{
            // App-scheme links open the bundled web page at the link's fragment.
            String uriFragment = TextUtils2.getUriFragment(item.getUrl());
            String url="file:///android_asset/www/index.html#"+uriFragment;
            X5WebViewActivity.newInstance(url);
        }
    }
}
