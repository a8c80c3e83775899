/*
 * View contract for task videos that receives the task video list, video info and play data, with
 * separate error callbacks named for tasks and for videos.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.VideoInfoBean;
import com.velriria.aistudent.bean.knowledge.KnowledgePlayBean;
import com.velriria.aistudent.bean.task.TaskVideoBean;

import java.util.List;

public interface TaskVideoView extends LoadView {
    void showTaskVideos(List<TaskVideoBean.DataBean> data);
    void showTaskError(String errText);

    void showVideoInfo(VideoInfoBean.DataBean bean);
    void showVideoError(String errText);

    void showPlay(KnowledgePlayBean.DataBean bean);
}
