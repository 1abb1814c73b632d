/*
 * Callbacks a translate presenter drives: loading on and off, an error message, one translation,
 * or a list of matches.
 */
package com.evtelin.kamusjava.indonesia;

import com.evtelin.kamusjava.base.BaseView;
import com.evtelin.kamusjava.model.Word;

import java.util.List;

public interface TranslateView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showTranslation(Word result);

    void showResults(List<Word> words);
}
