/*
 * Two steps of the search pipeline, chosen by mode. Mode 0 turns a loaded VodMoviePage into a
 * Boolean: true when the page has no parent, and false otherwise. For a first page that has a
 * parent, it also selects the page's start position and hides the top background on web page 1.
 * Any other mode takes a Boolean; when it is true and a task runner exists, it builds the keyword
 * and returns an Observable that runs VodMovieLoader on a new thread, and in every other case it
 * returns an empty Observable.
 */
package app.vod.movies;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.vod.ui.KindsAdapter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMoviePage;

import vod.fetch.VodMovieLoader;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SearchFunction implements Function {

    public final int mode;

    public final VodSearchFragment fragment;
    public final int webPageIndex;
    public final boolean isFirstPage;

    public SearchFunction(VodSearchFragment fragment, int webPageIndex, boolean isFirstPage, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.webPageIndex = webPageIndex;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public final Object apply(Object v) {
        switch (mode) {
            case 0: {
                final VodMoviePage page = (VodMoviePage) v;
                Boolean result = null;
                final VodSearchFragment fragment = this.fragment;
                final Thread currentThread = Thread.currentThread();
                final String parent = page.getParent();
                // TextUtils.isEmpty counts both a null and an empty parent as missing, which
                // yields true.
                if (TextUtils.isEmpty(parent)) {
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                    if (isFirstPage) {
                        int startIndex = page.getUiStartPos();
                        fragment.movieAdapter.selectAndScroll(startIndex);
                        if (webPageIndex == 1) {
                            fragment.setTopBgVisibility(View.GONE);
                        }
                    }
                }
                return result;
            }

            default: {
                final Boolean found = (Boolean) v;
                final VodSearchFragment fragment = this.fragment;
                final Thread thread = Thread.currentThread();
                if (found) {
                    if (fragment.taskRunner != null) {
                        final KindsAdapter adapter = fragment.kindsAdapter;
                        final int selected = adapter.selectedPosition;
                        // The kind at the selected position, or null when no valid position is
                        // selected.
                        final VodKind kind = selected >= 0 && selected < adapter.getItemCount()
                                ? adapter.kinds.get(selected) : null;
                        final String searchText = fragment.searchKeyword.get();
                        final String keyword;
                        // With keywordSet, each character from U+4E00 to U+9FA5 is replaced by its
                        // pinyin plus a space, and other characters are kept, so two such
                        // characters give two syllables separated by one space. The trailing space
                        // is then dropped and the kind is tagged "scv"; otherwise the text is used
                        // as typed and tagged "sc".
                        if (fragment.keywordSet) {
                            StringBuilder buffer = new StringBuilder();
                            char[] keywordArr = searchText.toCharArray();
                            for (char c : keywordArr) {
                                if (c >= '\u4e00' && c <= '\u9fa5') {
                                    final String pinyin = Pinyin.toPinyin(String.valueOf(c), "");
                                    buffer.append(pinyin);
                                    buffer.append(" ");
                                } else {
                                    buffer.append(c);
                                }
                            }
                            // delete the last blank char
                            final int len = buffer.length();
                            if (len > 0) {
                                if (buffer.charAt(len - 1) == ' ') {
                                    buffer.deleteCharAt(len - 1);
                                }
                            }
                            keyword = buffer.toString();
                            kind.setFromTag("scv");
                        } else {
                            keyword = searchText;
                            kind.setFromTag("sc");
                        }
                        final Context context = fragment.getContext();
                        final VodMovieLoader loader = new VodMovieLoader(
                                keyword,
                                kind,
                                fragment.paramsHelper,
                                webPageIndex,
                                context,
                                isFirstPage
                        );
                        // Observable.create defers the load until subscription, and
                        // subscribeOn(newThread) runs each search on a fresh thread.
                        return Observable.create(loader).subscribeOn(Schedulers.newThread());
                    }
                }
                return Observable.empty();
            }
        }
    }
}
