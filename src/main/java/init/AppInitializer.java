package init;

import com.blankj.utilcode.util.Utils;
import com.velriria.aistudent.App;

/**
 * Library set-up that needs the application once consent is given.
 */
public class AppInitializer {

    public static void init(App app) {
        Utils.init(app);
    }
}
