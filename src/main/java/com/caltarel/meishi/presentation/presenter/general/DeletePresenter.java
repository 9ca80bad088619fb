/*
 * Sends a delete request and reports the outcome. initialize records the position from the first
 * DeleteEditor and runs the "deleteMyDish" use case. The String result is parsed as JSON, and its
 * "msg" text and the recorded position are passed to IDeleteView.onDelete.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IDeleteView;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

public class DeletePresenter extends LoadingPresenter<DeleteEditor, DeleteEditor, String, String, IDeleteView> {
    /**
     * Holds the position from the most recent initialize call, and onNext reads it. It is written
     * before execute so the value exists when the result arrives.
     */
    private int mPosition;

    @Inject
    public DeletePresenter(@Named("deleteMyDish") @NonNull UseCase<DeleteEditor, String> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(DeleteEditor... editor) {
        // At least one editor is required. An empty call throws ArrayIndexOutOfBoundsException
        // before the use case runs, and only the first editor's position is kept.
        mPosition = editor[0].getPosition();
        execute(editor);
    }

    @Override
    public void onNext(String result) {
        super.onNext(result);
        // Example: a result of {"msg":"deleted"} leads to onDelete("deleted", mPosition). Text
        // that is not JSON, or JSON without "msg", throws a JSONException. That exception is only
        // printed, so the view gets no callback.
        try {
            JSONObject data = new JSONObject(result);
            String msg = data.getString("msg");
            getView().onDelete(msg, mPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
