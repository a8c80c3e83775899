/*
 * Collects typed references to the views of the fragment_me_v2 layout, whose root is a
 * SmartRefreshLayout. inflate inflates that layout detached, attaches it to the parent on request
 * and passes the root to bind. bind runs twenty-two id lookups in a fixed order and stops at the
 * first one that returns null, ending in a NullPointerException that names that id. When every
 * lookup succeeds it passes the views to the constructor, which stores each one in a public final
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aistudent.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MeFragmentBinding {
    /**
     * When built by bind, this is the view bind received, cast to SmartRefreshLayout;
     * refreshLayout refers to the same object.
     */
    public final SmartRefreshLayout root;
    public final TextView btnBeandoc;
    public final TextView btnBeanlog;
    public final TextView btnBeanshop;
    /**
     * Several field names do not follow their ids: avatar is circleImageView, userEdit is
     * l_user_edit, scanLayout is ll_me_saoyisao, userInfoLayout is ll_userinfo, and serviceLayout,
     * settingLayout, xueduanLayout and kaoshiLayout carry an ll_me_ prefix in their ids.
     */
    public final CircleImageView avatar;
    public final LinearLayout userEdit;
    public final LinearLayout courseLayout;
    public final LinearLayout exchangeFourLayout;
    public final LinearLayout exchangeRecordLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout scanLayout;
    public final LinearLayout serviceLayout;
    public final LinearLayout settingLayout;
    public final LinearLayout xueduanLayout;
    public final LinearLayout myClassLayout;
    public final LinearLayout kaoshiLayout;
    public final LinearLayout permissionLayout;
    public final LinearLayout signLayout;
    public final ConstraintLayout userInfoLayout;
    /**
     * No id lookup backs this field: bind sets it to the root view, so changes made through
     * refreshLayout or root act on one object.
     */
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvBeanNum;
    public final TextView tvUserinfo;
    public final TextView tvUserinfoUserid;
    public final TextView tvUsername;

    /**
     * Parameters are matched by position, and many share a type. Reordering them here or in the
     * call in bind would swap views of the same type, such as two LinearLayout rows, without a
     * compile error.
     */
    public MeFragmentBinding(SmartRefreshLayout root, TextView btnBeandoc, TextView btnBeanlog, TextView btnBeanshop, CircleImageView avatar, LinearLayout userEdit, LinearLayout courseLayout, LinearLayout exchangeFourLayout, LinearLayout exchangeRecordLayout, LinearLayout feedbackLayout, LinearLayout scanLayout, LinearLayout serviceLayout, LinearLayout settingLayout, LinearLayout xueduanLayout, LinearLayout myClassLayout, LinearLayout kaoshiLayout, LinearLayout permissionLayout, LinearLayout signLayout, ConstraintLayout userInfoLayout, SmartRefreshLayout refreshLayout, TextView tvBeanNum, TextView tvUserinfo, TextView tvUserinfoUserid, TextView tvUsername) {
        this.root = root;
        this.btnBeandoc = btnBeandoc;
        this.btnBeanlog = btnBeanlog;
        this.btnBeanshop = btnBeanshop;
        this.avatar = avatar;
        this.userEdit = userEdit;
        this.courseLayout = courseLayout;
        this.exchangeFourLayout = exchangeFourLayout;
        this.exchangeRecordLayout = exchangeRecordLayout;
        this.feedbackLayout = feedbackLayout;
        this.scanLayout = scanLayout;
        this.serviceLayout = serviceLayout;
        this.settingLayout = settingLayout;
        this.xueduanLayout = xueduanLayout;
        this.myClassLayout = myClassLayout;
        this.kaoshiLayout = kaoshiLayout;
        this.permissionLayout = permissionLayout;
        this.signLayout = signLayout;
        this.userInfoLayout = userInfoLayout;
        this.refreshLayout = refreshLayout;
        this.tvBeanNum = tvBeanNum;
        this.tvUserinfo = tvUserinfo;
        this.tvUserinfoUserid = tvUserinfoUserid;
        this.tvUsername = tvUsername;
    }

    public static MeFragmentBinding bind(View rootView) {
        int id;
        // id is set before every lookup and read only after a break, so the message names the view
        // whose lookup just returned null. For example, if ll_feedback, the ninth of the
        // twenty-two lookups, is absent, the thirteen lookups after it are skipped and only
        // ll_feedback is reported.
        missingId: {
            id = R.id.btn_beandoc;
            TextView btnBeandoc = ViewBindings.findChildViewById(rootView, id);
            if (btnBeandoc == null) {
                break missingId;
            }

            id = R.id.btn_beanlog;
            TextView btnBeanlog = ViewBindings.findChildViewById(rootView, id);
            if (btnBeanlog == null) {
                break missingId;
            }

            id = R.id.btn_beanshop;
            TextView btnBeanshop = ViewBindings.findChildViewById(rootView, id);
            if (btnBeanshop == null) {
                break missingId;
            }

            id = R.id.circleImageView;
            // findChildViewById is generic, so if the view under this id is not a CircleImageView,
            // a ClassCastException is thrown at this assignment rather than a null being returned.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.l_user_edit;
            LinearLayout userEdit = ViewBindings.findChildViewById(rootView, id);
            if (userEdit == null) {
                break missingId;
            }

            id = R.id.ll_course;
            LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseLayout == null) {
                break missingId;
            }

            id = R.id.ll_exchange_four;
            LinearLayout exchangeFourLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeFourLayout == null) {
                break missingId;
            }

            id = R.id.ll_exchange_record;
            LinearLayout exchangeRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRecordLayout == null) {
                break missingId;
            }

            id = R.id.ll_feedback;
            LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }

            id = R.id.ll_me_saoyisao;
            LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
            if (scanLayout == null) {
                break missingId;
            }

            id = R.id.ll_me_service;
            LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.ll_me_setting;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.ll_me_xueduan;
            LinearLayout xueduanLayout = ViewBindings.findChildViewById(rootView, id);
            if (xueduanLayout == null) {
                break missingId;
            }

            id = R.id.ll_myclass;
            LinearLayout myClassLayout = ViewBindings.findChildViewById(rootView, id);
            if (myClassLayout == null) {
                break missingId;
            }

            id = R.id.ll_me_kaoshi;
            LinearLayout kaoshiLayout = ViewBindings.findChildViewById(rootView, id);
            if (kaoshiLayout == null) {
                break missingId;
            }

            id = R.id.ll_permission;
            LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }

            id = R.id.ll_sign;
            LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
            if (signLayout == null) {
                break missingId;
            }

            id = R.id.ll_userinfo;
            ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // This cast sits between lookups. If rootView is not a SmartRefreshLayout, a missing
            // id among the eighteen lookups before it is still reported first. A missing id after
            // it is masked by the ClassCastException thrown here.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // The four TextView lookups after the cast run only when rootView is a
            // SmartRefreshLayout.
            id = R.id.tv_bean_num;
            TextView tvBeanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBeanNum == null) {
                break missingId;
            }

            id = R.id.tv_userinfo;
            TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfo == null) {
                break missingId;
            }

            id = R.id.tv_userinfo_userid;
            TextView tvUserinfoUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserinfoUserid == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // rootView is cast again here for the root field. The earlier cast of the same
            // unchanged reference already succeeded, so this one cannot fail.
            return new MeFragmentBinding((SmartRefreshLayout) rootView, btnBeandoc, btnBeanlog,
                    btnBeanshop, avatar, userEdit, courseLayout, exchangeFourLayout,
                    exchangeRecordLayout, feedbackLayout, scanLayout, serviceLayout, settingLayout,
                    xueduanLayout, myClassLayout, kaoshiLayout, permissionLayout, signLayout, userInfoLayout,
                    refreshLayout, tvBeanNum, tvUserinfo, tvUserinfoUserid, tvUsername);
        }
        // This is reached only through a break. getResourceName resolves the saved id to its full
        // resource name, which is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout without attaching it to a parent.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater) {
        // This is the same as passing a null parent without attaching, so the root's layout_*
        // attributes have no parent to build layout params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout. {@code parent} must not be {@code null} when
     * {@code attachToParent} is true.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so bind always receives the SmartRefreshLayout root.
        // parent, if given, only supplies layout params, and addView attaches the root afterwards
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_me_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public SmartRefreshLayout getRoot() {
        return root;
    }
}
