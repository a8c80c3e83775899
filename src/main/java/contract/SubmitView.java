/*
 * Extends MvpPresenter bound to KnowledgeSearchView and adds a result callback taking code,
 * message and suggestion strings.
 */
package contract;

import com.velriria.aistudent.base.MvpPresenter;

public interface SubmitView extends MvpPresenter<KnowledgeSearchView> {
    void showSubmitResult(String code, String message, String suggest);
}
