/*
 * Callbacks the presenter uses to drive the search screen: a loading state, errors, a single
 * translation and a list of prefix matches.
 */
package com.evtelin.kamusjava.search;

import com.evtelin.kamusjava.base.BaseView;
import com.evtelin.kamusjava.model.Word;

import java.util.List;

public interface SearchView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    public void showTranslation(Word output);

    public void showResults(List<Word> words);

}
