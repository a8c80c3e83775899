// Stand-in for lib_zxing (com.uuzuche.lib_zxing): the camera scanner screen. No camera here, so it answers at once with a failed scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /**
     * Returns RESULT_OK with extras result_type = RESULT_FAILED and an empty result_string, then
     * finishes, so the caller shows its "scan failed" branch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
        bundle.putString(CodeUtils.RESULT_STRING, "");
        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
