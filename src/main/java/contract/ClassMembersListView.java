/*
 * View contract extending LoadView that receives the class member list, or an error text through a
 * separate callback.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.ClassMembersBean;

import java.util.List;

public interface ClassMembersListView  extends LoadView {
    void showMemberList(List<ClassMembersBean.DataBean> list);
    void showMemberError(String errText);
}
