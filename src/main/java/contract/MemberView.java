/*
 * View contract that receives a member total as a long, member data, and a no-argument refreshed
 * signal.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.group.MemberBean;

public interface MemberView extends LoadView {
    void showMemberCount(long total);

    void showMember(MemberBean.DataBean bean);

    void onMembersRefreshed();
}
