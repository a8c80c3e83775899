/*
 * A non-cancelable dialog that reports download progress either as a ring or as a horizontal bar,
 * chosen by mode when it is constructed. Its views are looked up in onCreate, so the getters
 * return null and updateProgress fails until the dialog has been created by a first show. show and
 * dismiss go through only when the context is an Activity that is neither destroyed nor finishing.
 * With any other context, both calls do nothing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velriria.aistudent.R;
import com.velriria.aistudent.view.CirCleBarView;

public class DownloadProgressDialog extends AlertDialog {
    public Context context;

    public CirCleBarView circleBar;

    public ProgressBar progressBar;

    public TextView percentText;

    public TextView sizeText;

    public LinearLayout circleLayout;

    public LinearLayout horizontalLayout;

    //0 环形进度条  1 水平进度条
    public int mode;

    //加载对话框构造方法
    public DownloadProgressDialog(Context context) {
        //构造方法参数分别是：Context 上下文和Theme 主题
        super(context, R.style.dialog);
        // mode stays 0 here, so the ring layout is used.
        this.context = context;
    }

    public DownloadProgressDialog(Context context, int mode) {
        //构造方法参数分别是：Context 上下文和Theme 主题
        super(context, R.style.dialog);
        this.context = context;
        this.mode = mode;
    }



    public CirCleBarView getCircleBar() {
        return circleBar;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getPercentText() {
        return percentText;
    }

    public TextView getSizeText() {
        return sizeText;
    }

    /**
     * Shows the download progress (0-100) on both bars and the downloaded/total size in KB.
     */
    public void updateProgress(int progress, long downloadedSize, long totalSize) {
        // Both bars get the same value whichever one is visible. Sizes are whole KB by integer
        // division, e.g. 1536000 of 3072000 bytes shows 1500KB/3000KB.
        circleBar.setProgress(progress);
        progressBar.setProgress(progress);
        percentText.setText(progress + "%");
        sizeText.setText(downloadedSize / 1024 + "KB/" + totalSize / 1024 + "KB");
    }

    @Override
    public void dismiss() {
        // Dismissing after the activity is gone can throw, so the call is dropped then, and a
        // non-Activity context means it never reaches the base class.
        if (context != null){
            if (context instanceof Activity){
                if(!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()){
                    super.dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载对话框布局
        setContentView(R.layout.loading_download);
        setCancelable(false);


        // 初始化UI对象
        circleBar = findViewById(R.id.circleProgress);
        progressBar = findViewById(R.id.bar_line);
        circleLayout = findViewById(R.id.ln_circle);
        horizontalLayout = findViewById(R.id.ln_horizontal);
        percentText = findViewById(R.id.tv_percentage);
        sizeText = findViewById(R.id.tv_size);

        // Only mode 1 switches layouts; any other value leaves both as the layout file declares
        // them.
        if (mode == 1 ){
            circleLayout.setVisibility(View.GONE);
            horizontalLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Showing over a finishing or destroyed activity fails with a bad window token, so the
        // call is silently dropped.
        if (context != null){
            if (context instanceof Activity){
                if(!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()){
                    super.show();
                }
            }
        }
    }
}
