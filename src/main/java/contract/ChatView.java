/*
 * View contract that receives a question and answer pair from chat, plus a status text.
 */
package contract;

import com.velriria.aistudent.base.LoadView;

public interface ChatView extends LoadView {
    void showChatResult(String q, String a);
    void showStatus(String status);
}
