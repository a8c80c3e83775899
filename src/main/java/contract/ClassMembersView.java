/*
 * View contract extending LoadView with one callback that receives the class member items.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.ClassMembersBean;

import java.util.List;

public interface ClassMembersView extends LoadView {
    void showClassMembers(List<ClassMembersBean.DataBean> items);
}
