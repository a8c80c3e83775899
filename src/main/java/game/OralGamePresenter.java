package game;

import android.app.Activity;

import com.velriria.aistudent.base.BasePresenter;
import com.velriria.aistudent.base.LoadView;

/**
 * Presenter of the oral arithmetic game screen. The game itself runs in its web page, so the
 * screen asks nothing of the server.
 */
public class OralGamePresenter extends BasePresenter<LoadView> {
    public Activity activity;

    public OralGamePresenter(Activity activity) {
        this.activity = activity;
    }
}
