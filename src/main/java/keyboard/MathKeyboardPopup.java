/*
 * A bottom popup math keyboard, built on PopupWindow, that edits a formula inside a WebView page
 * loaded from the app's assets. It also drives an external input bar (the anchor view passed to
 * the constructor) whose EditText handles plain text. Key presses become LaTeX strings that are
 * pushed into the page through javascript: URLs. After each edit, getLatex is evaluated and its
 * result is stored in currentValue, and that result also turns the confirm buttons green or grey.
 * The mode decides which of the popup and the input bar are visible, and results reach the
 * InputCallback typed "text" or "formula". A typical order of calls is construct,
 * setAnchorAndMode, setCallback, then setInputValue to show the keyboard.
 */
package keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;



import com.blankj.utilcode.util.KeyboardUtils;
import com.velriria.aistudent.R;
import com.velriria.aistudent.presenter.X5WebPresenter;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import util.Logger;

import contract.ChatView;

/**
 * Implements ChatView so that it can be handed to the X5WebPresenter bridge object. Those ChatView
 * callbacks are empty no-ops here.
 */
public class MathKeyboardPopup extends PopupWindow implements ChatView {

    /**
     * Both kinds of value arrive escaped. "text" values have their backslashes and single quotes
     * escaped. "formula" values keep the JSON escaping of the getLatex result and also have their
     * single quotes escaped.
     */
    public interface InputCallback {
        void onInput(String value, String type);  // 数据回调 text 是文本输入   formula 是数学公式
    }

    /**
     * In applyModeLayout, Mathematics hides the input bar and shows the formula key area. Chinese
     * shows the input bar without its switch button. Mathematics_Chinese shows the input bar with
     * its switch button and the letter keyboard.
     */
    public enum InputMode {
        Mathematics,//数学公式输入
        Chinese,//中文输入
        Mathematics_Chinese;//中文和数学公式都支持
    }

    private final Activity activity;
    protected WebView webView;
    private View rootView;
    private View anchorView;
    private View switchView;//切换
    private EditText inputEdit;
    private TextView confirmText;
    private ImageView switchIcon; // 布局内的切换图标（iv_switch）
    /**
     * Written by the constructor, by setAnchorAndMode and by switchClickListener. Read by
     * updateKeyboard, applyModeLayout, setInputValue and the confirm listener.
     */
    private InputMode mode;
    /**
     * Toggled by the lock key. While true, showInputPanel does nothing, so the symbol panel stays
     * open after a symbol is inserted.
     */
    private boolean locked = false;//是否锁定当前面板

    private InputCallback callback;

    private LinearLayout keyBoardLayout; // 数学公式输入区域
    private LinearLayout fullKeyboardLayout;  // 全键盘区域
    private LinearLayout symbolPanelLayout;  // 符号面板区域
    private LinearLayout caseToggleLayout;  // 大小写切换
    private TextView keyThree; // 数字3
    private TextView keySix;  // 数字6
    private TextView keyEight;// 数字8
    private TextView confirmKey;// 确认按钮
    //字母
    private TextView keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP;
    private TextView keyQ, keyR, keyS, keyT, keyU, keyV, keyW, keyX, keyY, keyZ;
    private TextView caseToggleBg; // 大小写切换按钮背景 TextView
    private TextView qConfirmKey; // 确认按钮
    //符号
    private TextView tabAlgebra, tabGeometry, tabNumbering;
    private LinearLayout algebraLayout, geometryLayout, symbolLayout;
    private ImageView lockIcon;
    private TextView sureText;
    /**
     * Holds either "xiaoxie" or "daxie" and is flipped by switchCase. Letter keys send their
     * current label, so the case of inserted letters follows this state.
     */
    private String caseMode = "xiaoxie";
    /**
     * Holds the latest getLatex result with its outer JSON quotes stripped and its single quotes
     * escaped. confirmInput sends it as the formula.
     */
    private String currentValue = "";
    /**
     * Runs the delayed show, focus and IME steps on the main thread. dismiss() removes every
     * message pending on it.
     */
    private final Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    /**
     * Set to "keyboard" or "text" by the two keys that open the symbol panel. The symbol panel's
     * back key and showInputPanel read it to decide which panel to return to.
     */
    private String inputMode;  // keyboard 表示从公式键盘进入符号键盘，text 表示从全键盘进入
    /**
     * Defaults the mode to Mathematics_Chinese.
     */
    public MathKeyboardPopup(Activity activity, View anchorView) {
        this(activity, anchorView, InputMode.Mathematics_Chinese);
    }

    /**
     * Instance field initializers (the listeners, KEY_IDS, keyViews, mainHandler) run after
     * super() and before this body, so inflateContent and bindRootView can already use them. The
     * anchor passed here becomes rootView. The anchorView field used by showAtAnchor is only set
     * by setAnchorAndMode.
     */
    public MathKeyboardPopup(Activity activity, View anchorView, InputMode mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;

        // Full width, with the height taken from whichever panels are visible.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Must run before bindRootView, because bindRootView attaches a listener to switchIcon,
        // which only exists after inflation.
        initPopup();
        bindRootView(anchorView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPopup() {
        setTouchable(true);
        // The interceptor returns false, so every touch is still handled by the popup in the usual
        // way.
        setTouchInterceptor((v, event) -> ignoreTouch(v, event));
        setFocusable(true);
        // With the popup focusable, outside-touchable and given a background drawable, a touch
        // outside it dismisses it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pop_keyboard);
        inflateContent();
    }
    private static boolean ignoreTouch(View view, MotionEvent event) {
        return false;
    }

    private void inflateContent() {
        View view = LayoutInflater.from(activity).inflate(R.layout.web_keyboard_layout, null);//弹出键盘布局
        setContentView(view);

        switchIcon = view.findViewById(R.id.iv_switch);  // 底部切换按钮
        webView = view.findViewById(R.id.x5webview);

        // 键盘视图
        keyBoardLayout = view.findViewById(R.id.key_board_view);
        fullKeyboardLayout = view.findViewById(R.id.quanjianpan);
        symbolPanelLayout = view.findViewById(R.id.fuhaojianpan);
        caseToggleLayout = view.findViewById(R.id.daxiaoxie_key_board);
        keyThree = view.findViewById(R.id.three_key_board);
        keySix = view.findViewById(R.id.six_key_board);
        keyEight = view.findViewById(R.id.eight_key_board);
        confirmKey = view.findViewById(R.id.queding_key_board);
        //全键盘
        keyA = view.findViewById(R.id.a_key_board);
        keyB = view.findViewById(R.id.b_key_board);
        keyC = view.findViewById(R.id.c_key_board);
        keyD = view.findViewById(R.id.d_key_board);
        keyE = view.findViewById(R.id.e_key_board);
        keyF = view.findViewById(R.id.f_key_board);
        keyG = view.findViewById(R.id.g_key_board);
        keyH = view.findViewById(R.id.h_key_board);
        keyI = view.findViewById(R.id.i_key_board);
        keyJ = view.findViewById(R.id.j_key_board);
        keyK = view.findViewById(R.id.k_key_board);
        keyL = view.findViewById(R.id.l_key_board);
        keyM = view.findViewById(R.id.m_key_board);
        keyN = view.findViewById(R.id.n_key_board);
        keyO = view.findViewById(R.id.o_key_board);
        keyP = view.findViewById(R.id.p_key_board);
        keyQ = view.findViewById(R.id.q_key_board);
        keyR = view.findViewById(R.id.r_key_board);
        keyS = view.findViewById(R.id.s_key_board);
        keyT = view.findViewById(R.id.t_key_board);
        keyU = view.findViewById(R.id.u_key_board);
        keyV = view.findViewById(R.id.v_key_board);
        keyW = view.findViewById(R.id.w_key_board);
        keyX = view.findViewById(R.id.x_key_board);
        keyY = view.findViewById(R.id.y_key_board);
        keyZ = view.findViewById(R.id.z_key_board);
        caseToggleBg = view.findViewById(R.id.daxiaoxie_key_board_bg); // TextView
        qConfirmKey = view.findViewById(R.id.q_queding_keyboard );
        // The starting lowercase background matches the initial caseMode of "xiaoxie".
        caseToggleBg.setBackgroundResource(R.drawable.qiehuandaxie_key_board);
        //公式符号键盘
        tabAlgebra = view.findViewById(R.id.daishu_key_board);
        tabGeometry = view.findViewById(R.id.jihe_key_board);
        tabNumbering = view.findViewById(R.id.xuhao_key_board);

        // 各自的内容容器
        algebraLayout = view.findViewById(R.id.daishu_key_board_view);
        geometryLayout = view.findViewById(R.id.jihe_key_board_view);
        symbolLayout = view.findViewById(R.id.fuhao_key_board_view);
        // The starting state is the algebra tab selected, with a white background and only its
        // content visible, the same result as selectAlgebraTab.
        tabAlgebra.setBackgroundResource(R.color.white);
        tabGeometry.setBackgroundResource(R.color.keyboard_selected);
        tabNumbering.setBackgroundResource(R.color.keyboard_selected);
        algebraLayout.setVisibility(View.VISIBLE);
        geometryLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.GONE);
        lockIcon = view.findViewById(R.id.suo_key);
        // The unlocked icon matches the initial value of locked, which is false.
        lockIcon.setBackgroundResource(R.drawable.jianpan_jiesuo_key);
        sureText = view.findViewById(R.id.sure_sure);//确定字体

        // Every view in KEY_IDS is routed through the throttled dispatchKeyClick. The bridge
        // object is added before loadUrl because an injected JavaScript interface only becomes
        // visible to a page loaded after it was added.
        bindKeyClicks(collectKeyViews(view, KEY_IDS));
        enableBridge();
        webView.loadUrl("file:///android_asset/input/index_input.html");
        // Runs after bindKeyClicks. A view holds a single click listener, so for the 3, 6 and 8
        // keys these plain listeners replace the throttled ones.
        bindTabListeners();
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    private void bindTabListeners() {
        keyThree.setOnClickListener(this::insertThree);
        keySix.setOnClickListener(this::insertSix);
        keyEight.setOnClickListener(this::insertEight);
        caseToggleLayout.setOnClickListener(this::switchCase);
        tabAlgebra.setOnClickListener(this::selectAlgebraTab);
        tabGeometry.setOnClickListener(this::selectGeometryTab);
        tabNumbering.setOnClickListener(this::selectSymbolTab);
    }

    /**
     * Writes straight into the field and then refreshes the LaTeX, the same as the matching
     * dispatchKeyClick case but without throttling. pendingValue is only set here.
     */
    private void insertThree(View view) {
        pendingValue = "3";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");//3
        requestLatex();
    }

    private void insertSix(View view) {
        pendingValue = "6";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");//6
        requestLatex();
    }

    private void insertEight(View view) {
        pendingValue = "8";
        webView.loadUrl("javascript:writeField('" + pendingValue + "')");//8
        requestLatex();
    }

    /**
     * Relabels all 26 letter keys and swaps the toggle background between its two drawables.
     * dispatchKeyClick reads these labels, so after a switch a letter key inserts "A" instead of
     * "a".
     */
    private void switchCase(View view) {
        if (caseMode.equals("xiaoxie")) {
            caseMode = "daxie";
            // 全部转为大写
            keyA.setText("A");
            keyB.setText("B");
            keyC.setText("C");
            keyD.setText("D");
            keyE.setText("E");
            keyF.setText("F");
            keyG.setText("G");
            keyH.setText("H");
            keyI.setText("I");
            keyJ.setText("J");
            keyK.setText("K");
            keyL.setText("L");
            keyM.setText("M");
            keyN.setText("N");
            keyO.setText("O");
            keyP.setText("P");
            keyQ.setText("Q");
            keyR.setText("R");
            keyS.setText("S");
            keyT.setText("T");
            keyU.setText("U");
            keyV.setText("V");
            keyW.setText("W");
            keyX.setText("X");
            keyY.setText("Y");
            keyZ.setText("Z");

            caseToggleBg.setBackgroundResource(R.drawable.qiehuandaxie_key_board_daxie);
        } else {
            caseMode = "xiaoxie";
            // 恢复为小写
            keyA.setText("a");
            keyB.setText("b");
            keyC.setText("c");
            keyD.setText("d");
            keyE.setText("e");
            keyF.setText("f");
            keyG.setText("g");
            keyH.setText("h");
            keyI.setText("i");
            keyJ.setText("j");
            keyK.setText("k");
            keyL.setText("l");
            keyM.setText("m");
            keyN.setText("n");
            keyO.setText("o");
            keyP.setText("p");
            keyQ.setText("q");
            keyR.setText("r");
            keyS.setText("s");
            keyT.setText("t");
            keyU.setText("u");
            keyV.setText("v");
            keyW.setText("w");
            keyX.setText("x");
            keyY.setText("y");
            keyZ.setText("z");

            caseToggleBg.setBackgroundResource(R.drawable.qiehuandaxie_key_board); // 恢复原背景
        }
    }

    /**
     * The selected tab gets a white background and the others get keyboard_selected. Exactly one
     * of the three content areas is visible afterwards.
     */
    private void selectAlgebraTab(View view) {
        // 切换背景色为“代数=已选中、几何=未选中、符号=未选中”
        tabAlgebra.setBackgroundResource(R.color.white);          // 代数 Tab 背景
        tabGeometry.setBackgroundResource(R.color.keyboard_selected); // 几何 Tab 背景
        tabNumbering.setBackgroundResource(R.color.keyboard_selected); // 符号编号 Tab 背景

        // 只显示代数的内容区域，其它两块隐藏
        algebraLayout.setVisibility(View.VISIBLE);
        geometryLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.GONE);
    }

    /**
     * Same scheme as selectAlgebraTab, with geometry selected.
     */
    private void selectGeometryTab(View view) {
        // 切换背景色为“代数未选中、几何已选中、符号未选中”
        tabAlgebra.setBackgroundResource(R.color.keyboard_selected);   // 代数 Tab 背景
        tabGeometry.setBackgroundResource(R.color.white);          // 几何 Tab 背景
        tabNumbering.setBackgroundResource(R.color.keyboard_selected);  // 符号编号 Tab 背景

        // 只显示几何的内容区域，其它两块隐藏
        algebraLayout.setVisibility(View.GONE);
        geometryLayout.setVisibility(View.VISIBLE);
        symbolLayout.setVisibility(View.GONE);
    }

    /**
     * Same scheme, with the numbering and symbol tab selected.
     */
    private void selectSymbolTab(View view) {
        // 切换背景色为“代数未选中、几何未选中、符号编号已选中”
        tabAlgebra.setBackgroundResource(R.color.keyboard_selected);   // 代数未选中
        tabGeometry.setBackgroundResource(R.color.keyboard_selected);   // 几何未选中
        tabNumbering.setBackgroundResource(R.color.white);         // 符号编号已选中

        // 只显示“符号编号”的内容区域，其它两块隐藏
        algebraLayout.setVisibility(View.GONE);
        geometryLayout.setVisibility(View.GONE);
        symbolLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the string codes "1" to Chinese, "2" to Mathematics, and "3" or any other string to
     * Mathematics_Chinese. A null string throws NullPointerException from the string switch. It
     * sets the anchor that showAtAnchor needs, so call it before anything shows the popup.
     */
    public void setAnchorAndMode(View anchor, String mode) {
        this.anchorView = anchor;
        switch (mode) {
            case "2":
                this.mode = InputMode.Mathematics;
                break;
            case "1":
                this.mode = InputMode.Chinese;
                break;
            case "3":
                this.mode = InputMode.Mathematics_Chinese;
                break;
            default:
                this.mode = InputMode.Mathematics_Chinese;
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void enableBridge() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.addJavascriptInterface(new X5WebPresenter(activity, this), "TongyiEduBridge");
    }

    /**
     * The anchor must contain iv_switch, tv_confirm and et_input. If any of them is missing,
     * findViewById returns null and the listener calls below throw.
     */
    public void bindRootView(View anchorView) {
        rootView = anchorView;
        switchView = rootView.findViewById(R.id.iv_switch);                 // 这是外部容器自己的切换按钮
        confirmText = rootView.findViewById(R.id.tv_confirm);
        inputEdit = rootView.findViewById(R.id.et_input);

        // The input bar's switch button and the popup's own iv_switch share one listener, so both
        // toggle the mode the same way.
        switchView.setOnClickListener(switchClickListener);
        switchIcon.setOnClickListener(switchClickListener);
        confirmText.setOnClickListener(confirmClickListener);
    }

    /**
     * Mathematics becomes Mathematics_Chinese, and any other mode, Chinese included, becomes
     * Mathematics. updateKeyboard then shows or dismisses the popup to match.
     */
    private final View.OnClickListener switchClickListener = v -> {
        mode = mode == InputMode.Mathematics ? InputMode.Mathematics_Chinese : InputMode.Mathematics;
        updateKeyboard();//切换键盘
    };

    /**
     * Hides the IME and the input bar. Only the modes that include text input hand the EditText
     * contents to the callback, and in Mathematics mode nothing is sent.
     */
    private final View.OnClickListener confirmClickListener = v -> {
        KeyboardUtils.hideSoftInput(rootView);
        rootView.setVisibility(View.GONE);//输入栏不显示

        Logger.error("----inputType = " + mode);

        if (mode instanceof InputMode) {
            switch ((InputMode) mode) {//只有包含中文输入的模式才回调输入框文字
                case Mathematics_Chinese:
                case Chinese:
                    String etText;//输入框为空时 etText 为空字符串
                    if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                        etText = "";
                    } else {
                        etText = inputEdit.getText().toString();
                    }
                    if (callback != null) {
                        // Escaped for the single-quoted javascript: literal the callback builds.
                        callback.onInput(etText.replace("\\", "\\\\").replace("'", "\\'"), "text");
                    }
                    // Cleared after the callback so that the next entry starts empty. The log
                    // lines that follow still show the text that was sent.
                    inputEdit.setText("");
                    Logger.error("----currentValue = " + currentValue);
                    Logger.error("----etText = " + etText);
                    break;
            }
        }
    };

    @Override
    public void showLoadView() {

    }

    @Override
    public void dismissLoadView() {

    }

    /**
     * 请求当前输入框的 LaTeX
     */
    private void requestLatex() {
        webView.evaluateJavascript("javascript:getLatex()", this::onLatexReceived);
    }
    // 根据返回内容的长度切换确认按钮为灰色或绿色，并保存当前公式
    private void onLatexReceived(String latex) {
        String value = latex;
        if (value.length() > 2) {                   //根据返回内容的长度是否大于2决定按钮颜色
            confirmKey.setTextColor(getAppResources().getColor(R.color.white));
            confirmKey.setBackgroundResource(R.drawable.shape_green_radius_5);
            qConfirmKey.setTextColor(getAppResources().getColor(R.color.white));
            qConfirmKey.setBackgroundResource(R.drawable.shape_green_radius_5);
            sureText.setTextColor(getAppResources().getColor(R.color.color_f54ce96));
        } else {
            confirmKey.setTextColor(getAppResources().getColor(R.color.color_808385));
            confirmKey.setBackgroundResource(R.drawable.key_sure_bg);
            qConfirmKey.setTextColor(getAppResources().getColor(R.color.color_808385));
            qConfirmKey.setBackgroundResource(R.drawable.key_sure_bg);
            sureText.setTextColor(getAppResources().getColor(R.color.color_808385));
        }
        Logger.error("-----1112value = " + value);
        currentValue = value;
        // Strips the first and last characters, which are the JSON quotes. "\"x^2\"" becomes x^2.
        // Single quotes are then escaped so the value can sit inside a single-quoted JavaScript
        // literal.
        if (!TextUtils.isEmpty(currentValue)) {
            int length = currentValue.length();
            currentValue = currentValue.substring(1, length - 1);
            currentValue = currentValue.replace("'", "\\'");
        }
    }

    /**
     * Reloads the formula page, writes the value right away, and writes it again once the reloaded
     * page finishes loading, so the fresh page's field receives it. The value must already be
     * escaped for writeField.
     */
    private void loadFormulaPage(String value) {
        webView.reload();
        // A new client replaces the previous one on each call, so onPageFinished only ever pushes
        // the most recent value.
        webView.setWebViewClient(new WebViewClient(){
            private void pushValue(String text) {
                writeField(text);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activity.runOnUiThread(()-> pushValue(value));
            }
        });
        // showInputPanel returns the view from the symbol panel to the formula or letter keys
        // unless the lock is on.
        writeField(value);
        showInputPanel();
    }

    /**
     * Escapes the value for the single-quoted literal that writeField builds. For example,
     * \frac{1}{2} becomes \\frac{1}{2}, which JavaScript decodes back to \frac{1}{2}. The Chinese
     * branch uses the unescaped rawValue instead.
     */
    public void setInputValue(String value) {
        final String rawValue = value;
        if (!TextUtils.isEmpty(value)) {
            value = value.replace("\\", "\\\\").replace("'", "\\'");
        }

        // 根据模式分别展示：公式键盘 or 仅显示文本到输入框
        switch (mode) {
            case Mathematics:
            case Mathematics_Chinese:
                loadFormulaPage(value);
                loadFormulaPage(value);
                break;
            case Chinese:
                if (TextUtils.isEmpty(value)) {
                    inputEdit.setText("");
                } else {
                    // The EditText gets the text as given, with the cursor placed at its end.
                    inputEdit.setText(rawValue);
                    inputEdit.setSelection(rawValue != null ? rawValue.length() : 0);
                }
                break;
            default:
                loadFormulaPage(value);
                break;
        }

        // Runs after the value has been written, and shows or dismisses the popup according to the
        // current mode.
        updateKeyboard();
    }

    /**
     * Uses the anchorView field from setAnchorAndMode, not the root view from the constructor.
     */
    private void showAtAnchor() {
        showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void focusInput() {
        inputEdit.requestFocus();
    }

    private void hideSoftKeyboard() {
        KeyboardUtils.showSoftInput(rootView);
    }

    @Override
    public void showChatResult(String showText, String mAudioPath) {

    }

    @Override
    public void showStatus(String message) {

    }

//----------------------切换键盘逻辑----------------------------

    private void updateKeyboard() {
        applyModeLayout();
        switch (mode) {
            case Mathematics:
                // 公式键盘：仅底部键盘，不弹出系统软键盘
                showPopupDelayed();
                break;
            case Chinese:
                dismissAndClear();
                break;
            case Mathematics_Chinese:
                dismissAndClear();
                break;
        }
    }

    /**
     * Calls the library's hideSoftInput on the root view first, and shows the popup 200 ms later.
     * A dismiss() within those 200 ms cancels the show.
     */
    private void showPopupDelayed() {
        KeyboardUtils.hideSoftInput(rootView);
        mainHandler.postDelayed(this::showAtAnchor, 200);
    }

    /**
     * dismiss() clears every pending handler message, so it has to run before these posts or they
     * would be dropped. hideSoftKeyboard runs at 200 ms and focusInput at 500 ms.
     */
    private void dismissAndClear() {
        dismiss();
        mainHandler.postDelayed(this::focusInput, 500);
        mainHandler.postDelayed(this::hideSoftKeyboard, 200);
    }

    /**
     * In Chinese mode only the input bar and its buttons change. The popup's inner panels keep
     * whatever visibility they already had.
     */
    private void applyModeLayout() {
        switch (mode) {
            case Mathematics:
                rootView.setVisibility(View.GONE);
                switchView.setVisibility(View.VISIBLE);
                confirmText.setVisibility(View.VISIBLE);
                symbolPanelLayout.setVisibility(View.GONE);
                fullKeyboardLayout.setVisibility(View.GONE);
                keyBoardLayout.setVisibility(View.VISIBLE);
                break;
            case Chinese:
                rootView.setVisibility(View.VISIBLE);
                switchView.setVisibility(View.GONE);
                confirmText.setVisibility(View.VISIBLE);
                break;
            case Mathematics_Chinese:
                rootView.setVisibility(View.VISIBLE);
                switchView.setVisibility(View.VISIBLE);
                confirmText.setVisibility(View.VISIBLE);
                symbolPanelLayout.setVisibility(View.GONE);
                fullKeyboardLayout.setVisibility(View.VISIBLE);
                keyBoardLayout.setVisibility(View.GONE);
                break;
        }
    }

    private Resources getAppResources() {
        return activity.getResources();
    }

    // Lifecycle
    @Override
    public void dismiss() {
        super.dismiss();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("CheckResult")
    public void bindKeyClicks(ArrayList<View> keyViews) {
        if (keyViews == null) return;
        for (View view : keyViews) {
            if (view == null) continue;
            // throttleFirst passes only the first click in each 100 ms window. A double tap inside
            // that window inserts once.
            RxView.clicks(view)
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe(event -> onThrottledClick(view, event));
        }
    }

    private void onThrottledClick(View view, Object event) throws Exception {
        dispatchKeyClick(view);
    }

    /**
     * One shared list that collectKeyViews clears and refills, so each call replaces the previous
     * contents.
     */
    private final ArrayList<View> keyViews = new ArrayList<>();//创建集合接收控件句柄

    /**
     * Adds one entry per id in array order, including null for ids that findViewById does not
     * find.
     */
    private ArrayList<View> collectKeyViews(View contentView, int[] ids) {
        keyViews.clear();
        for (int id : ids) {
            View v = contentView.findViewById(id);
            keyViews.add(v);
        }
        return keyViews;
    }

    private String pendingValue;
    /**
     * Every id in this array is routed through dispatchKeyClick. An id without a matching case
     * there falls through with an empty value and does nothing.
     */
    private final int[] KEY_IDS = new int[]{
            R.id.take_up,//收起
            R.id.x_key_board1,//公式x
            R.id.y_key_board1,//公式y
            R.id.a_key_board1,//公式a
            R.id.b_key_board1,//公式b
            R.id.id_fenhaozheng_keyboard,//分号正方形
            R.id.ercimi_key_board,//二次幂
            R.id.ncimi_keyboard_view,//n次幂
            R.id.genhao_key_board,//根号正方形

            R.id.one_key_board,//1
            R.id.four_key_board,//4
            R.id.seven_key_board,//7

            R.id.two_key_board,//2
            R.id.five_key_board,//5
            R.id.eight_key_board,//8

            R.id.zone_key_board,//0
            R.id.three_key_board,//3
            R.id.six_key_board,//6

            R.id.none_key_board,//9
            R.id.dian_key_board,//.
            R.id.delete_key_board,//backspace
            R.id.add_key_board,//+
            R.id.jian_key_board,//-

            R.id.dengyu_key_board,//=

            R.id.abc_key_board,//切换至全键盘
            R.id.fu_key_board,//切换至符号键盘
            R.id.xiaoyu_key_board,//小于
            R.id.dayu_key_board,// 大于
            R.id.kuohao_key_board,// ()
            R.id.douhao_key_board,// ,
            R.id.queding_key_board,//确定

            R.id.q_key_board,
            R.id.w_key_board,
            R.id.e_key_board,
            R.id.r_key_board,
            R.id.t_key_board,
            R.id.y_key_board,
            R.id.u_key_board,
            R.id.i_key_board,
            R.id.o_key_board,
            R.id.p_key_board,
            R.id.a_key_board,
            R.id.s_key_board,
            R.id.d_key_board,
            R.id.f_key_board,
            R.id.g_key_board,
            R.id.h_key_board,
            R.id.j_key_board,
            R.id.k_key_board,
            R.id.l_key_board,
            R.id.z_key_board,
            R.id.x_key_board,
            R.id.c_key_board,
            R.id.v_key_board,
            R.id.b_key_board,
            R.id.n_key_board,
            R.id.m_key_board,
            R.id.quanjianpan_delete_keyboard, //全键盘删除
            R.id.zimu_fanhui_keyboard, //全键盘返回公式键盘
            R.id.zimu_fu_keyboard, //全键盘切换至符号
            R.id.q_add_keyboard,
            R.id.q_jian_keyboard,
            R.id.q_dengyu_keyboard,
            R.id.q_queding_keyboard,

            R.id.daishu_cheng_key,
            R.id.daishu_chu_key,
            R.id.daishu_jiajian_key,
            R.id.daishu_deng_key,
            R.id.baifenhao_key,
            R.id.daishu_xiaoyu_key,
            R.id.daishu_dayu_key,
            R.id.daishu_xiaoyudengyu_key,
            R.id.daishu_dayudeng_key,
            R.id.daishu_budengyu_key,
            R.id.daishu_dakuohao_key,
            R.id.daishu_genhao_key,
            R.id.daishu_jueduizhi_key,
            R.id.daishu_xiajiaobiao_key,
            R.id.daishu_chengshidencimi_key,
            R.id.daishu_xpingfang_key,
            R.id.daishu_x1_key,
            R.id.daishu_x2_key,
            R.id.daishu_kuohao_key,
            R.id.daishu_zhongkuohao_key,
            R.id.daishu_maohao_key,
            R.id.daishu_yuedengyu_key,
            R.id.daishu_huo_key,
            R.id.daishu_qie_key,

            R.id.jihe_jiao_key,
            R.id.jihe_sanjiao_key,
            R.id.jihe_du_key,
            R.id.jihe_pai_key,
            R.id.jihe_pairf_key,
            R.id.jihe_xiangsi_key,
            R.id.jihe_quandeng_key,
            R.id.jihe_sin_key,
            R.id.jihe_cos_key,
            R.id.jihe_tan_key,
            R.id.jihe_chuizhi_key,
            R.id.jihe_shuangxiegang_key,
            R.id.jihe_aerfa_key,
            R.id.jihe_beite_key,
            R.id.jihe_shuite_key,
            R.id.jihe_fen_key,
            R.id.jihe_miao_key,

            R.id.xh_quan1,
            R.id.xh_quan2,
            R.id.xh_quan3,
            R.id.xh_quan4,
            R.id.xh_quan5,
            R.id.xh_quan6,
            R.id.xh_quan7,
            R.id.xh_quan8,
            R.id.xh_quan9,
            R.id.xh_quan10,

            R.id.xh_kuo1,
            R.id.xh_kuo2,
            R.id.xh_kuo3,
            R.id.xh_kuo4,
            R.id.xh_kuo5,
            R.id.xh_kuo6,
            R.id.xh_kuo7,
            R.id.xh_kuo8,
            R.id.xh_kuo9,
            R.id.xh_kuo10,


            R.id.fuhao_fanhui_keyboard,//符号返回键
            R.id.suo_click,//锁定键
            R.id.fuhao_tuige_keyboard,//符号退格键
    };

    @SuppressLint("NonConstantResourceId")
    public void dispatchKeyClick(View v) {
        int id = v.getId();
        String value = "";
        // needPush decides whether value is written. showPanel is set only by symbol panel keys.
        boolean needPush = true;
        boolean showPanel = false;

        switch (id) {
            // dismiss() also clears pending handler messages.
            case R.id.take_up:
                dismiss();
                needPush = false;
                break;
            case R.id.delete_key_board:
                // Sends a Backspace keystroke to the page's field, then refreshes currentValue and
                // the button colours.
                webView.loadUrl("javascript:textField.keystroke('Backspace')");
                requestLatex();
                needPush = false;
                break;
            case R.id.dayu_key_board:
                value = ">";
                break;
            case R.id.xiaoyu_key_board:
                value = "<";
                break;
            //---------------------公式-------------------------
            case R.id.one_key_board:
                value = "1";
                break;
            case R.id.two_key_board:
                value = "2";
                break;
            case R.id.three_key_board:
                value = "3";
                break;
            case R.id.four_key_board:
                value = "4";
                break;
            case R.id.five_key_board:
                value = "5";
                break;
            case R.id.six_key_board:
                value = "6";
                break;
            case R.id.seven_key_board:
                value = "7";
                break;
            case R.id.eight_key_board:
                value = "8";
                break;
            case R.id.none_key_board:
                value = "9";
                break;
            case R.id.zone_key_board:
                value = "0";
                break;
            case R.id.y_key_board1:
                value = "y";
                break;
            case R.id.x_key_board1:
                value = "x";
                break;
            case R.id.a_key_board1:
                value = "a";
                break;
            case R.id.b_key_board1:
                value = "b";
                break;
            case R.id.ercimi_key_board:
                // Inserted as plain characters, with no LaTeX escaping needed.
                value = "^2";
                break;
            case R.id.ncimi_keyboard_view:
                value = "^{}";
                break;
            case R.id.id_fenhaozheng_keyboard://分号正方形
                // The Java literal is \\frac{}{}, and the JavaScript literal in writeField decodes
                // it to \frac{}{}.
                value = "\\\\frac{}{}";
                break;
            case R.id.genhao_key_board://根号正方形
                value = "\\\\sqrt{}";
                break;
            case R.id.douhao_key_board:
                value = ",";
                break;
            case R.id.add_key_board:
                value = "+";
                break;
            case R.id.jian_key_board:
                value = "-";
                break;
            case R.id.dian_key_board:
                value = ".";
                break;
            case R.id.dengyu_key_board:
                value = "=";
                break;
            case R.id.abc_key_board:
                // Swaps the formula keys for the letter keyboard. The symbol panel's visibility is
                // left as it was.
                keyBoardLayout.setVisibility(View.GONE);
                fullKeyboardLayout.setVisibility(View.VISIBLE);
                needPush = false;
                break;
            case R.id.fu_key_board:
                keyBoardLayout.setVisibility(View.GONE);
                symbolPanelLayout.setVisibility(View.VISIBLE);
                // Records "keyboard" so that the symbol panel's back key and showInputPanel return
                // to the formula keys.
                inputMode = "keyboard";
                needPush = false;
                break;
            case R.id.kuohao_key_board:
                value = "()";
                break;
            case R.id.queding_key_board:
                needPush = false;
                // Sends currentValue as a formula and closes the popup, but only when a callback
                // is set.
                confirmInput();
                break;

            //--------------------全键盘-----------------------
            case R.id.q_key_board:
                // Letter keys insert their current label, so the result is uppercase or lowercase
                // according to caseMode.
                value = keyQ.getText().toString();
                break;
            case R.id.q_add_keyboard:  // 加号
                value = "+";
                break;
            case R.id.q_jian_keyboard:  // 减号
                value = "-";
                break;
            case R.id.q_dengyu_keyboard:// 等号
                value = "=";
                break;
            case R.id.q_queding_keyboard:// 确定按钮
                // Here value stays empty, so the empty check below skips the push even though
                // needPush is still true.
                confirmInput();
                break;
            case R.id.zimu_fanhui_keyboard://abc切换到123
                keyBoardLayout.setVisibility(View.VISIBLE);
                fullKeyboardLayout.setVisibility(View.GONE);
                needPush = false;
                break;
            case R.id.zimu_fu_keyboard://abc切换到符号
                fullKeyboardLayout.setVisibility(View.GONE);
                symbolPanelLayout.setVisibility(View.VISIBLE);
                // Records "text" so that the symbol panel returns to the letter keyboard.
                inputMode = "text";
                needPush = false;
                break;
            case R.id.w_key_board:
                value = keyW.getText().toString();
                break;
            case R.id.e_key_board:
                value = keyE.getText().toString();
                break;
            case R.id.r_key_board:
                value = keyR.getText().toString();
                break;
            case R.id.t_key_board:
                value = keyT.getText().toString();
                break;
            case R.id.y_key_board:
                value = keyY.getText().toString();
                break;
            case R.id.u_key_board:
                value = keyU.getText().toString();
                break;
            case R.id.i_key_board:
                value = keyI.getText().toString();
                break;
            case R.id.o_key_board:
                value = keyO.getText().toString();
                break;
            case R.id.p_key_board:
                value = keyP.getText().toString();
                break;
            case R.id.a_key_board:
                value = keyA.getText().toString();
                break;
            case R.id.s_key_board:
                value = keyS.getText().toString();
                break;
            case R.id.d_key_board:
                value = keyD.getText().toString();
                break;
            case R.id.f_key_board:
                value = keyF.getText().toString();
                break;
            case R.id.g_key_board:
                value = keyG.getText().toString();
                break;
            case R.id.h_key_board:
                value = keyH.getText().toString();
                break;
            case R.id.j_key_board:
                value = keyJ.getText().toString();
                break;
            case R.id.k_key_board:
                value = keyK.getText().toString();
                break;
            case R.id.l_key_board:
                value = keyL.getText().toString();
                break;
            case R.id.z_key_board:
                value = keyZ.getText().toString();
                break;
            case R.id.x_key_board:
                value = keyX.getText().toString();
                break;
            case R.id.c_key_board:
                value = keyC.getText().toString();
                break;
            case R.id.v_key_board:
                value = keyV.getText().toString();
                break;
            case R.id.b_key_board:
                value = keyB.getText().toString();
                break;
            case R.id.n_key_board:
                value = keyN.getText().toString();
                break;
            case R.id.m_key_board:
                value = keyM.getText().toString();
                break;
            //--------------------------符号-------------------------
            // 全键盘删除键
            case R.id.quanjianpan_delete_keyboard:
                webView.loadUrl("javascript:textField.keystroke('Backspace')");
                requestLatex();
                needPush = false;
                break;
            case R.id.fuhao_fanhui_keyboard:
                // Expects inputMode to have been set by one of the two keys that open the symbol
                // panel.
                if (inputMode.equals("text")) {
                    fullKeyboardLayout.setVisibility(View.VISIBLE);
                    symbolPanelLayout.setVisibility(View.GONE);
                } else {
                    keyBoardLayout.setVisibility(View.VISIBLE);
                    symbolPanelLayout.setVisibility(View.GONE);
                }
                needPush = false;
                break;
            //锁定
            case R.id.suo_click:
                // Only swaps the icon and the flag. The flag is read later by showInputPanel.
                if (locked) {
                    lockIcon.setBackgroundResource(R.drawable.jianpan_jiesuo_key);
                    locked = false;
                } else {
                    lockIcon.setBackgroundResource(R.drawable.jihe_suo_key);
                    locked = true;
                }
                needPush = false;
                break;
            //代数值----------------------------------------
            case R.id.baifenhao_key:
                value = "%";
                showPanel = true;
                break;
            case R.id.daishu_cheng_key:
                value = "\\\\times";
                showPanel = true;
                break;
            case R.id.daishu_chu_key:
                value = "\\\\div";
                showPanel = true;
                break;
            case R.id.daishu_jiajian_key:
                value = "\\\\pm";
                showPanel = true;
                break;
            case R.id.daishu_deng_key:
                value = "=";
                showPanel = true;
                break;
            case R.id.daishu_xiaoyu_key:
                value = "<";
                showPanel = true;
                break;
            case R.id.daishu_dayu_key:
                value = ">";
                showPanel = true;
                break;
            case R.id.daishu_xiaoyudengyu_key:
                value = "\\\\leq";
                showPanel = true;
                break;
            case R.id.daishu_dayudeng_key:
                value = "\\\\ge";
                showPanel = true;
                break;
            case R.id.daishu_budengyu_key:
                value = "\\\\neq";
                showPanel = true;
                break;
            case R.id.daishu_dakuohao_key:
                // The Java literal \\begin{equation}{}\\\\{}\\end{equation} decodes in JavaScript
                // to \begin{equation}{}\\{}\end{equation}.
                value = "\\\\begin{equation}{}\\\\\\\\{}\\\\end{equation}";
                showPanel = true;
                break;
            case R.id.daishu_huo_key:
                value = "或";
                showPanel = true;
                break;
            case R.id.daishu_qie_key:
                value = "且";
                showPanel = true;
                break;
            case R.id.daishu_genhao_key:
                value = "\\\\sqrt[]{}";
                showPanel = true;
                break;
            case R.id.daishu_jueduizhi_key:
                value = "\\\\left| {} \\\\right|";
                showPanel = true;
                break;
            case R.id.daishu_chengshidencimi_key:
                value = "\\\\times10^{}";
                showPanel = true;
                break;
            case R.id.daishu_xpingfang_key:
                value = "x^2";
                showPanel = true;
                break;
            case R.id.daishu_x1_key:
                value = "x_1";
                showPanel = true;
                break;
            case R.id.daishu_x2_key:
                value = "x_2";
                showPanel = true;
                break;
            case R.id.daishu_kuohao_key:
                value = "\\\\left(  \\\\right)";
                showPanel = true;
                break;
            case R.id.daishu_zhongkuohao_key:
                value = "\\\\left[ \\\\right]";
                showPanel = true;
                break;
            case R.id.daishu_maohao_key:
                value = ":";
                showPanel = true;
                break;
            case R.id.daishu_yuedengyu_key:
                value = "\\\\approx";
                showPanel = true;
                break;
            case R.id.daishu_xiajiaobiao_key:
                value = "\\\\left(  \\\\right)_{}";
                showPanel = true;
                break;
            //--------------------------几何值切换------------------------------
            case R.id.jihe_jiao_key:
                value = "\\\\angle";
                showPanel = true;
                break;
            case R.id.jihe_sanjiao_key:
                value = "\\\\Delta";
                showPanel = true;
                break;
            case R.id.jihe_du_key:
                value = "\\\\left(  \\\\right)^\\\\circ";
                showPanel = true;
                break;
            case R.id.jihe_pai_key:
                value = "\\\\pi";
                showPanel = true;
                break;
            case R.id.jihe_pairf_key:
                value = "\\\\pi r^2";
                showPanel = true;
                break;
            case R.id.jihe_xiangsi_key:
                value = "\\\\sim";
                showPanel = true;
                break;
            case R.id.jihe_quandeng_key:
                value = "\\\\cong";
                showPanel = true;
                break;
            case R.id.jihe_sin_key:
                value = "\\\\sin";
                showPanel = true;
                break;
            case R.id.jihe_cos_key:
                value = "\\\\cos";
                showPanel = true;
                break;
            case R.id.jihe_tan_key:
                value = "\\\\tan";
                showPanel = true;
                break;
            case R.id.jihe_chuizhi_key:
                value = "\\\\bot";
                showPanel = true;
                break;
            case R.id.jihe_shuangxiegang_key:
                // Inserted as the two slash characters, which need no escaping.
                value = "//";
                showPanel = true;
                break;
            case R.id.jihe_aerfa_key:
                value = "\\\\alpha";
                showPanel = true;
                break;
            case R.id.jihe_beite_key:
                value = "\\\\beta";
                showPanel = true;
                break;
            case R.id.jihe_shuite_key:
                value = "\\\\theta";
                showPanel = true;
                break;
            case R.id.jihe_fen_key:
                // The Java literal ends in \', which the JavaScript literal decodes to a plain
                // single quote after \left( \right).
                value = "\\\\left( \\\\right)\\'";
                showPanel = true;
                break;
            case R.id.jihe_miao_key:
                value = "\\\\left( \\\\right)\\'\\'";
                showPanel = true;
                break;
            //--------------------------序号切换-------------------------------
            case R.id.xh_quan1:
                // The circled numbers and the bracketed numbers are inserted as literal text, not
                // as LaTeX commands.
                value = "①";
                showPanel = true;
                break;
            case R.id.xh_quan2:
                value = "②";
                showPanel = true;
                break;
            case R.id.xh_quan3:
                value = "③";
                showPanel = true;
                break;
            case R.id.xh_quan4:
                value = "④";
                showPanel = true;
                break;
            case R.id.xh_quan5:
                value = "⑤";
                showPanel = true;
                break;
            case R.id.xh_quan6:
                value = "⑥";
                showPanel = true;
                break;
            case R.id.xh_quan7:
                value = "⑦";
                showPanel = true;
                break;
            case R.id.xh_quan8:
                value = "⑧";
                showPanel = true;
                break;
            case R.id.xh_quan9:
                value = "⑨";
                showPanel = true;
                break;
            case R.id.xh_quan10:
                value = "⑩";
                showPanel = true;
                break;

            case R.id.xh_kuo1:
                value = "(1)";
                showPanel = true;
                break;
            case R.id.xh_kuo2:
                value = "(2)";
                showPanel = true;
                break;
            case R.id.xh_kuo3:
                value = "(3)";
                showPanel = true;
                break;
            case R.id.xh_kuo4:
                value = "(4)";
                showPanel = true;
                break;
            case R.id.xh_kuo5:
                value = "(5)";
                showPanel = true;
                break;
            case R.id.xh_kuo6:
                value = "(6)";
                showPanel = true;
                break;
            case R.id.xh_kuo7:
                value = "(7)";
                showPanel = true;
                break;
            case R.id.xh_kuo8:
                value = "(8)";
                showPanel = true;
                break;
            case R.id.xh_kuo9:
                value = "(9)";
                showPanel = true;
                break;
            case R.id.xh_kuo10:
                value = "(10)";
                showPanel = true;
                break;
            //-------------------------------------------------------------
            case R.id.fuhao_tuige_keyboard://符号退格
                webView.loadUrl("javascript:textField.keystroke('Backspace')");
                requestLatex();
                needPush = false;
                break;
        }

        // Actions such as panel switches, and keys whose label is empty, leave value empty, so
        // nothing is written.
        if (TextUtils.isEmpty(value)) {
            needPush = false;
        }

        if (needPush) {
            writeField(value);
        }
        if (showPanel) {
            showInputPanel();
        }
    }

    /**
     * Does nothing while locked. Otherwise it hides the symbol panel and shows the letter keyboard
     * when inputMode is "text", or the formula keys in any other case, null included.
     */
    private void showInputPanel() {
        if (!locked) {
            if ("text".equals(inputMode)) {
                fullKeyboardLayout.setVisibility(View.VISIBLE);
                symbolPanelLayout.setVisibility(View.GONE);
            } else {
                keyBoardLayout.setVisibility(View.VISIBLE);
                symbolPanelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The value is placed inside a single-quoted JavaScript literal, so backslashes and quotes
     * must already be escaped. For example, \\sqrt{} arrives in the page as \sqrt{}.
     */
    private void writeField(String value) {
        webView.loadUrl("javascript:writeField('" + value + "')");
        requestLatex();
    }

    /**
     * Without a callback, nothing happens and the popup stays open. currentValue is whatever the
     * last getLatex result set.
     */
    private void confirmInput() {
        if (callback != null) {
            dismiss();
            callback.onInput(currentValue, "formula");
        }
    }

}
