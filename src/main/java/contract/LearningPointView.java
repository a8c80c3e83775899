/*
 * View that shows the progress held in one learning-point bean.
 */
package contract;

import com.velriria.aistudent.base.LoadView;
import com.velriria.aistudent.bean.learning.LearningPointBean;

public interface LearningPointView extends LoadView {
    void showPointProgress(LearningPointBean pointBean);
}
