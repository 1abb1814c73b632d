/*
 * Declares the callback through which the bookmark presenter hands a loaded list to its view.
 */
package com.evtelin.kamusjava.bookmark;

import com.evtelin.kamusjava.base.BaseView;
import com.evtelin.kamusjava.model.FavoriteWord;

import java.util.List;

public interface BookmarkView extends BaseView {

    void showBookmarks(List<FavoriteWord> bookmarkList);
}
