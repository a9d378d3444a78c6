/*
 * Loads one page of video entries for a paged browser and publishes it as an RxJava source, so
 * each subscription fetches, parses, stores and emits at most one VodMoviePage. One constructor
 * sets up a keyword search against a JSON API and first turns zhuyin input into pinyin through an
 * online converter form. The other loads the items of a chain of kinds: from the VODDBMgr cache
 * when that page is already stored, or else from the JSON API or from one of two HTML layouts,
 * chosen by the first kind's web type. Both paths share paging state through the
 * VodMovieParamsHelper. Its parent key, URL format and counts are read before a fetch and
 * rewritten after a successful one, so a page after the first depends on values left by earlier
 * pages.
 */
package vod.fetch;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.live.LiveManager;
import app.live.PlaceholderException;

import java.util.HashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mast.lib.datas.CmsObj;
import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.Utils;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import json.JsonHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import org.jsoup.select.Elements;

import strings.Builders;

import strutil.Appender;

import text.TextUtils2;

/**
 * Holds the inputs of one page request; the constructor used fixes the mode, and subscribe
 * branches on it. All fields are final, but the helper they point to is mutable and is updated in
 * place during subscribe.
 */
public final class VodMovieLoader implements ObservableOnSubscribe {
    // 0: keyword search, 1: movies of a kind path
    public final int mode;
    // search keyword (mode 0) or the fetcher (mode 1)
    public final Object payload;
    // a single VodKind (mode 0) or the VodKind path (mode 1)
    public final Object kindData;
    /**
     * Paging state shared with the caller and with later loaders of the same listing; subscribe
     * reads its parent key, item count per page and URL format and writes them back after a
     * successful fetch.
     */
    public final VodMovieParamsHelper helper;
    /**
     * One-based page number: item numbering starts at (pageIndex - 1) times the page size, so page
     * 1 starts at item 1.
     */
    public final int pageIndex;
    public final Context context;
    /**
     * Only copied onto the emitted VodMoviePage; it has no effect on fetching or parsing.
     */
    public final boolean specWebPageIndex;

    /**
     * Sets up a keyword search (mode 0); the kind may be null, which drops the kind filter from
     * the request.
     */
    public VodMovieLoader(String keyword, VodKind kind, VodMovieParamsHelper helper, int pageIndex, Context context, boolean specWebPageIndex) {
        mode = 0;
        this.payload = keyword;
        kindData = kind;
        this.helper = helper;
        this.pageIndex = pageIndex;
        this.context = context;
        this.specWebPageIndex = specWebPageIndex;
    }

    /**
     * Runs the whole request on the subscribing thread. At most one onNext is sent, always
     * followed by onComplete, and every emitter call is guarded by isDisposed so a cancelled
     * subscription gets no further events. URL encoding may throw UnsupportedEncodingException,
     * and in mode 0 a JSON parse error is not caught and propagates out of this method.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) throws UnsupportedEncodingException {
        // Fields are copied to locals once so each branch works on a single snapshot of the
        // request.
        int pageIndex = this.pageIndex;
        Object kindData = this.kindData;
        VodMovieParamsHelper helper = this.helper;
        Object payload = this.payload;
        // Mode 0 is the search branch; every other value, in practice mode 1, falls through to the
        // default branch.
        switch (mode) {
            case 0:
                {
                    String keyword;
                    if (!TextUtils.isEmpty("https://www.chineseconverter.com/zh-cn/convert/zhuyin")) {
                        keyword = (String) payload;
                        // A null or empty keyword becomes "", which later leaves the keyword
                        // parameter out of both the parent key and the request path.
                        if (!TextUtils.isEmpty(keyword)) {
                            // zhuyin input is converted to pinyin through the online converter form
                            if (Pattern.compile("[\u311a\u311e\u3122\u3124\u3120\u3105\u311f\u3123\u3125\u3127\u311d\u311b\u3128\u3118\u311c\u3114\u3121\u3109\u3126\u3108\u310d\u310f\u3110\u3129\u310e\u310c\u3107\u310b\u3106\u3111\u3116\u3119\u3115\u310a\u3112\u3117\u3113]")
                                    .matcher(keyword).find()) {
                                // A desktop browser user agent is sent with the form request, and
                                // the same map gets a form Content-Type added for the second
                                // request.
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/111.0.0.0 Safari/537.36");
                                // The first request only fetches the converter page so that the
                                // hidden field the form expects can be read out of it before the
                                // keyword is submitted.
                                String formHtml = NetUtils.Ins()
                                        .getUrl("https://www.chineseconverter.com/zh-cn/convert/zhuyin", headers);
                                if (!TextUtils.isEmpty(formHtml)) {
                                    Element form = Jsoup.parse(formHtml)
                                            .selectFirst("form[action=/zh-cn/convert/zhuyin][method=post]");
                                    if (form != null) {
                                        // Takes the first input that has both a non-empty name and
                                        // a non-empty value. If none qualifies, the check below
                                        // fails and the original zhuyin keyword is searched as it
                                        // is.
                                        Elements inputs = form.select("input[name][value]");
                                        int size = inputs.size();
                                        String fieldName = null;
                                        String fieldValue = null;
                                        for (int i1 = 0; i1 < size; i1++) {
                                            Element input = inputs.get(i1);
                                            fieldName = input.attr("name");
                                            if (!TextUtils.isEmpty(fieldName)) {
                                                fieldValue = input.attr("value");
                                                if (!TextUtils.isEmpty(fieldValue)) {
                                                    break;
                                                }
                                            }
                                        }
                                        if (!TextUtils.isEmpty(fieldName) && !TextUtils.isEmpty(fieldValue)) {
                                            headers.put("Content-Type", "application/x-www-form-urlencoded");
                                            // The submitted fields are the hidden pair read from
                                            // the page, the keyword as input, and the conversion
                                            // type; the three-argument getUrl call sends them.
                                            HashMap<String, String> formData = new HashMap<>();
                                            formData.put(fieldName, fieldValue);
                                            formData.put("Zhuyin[input]", keyword);
                                            formData.put("Zhuyin[type]", "zhuyin_to_pinyin");
                                            String resultHtml = NetUtils.Ins()
                                                    .getUrl("https://www.chineseconverter.com/zh-cn/convert/zhuyin", headers,
                                                    formData);
                                            if (!TextUtils.isEmpty(resultHtml)) {
                                                Element output = Jsoup.parse(resultHtml)
                                                        .selectFirst("div.form-group.field-output");
                                                if (output != null) {
                                                    Elements children = new Elements(output.children());
                                                    int childCount = children.size();
                                                    // The keyword is cleared before the result is read.
                                                    // If the output block holds no div with text, the
                                                    // keyword ends empty and the search runs without it,
                                                    // whereas a failure at any earlier step keeps the
                                                    // original keyword.
                                                    keyword = null;
                                                    for (int i1 = 0; i1 < childCount; i1++) {
                                                        Element child = children.get(i1);
                                                        if ("div".equals(child.tagName())) {
                                                            keyword = child.text();
                                                            if (!TextUtils.isEmpty(keyword)) {
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            keyword = "";
                        }
                    } else {
                        keyword = "";
                    }
                    // A null kind, or one without a url, gives no tcla filter and a parent prefix
                    // with no kind part. The lines below that read the kind's from-tag, web type
                    // and view type need a non-null kind once a keyword is present or an item is
                    // parsed.
                    VodKind kind = (VodKind) kindData;
                    String kindUrl;
                    if (kind == null) {
                        kindUrl = null;
                    } else {
                        kindUrl = kind.getUrl();
                    }
                    boolean empty = TextUtils.isEmpty(kindUrl);
                    // The parent key is assembled from the search prefix, the kind url, a
                    // separator and the keyword, and names the stored result set in VODDBMgr and
                    // in the helper.
                    String parentPrefix = "KIND_SEARCH-";
                    String path;
                    if (!empty) {
                        parentPrefix = TextUtils2.concat("KIND_SEARCH-", kindUrl);
                        path = TextUtils2.concat("/api.php/provide/vod/?ac=detail&tcla=", kindUrl);
                    } else {
                        path = "/api.php/provide/vod/?ac=detail";
                    }
                    String parent = TextUtils2.plus(parentPrefix, "-");
                    if (!TextUtils.isEmpty(keyword)) {
                        // Hyphens in the keyword are turned into spaces in the parent key only.
                        // The request path gets the keyword URL-encoded as UTF-8, under the
                        // parameter name given by the kind's from-tag.
                        parent = Builders.newBuilder(parent).append(keyword.replaceAll("-", " ")).toString();
                        path = Builders.concatBuilder(path, "&").append(kind.getFromTag()).append("=")
                                .append(URLEncoder.encode(keyword, "UTF-8")).toString();
                    }
                    // A different search drops the movies stored under the previous parent and
                    // resets the helper to the new key. The same search keeps the helper state, so
                    // counts from earlier pages survive.
                    String oldParent = helper.movieParent;
                    if (!parent.equals(oldParent)) {
                        VODDBMgr.Ins().delMovies(oldParent);
                        helper.reset(parent);
                    } else {
                        parent = oldParent;
                    }
                    // genApiParams fills four slots that are sent as time, token, key1 and key2,
                    // alongside the current CMS user name.
                    CmsObj obj = LiveManager.instance.getCmsObj();
                    String[] ss = new String[4];
                    LIBUtils.genApiParams(ss);
                    // The page number goes in as pg after the path; the stored reqUrl below keeps
                    // the path without it.
                    String json = ExecutorHolder.fetch(ExecutorHolder.apiUrl(Builders.concatBuilder(path, "&pg=").append(pageIndex).toString()) + "&time=" + ss[0] + "&user="
                            + obj.getUserName() + "&key1=" + ss[2] + "&key2=" + ss[3] + "&token=" + ss[1]);
                    Context context = this.context;
                    // The raw response is written to storage before it is checked, so an empty
                    // response is saved too.
                    Utils.saveStrDataToSD(context, "search.json", json);
                    // An empty response only completes the stream. A response that parses but
                    // yields no usable movie is reported as an error further down.
                    if (TextUtils.isEmpty(json)) {
                        ObservableEmitter basicEmitter = emitter;
                        if (!basicEmitter.isDisposed()) {
                            basicEmitter.onComplete();
                        }
                    } else {
                        // Unlike the kind branch, a malformed response is not caught here, and the
                        // parse exception leaves subscribe.
                        JsonObject asJsonObject = JsonParser.parseString(json).getAsJsonObject();
                        int pageCount = JsonHelper.getInt(asJsonObject, "pagecount");
                        int total = JsonHelper.getInt(asJsonObject, "total");
                        int limit = JsonHelper.getInt(asJsonObject, "limit");
                        // Numbering continues across pages from the server's page size. For
                        // example, page 3 with a limit of 20 gives start 40, so the kept items are
                        // numbered 41, 42 and so on.
                        int start = (pageIndex - 1) * limit;
                        JsonArray array = JsonHelper.getArray(asJsonObject, "list");
                        int itemCount = array == null ? 0 : array.size();
                        ArrayList<VodMovie> list = new ArrayList<>();
                        int number = start;
                        // Parsing stops as soon as the subscriber disposes; the partial list is
                        // then neither stored nor emitted, because every later step checks
                        // disposal.
                        for (int i4 = 0; i4 < itemCount && !emitter.isDisposed(); i4++) {
                            JsonObject item = array.get(i4).getAsJsonObject();
                            VodMovie movie = new VodMovie();
                            // A movie is kept only when this call returns true and no equal movie
                            // is already in the list. Only kept movies advance the running number,
                            // so skipped entries leave no gaps.
                            if (com.bumptech.glide.c.C(context, parent, null, item, movie, null, null)
                                    && !list.contains(movie)) {
                                movie.setWebType(kind.getWebType());
                                movie.setViewType(kind.getViewType());
                                number++;
                                movie.setNumber(number);
                                movie.setWebPageIndex(pageIndex);
                                list.add(movie);
                            }
                        }
                        int size = list.size();
                        // No usable movie on a non-empty response is signalled as an error, so the
                        // caller can tell it apart from an empty response, which only completes.
                        if (size == 0) {
                            ObservableEmitter basicEmitter = emitter;
                            if (!basicEmitter.isDisposed()) {
                                basicEmitter.onError(new PlaceholderException());
                            }
                        } else {
                            ObservableEmitter basicEmitter = emitter;
                            if (!basicEmitter.isDisposed()) {
                                // Storage and helper updates happen only for a live subscriber.
                                // The web and UI counts are both taken from the server's
                                // pagecount, total and limit, because search results are not
                                // regrouped.
                                VODDBMgr.Ins().insertMovies(list);
                                helper.reqUrl = path;
                                helper.webItemCount = total;
                                helper.webPageCount = pageCount;
                                helper.uiPageCount = pageCount;
                                helper.webItemCountEachPage = limit;
                                helper.uiItemCountEachPage = limit;
                                helper.webItemCurCount = size;
                                // Turns the zero-based offset into the first item number. With
                                // start 40 and three kept items, the page spans 41 to 43.
                                start++;
                                helper.uiStartNumber = start;
                                helper.uiEndNumber = number;
                                VodMoviePage moviePage = new VodMoviePage();
                                moviePage.setId(pageIndex);
                                moviePage.setSpecWebPageIndex(this.specWebPageIndex);
                                moviePage.setMovies(list);
                                moviePage.setParent(parent);
                                moviePage.setItemStartNumber(helper.uiStartNumber);
                                moviePage.setItemEndNumber(helper.uiEndNumber);
                                moviePage.setItemCount(size);
                                // Disposal is checked again because storing the movies above may
                                // have taken time.
                                if (!basicEmitter.isDisposed()) {
                                    basicEmitter.onNext(moviePage);
                                    basicEmitter.onComplete();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // The previous parent is captured before any reset, and the cache lookup below
                    // uses this captured value.
                    String oldParent = helper.movieParent;
                    StringBuilder builder = new StringBuilder();
                    VodKind[] kinds = (VodKind[]) kindData;
                    // The key is the first kind's parent, unless it is KIND_HOME or empty,
                    // followed by the names of all kinds. For example, a parent P and names A and
                    // B give PAB. An empty kinds array gives an empty key.
                    if (kinds.length > 0) {
                        String kindParent = kinds[0].getParent();
                        if (!"KIND_HOME".equals(kindParent) && !TextUtils.isEmpty(kindParent)) {
                            builder.append(kindParent);
                        }
                    }
                    for (VodKind kind : kinds) {
                        String name = kind.getName();
                        if (!TextUtils.isEmpty(name)) {
                            builder.append(name);
                        }
                    }
                    String parent;
                    if (builder.length() > 0) {
                        parent = builder.toString();
                    } else {
                        parent = "";
                    }
                    // A reset happens when there was no previous key, or when a non-empty new key
                    // differs from it. It deletes the old movies, clears the page data of both
                    // keys and points the helper at the new key. An empty new key under an
                    // existing one keeps the old state.
                    if (TextUtils.isEmpty(oldParent) || !TextUtils.isEmpty(parent) && !oldParent.equals(parent)) {
                        VODDBMgr.Ins().delMovies(oldParent);
                        VODDBMgr.Ins().clearVodMoviePageDatas(oldParent);
                        VODDBMgr.Ins().clearVodMoviePageDatas(parent);
                        helper.reset(parent);
                    }
                    // Looks for movies already stored for this page; when some are found, no
                    // network request is made and the stored list is emitted as it is.
                    List list = VODDBMgr.Ins().queryMoviesFromWebPage(oldParent, pageIndex);
                    int count;
                    if (list == null) {
                        count = 0;
                    } else {
                        count = list.size();
                    }
                    // The fetch is chosen by the first kind's web type: 2 scrapes an HTML listing
                    // on every page, 3 scrapes the first page and reads later pages as JSON, and
                    // any other value uses the JSON API.
                    if (count == 0) {
                        kinds[0].getWebType();
                        int webType = kinds[0].getWebType();
                        Context context = this.context;
                        fetch: {
                            if (webType != 2) {
                                if (webType != 3) {
                                    String movieParent = helper.movieParent;
                                    // Item numbers continue from the page size stored by the
                                    // previous fetch. Page 1 always starts from 0, whatever that
                                    // size is.
                                    int number = (pageIndex - 1) * helper.webItemCountEachPage;
                                    String urlFormat = helper.reqUrlFmt;
                                    StringBuilder urlBuilder = new StringBuilder();
                                    // The request format is built only when the helper has none.
                                    // Each kind with both a from-tag and a url adds a filter, so
                                    // one kind with tag t and url 7 gives a path ending in
                                    // &t=7&pg=%d.
                                    if (TextUtils.isEmpty(urlFormat)) {
                                        urlBuilder.append("/api.php/provide/vod/?ac=detail");
                                        for (VodKind kind : kinds) {
                                            String fromTag = kind.getFromTag();
                                            String url = kind.getUrl();
                                            if (!TextUtils.isEmpty(fromTag) && !TextUtils.isEmpty(url)) {
                                                Appender.appendAll(urlBuilder, "&", fromTag, "=", url);
                                            }
                                        }
                                        urlFormat = TextUtils2.plus(urlBuilder.toString(), "&pg=%d");
                                    }
                                    CmsObj obj = LiveManager.instance.getCmsObj();
                                    String[] ss = new String[4];
                                    LIBUtils.genApiParams(ss);
                                    // String.format puts the page number into the pg placeholder;
                                    // the signing parameters are appended after it, as in the
                                    // search branch.
                                    String json = ExecutorHolder.fetch(ExecutorHolder.apiUrl(String.format(urlFormat, Integer.valueOf(pageIndex))) + "&time=" + ss[0]
                                            + "&user=" + obj.getUserName() + "&key1=" + ss[2] + "&key2=" + ss[3]
                                            + "&token=" + ss[1]);
                                    Utils.saveStrDataToSD(context, "movies.json", json);
                                    JsonObject object = null;
                                    // A malformed or empty response is swallowed here, so it ends
                                    // as an empty list and the stream just completes.
                                    try {
                                        object = JsonParser.parseString(json).getAsJsonObject();
                                    } catch (Exception e) {}
                                    JsonArray array = JsonHelper.getArray(object, "list");
                                    int itemCount;
                                    if (array == null) {
                                        itemCount = 0;
                                    } else {
                                        itemCount = array.size();
                                    }
                                    ArrayList movies = new ArrayList<>(itemCount);
                                    int pageCount = JsonHelper.getInt(object, "pagecount");
                                    int total = JsonHelper.getInt(object, "total");
                                    int limit = JsonHelper.getInt(object, "limit");
                                    for (int i4 = 0; !emitter.isDisposed() && i4 < itemCount; i4++) {
                                        JsonObject item = array.get(i4).getAsJsonObject();
                                        VodMovie movie = new VodMovie();
                                        if (com.bumptech.glide.c.C(context, movieParent, null, item, movie, null, null)
                                                && !movies.contains(movie)) {
                                            movie.setWebType(kinds[0].getWebType());
                                            movie.setViewType(kinds[0].getViewType());
                                            number++;
                                            movie.setNumber(number);
                                            movie.setWebPageIndex(pageIndex);
                                            movies.add(movie);
                                        }
                                    }
                                    // The helper keeps the format and counts only after a page
                                    // that yielded movies, so a failed page neither stores a
                                    // format nor overwrites the previous counts.
                                    if (!movies.isEmpty()) {
                                        helper.reqUrlFmt = urlFormat;
                                        helper.webItemCount = total;
                                        helper.webPageCount = pageCount;
                                        helper.webItemCountEachPage = limit;
                                        helper.uiItemCountEachPage = limit;
                                        helper.uiPageCount = pageCount;
                                    }
                                    list = movies;
                                } else {
                                    // Page size, page count and total start from the helper's
                                    // stored values. Only the first page can replace the total and
                                    // page count, using the search counter.
                                    String movieParent = helper.movieParent;
                                    int number = (pageIndex - 1) * helper.webItemCountEachPage;
                                    int pageCount = helper.webPageCount;
                                    int total = helper.webItemCount;
                                    VODDBMgr mgr = VODDBMgr.Ins();
                                    String urlFormat = helper.reqUrlFmt;
                                    String url;
                                    // Without a stored format, the first-page URL is the first
                                    // kind's url, then the second kind's url URL-encoded, or if
                                    // that is empty the url of the first kind stored under the
                                    // first kind's name, then the url params without &hd=1, then
                                    // the page number. This needs at least two kinds.
                                    if (TextUtils.isEmpty(urlFormat)) {
                                        url = kinds[0].getUrl();
                                        String subUrl = kinds[1].getUrl();
                                        if (TextUtils.isEmpty(subUrl)) {
                                            subUrl = mgr.queryKinds(kinds[0].getName()).get(0).getUrl();
                                        }
                                        if (!TextUtils.isEmpty(subUrl)) {
                                            url = Builders.newBuilder(url).append(URLEncoder.encode(subUrl, "UTF-8")).toString();
                                        }
                                        String urlParams = kinds[0].getUrlParams();
                                        if (!TextUtils.isEmpty(urlParams)) {
                                            url = Builders.newBuilder(url).append(urlParams.replace("&hd=1", "")).append(pageIndex)
                                                    .toString();
                                        }
                                    } else {
                                        // Once a format has been learned from the first page,
                                        // every later page is requested through it.
                                        url = String.format(urlFormat, Integer.valueOf(pageIndex));
                                    }
                                    Uri uri = Uri.parse(url);
                                    // Scheme and host of the request URL are used as the prefix
                                    // for the relative item links and for the ajax URL.
                                    String host = uri.getScheme() + "://" + uri.getHost();
                                    String html = ExecutorHolder.fetch(url);
                                    Utils.saveStrDataToSD(context, "movies_" + pageIndex + ".html", html);
                                    if (TextUtils.isEmpty(html)) {
                                        list = new ArrayList<>();
                                    } else {
                                        // Only a request without a stored format reads the
                                        // embedded script; a missing script ends the fetch with an
                                        // empty list, and the stream completes without items.
                                        if (TextUtils.isEmpty(urlFormat)) {
                                            // the first page embeds the ajax url format for the following pages in a script
                                            System.currentTimeMillis();
                                            Matcher matcher = Pattern.compile("<script>\\s+page_params\\.tags_search_autocomplete[\\s\\S]+?<\\/script>")
                                                    .matcher(html);
                                            String script;
                                            if (matcher.find()) {
                                                // The script pattern has no capturing groups, so
                                                // groupCount is 0 and the whole matched script block
                                                // is taken.
                                                script = matcher.group(matcher.groupCount());
                                            } else {
                                                script = null;
                                            }
                                            if (TextUtils.isEmpty(script)) {
                                                list = new ArrayList<>();
                                                break fetch;
                                            }
                                            Utils.saveStrDataToSD(context, "movies_" + pageIndex + "_script.txt", script);
                                            System.currentTimeMillis();
                                            System.currentTimeMillis();
                                            // Four groups are captured from the script: the ajax
                                            // URL, the dictionary of sort options, the selected
                                            // sort object and the selected period.
                                            Matcher ajaxMatcher = Pattern.compile("getVideosAjaxUrl.+\\\"(.+)\\\"[\\s\\S]+dropdownSort.+(\\{[\\s\\S]+\\}\\}),[\\s\\S]+selectedSort.+(\\{[\\s\\S]+?\\})[\\s\\S]+selectedPeriod.+\\\"(.+)\\\"")
                                                    .matcher(script);
                                            // groupCount is fixed by the pattern at 4, so the test
                                            // really depends on whether find succeeded. On any
                                            // failure in this chain the format stays unset.
                                            if ((ajaxMatcher.find() ? ajaxMatcher.groupCount() : 0) >= 4) {
                                                // The sort key is the first quoted token without
                                                // spaces inside the selected sort object; its entry
                                                // in the sort dictionary then supplies that sort's
                                                // url.
                                                Pattern quoted = Pattern.compile("\\\"(\\S+)\\\"");
                                                String ajaxUrl = ajaxMatcher.group(1).trim();
                                                String sorts = ajaxMatcher.group(2).trim();
                                                String period = ajaxMatcher.group(4).trim();
                                                Matcher sortMatcher = quoted.matcher(ajaxMatcher.group(3));
                                                String sort;
                                                if (sortMatcher.find()) {
                                                    sort = sortMatcher.group(sortMatcher.groupCount()).trim();
                                                } else {
                                                    sort = null;
                                                }
                                                if (!TextUtils.isEmpty(sort) && !TextUtils.isEmpty(sorts)) {
                                                    Matcher sortUrlMatcher = Pattern.compile("\\\"" + sort
                                                            + "\\\"\\s*:\\s*\\{\\s*\\\"url\\\"\\s*:\\s*\\\"(\\S+)\\\",")
                                                            .matcher(sorts);
                                                    if (sortUrlMatcher.find()) {
                                                        String sortUrl = sortUrlMatcher.group(sortUrlMatcher.groupCount()).trim();
                                                        // Drops the leading slash and takes the rest up to
                                                        // any whitespace, so a sort url of /a/b gives a/b.
                                                        Matcher pathMatcher = Pattern.compile("\\/(\\S+)").matcher(sortUrl);
                                                        if (pathMatcher.find()) {
                                                            String sortPath = pathMatcher.group(pathMatcher.groupCount());
                                                            // The format has the host, the ajax URL and the sort
                                                            // path, then page, sort, period and url parameters,
                                                            // with every backslash removed. Its page placeholder
                                                            // lets later pages be requested as JSON.
                                                            urlFormat = Appender.appendToString(new StringBuilder().append(host).append(ajaxUrl)
                                                                    .append(sortPath).append("&page=%d&sort=").append(sort),
                                                                    "&period=", period, "&url=", sortUrl).replace("\\", "");
                                                        }
                                                    }
                                                }
                                            }
                                            System.currentTimeMillis();
                                        }
                                        Element document = Jsoup.parse(html);
                                        Element grid = document.selectFirst("ul.videos_grid");
                                        ArrayList movies;
                                        int size;
                                        // The page number alone decides the parser: page 1 is read
                                        // as the HTML grid, and every other page is read as JSON
                                        // from the ajax format.
                                        if (pageIndex == 1) {
                                            Elements items = new Elements(grid.children());
                                            int itemCount = items.size();
                                            movies = new ArrayList<>(itemCount);
                                            for (int i3 = 0; i3 < itemCount && !emitter.isDisposed(); i3++) {
                                                // An item is kept only when the wrapper, thumbnail
                                                // span, link and image are all present, and the
                                                // href, alt text and data-src are all non-empty.
                                                Element wrapper = items.get(i3).selectFirst("div.video_block_wrapper");
                                                Element thumbWrap;
                                                if (wrapper == null) {
                                                    thumbWrap = null;
                                                } else {
                                                    thumbWrap = wrapper.selectFirst("span.video_thumb_wrap");
                                                }
                                                Element link;
                                                if (thumbWrap == null) {
                                                    link = null;
                                                } else {
                                                    link = thumbWrap.selectFirst("a");
                                                }
                                                if (link != null) {
                                                    String href = link.attr("href");
                                                    Element img = link.selectFirst("img");
                                                    if (img != null) {
                                                        String title = img.attr("alt");
                                                        String imgUrl = img.attr("data-src");
                                                        if (!TextUtils.isEmpty(href) && !TextUtils.isEmpty(title)
                                                                && !TextUtils.isEmpty(imgUrl)) {
                                                            VodMovie movie = new VodMovie();
                                                            movie.setExTitle("");
                                                            movie.setExxTitle("");
                                                            movie.setTitle(title);
                                                            movie.setUrl(Builders.newBuilder(host).append(href.trim()).toString());
                                                            movie.setParent(movieParent);
                                                            movie.setImg(imgUrl.trim());
                                                            movie.setImgWider(movie.getImg());
                                                            movie.setWebType(kinds[0].getWebType());
                                                            movie.setViewType(kinds[0].getViewType());
                                                            number++;
                                                            movie.setNumber(number);
                                                            movie.setWebPageIndex(pageIndex);
                                                            movies.add(movie);
                                                        }
                                                    }
                                                }
                                            }
                                            size = movies.size();
                                            Element searchCount = document.selectFirst("span.search_count");
                                            if (searchCount != null) {
                                                // Every non-digit is stripped from the counter text,
                                                // so "1,234 videos" reads as 1234. Without a
                                                // counter, or with no kept item, the total and page
                                                // count stay as the helper had them.
                                                String digits = searchCount.text().replaceAll("[^0-9]", "");
                                                if (!TextUtils.isEmpty(digits) && size > 0) {
                                                    total = Integer.parseInt(digits);
                                                    // The page count is rounded up from the total in the
                                                    // search counter. For example, a total of 95 with 30
                                                    // items gives 4 pages. If no item was kept, the
                                                    // counter is not read.
                                                    pageCount = total / size;
                                                    if (total % size != 0) {
                                                        pageCount++;
                                                    }
                                                }
                                            }
                                        } else {
                                            // following pages are served as json by the ajax url
                                            JsonObject object = null;
                                            try {
                                                object = JsonParser.parseString(html).getAsJsonObject();
                                            } catch (Exception e) {}
                                            if (object != null) {
                                                JsonArray array = JsonHelper.getArray(object, "videos");
                                                int itemCount;
                                                if (array == null) {
                                                    itemCount = 0;
                                                } else {
                                                    itemCount = array.size();
                                                }
                                                movies = new ArrayList<>(itemCount);
                                                for (int i4 = 0; i4 < itemCount && !emitter.isDisposed(); i4++) {
                                                    JsonObject item = array.get(i4).getAsJsonObject();
                                                    VodMovie movie = new VodMovie();
                                                    movie.setExTitle("");
                                                    movie.setExxTitle("");
                                                    movie.setTitle(JsonHelper.getString(item, "title", ""));
                                                    movie.setUrl(host + JsonHelper.getString(item, "url", ""));
                                                    movie.setParent(movieParent);
                                                    movie.setImg(JsonHelper.getString(item, "imageThumbnail", ""));
                                                    movie.setImgWider(movie.getImg());
                                                    movie.setWebType(kinds[0].getWebType());
                                                    movie.setViewType(kinds[0].getViewType());
                                                    number++;
                                                    movie.setNumber(number);
                                                    movie.setWebPageIndex(pageIndex);
                                                    movies.add(movie);
                                                }
                                                size = movies.size();
                                            } else {
                                                size = 0;
                                                movies = null;
                                            }
                                        }
                                        // The page size is stored as the number of movies kept on
                                        // this page, so the next page numbers its items from this
                                        // count.
                                        if (!emitter.isDisposed() && size > 0) {
                                            ((VodMovie) movies.get(0)).getNumber();
                                            helper.reqUrlFmt = urlFormat;
                                            helper.webItemCountEachPage = size;
                                            helper.uiItemCountEachPage = size;
                                            helper.webItemCount = total;
                                            helper.webPageCount = pageCount;
                                            helper.uiPageCount = pageCount;
                                        }
                                        list = movies;
                                    }
                                }
                            } else {
                                // This layout is scraped as HTML on every page. Numbering starts
                                // from the stored page size but is replaced by the first index the
                                // page shows, when its counter can be read.
                                VODDBMgr mgr = VODDBMgr.Ins();
                                String movieParent = helper.movieParent;
                                int number = helper.webItemCountEachPage * (pageIndex - 1);
                                String urlFormat = helper.reqUrlFmt;
                                if (TextUtils.isEmpty(urlFormat)) {
                                    String url = kinds[0].getUrl();
                                    String subUrl = kinds[1].getUrl();
                                    if (TextUtils.isEmpty(subUrl)) {
                                        subUrl = mgr.queryKinds(kinds[0].getName()).get(0).getUrl();
                                    }
                                    // The second kind's url is URL-encoded and appended when it is
                                    // present, otherwise the first kind's url is used alone; this
                                    // needs at least two kinds.
                                    String baseUrl = !TextUtils.isEmpty(subUrl)
                                            ? Builders.newBuilder(url).append(URLEncoder.encode(subUrl, "UTF-8")).toString() : url;
                                    String urlParams = kinds[0].getUrlParams();
                                    // With no url params the format has no placeholder, so
                                    // String.format returns it unchanged and every page index
                                    // requests the same URL.
                                    urlFormat = !TextUtils.isEmpty(urlParams) ? baseUrl + urlParams + "%d" : baseUrl;
                                }
                                String url = String.format(urlFormat, Integer.valueOf(pageIndex));
                                Uri uri = Uri.parse(url);
                                // Scheme and host prefix the relative item links read from the
                                // page.
                                String host = uri.getScheme() + "://" + uri.getHost();
                                String html = ExecutorHolder.fetch(url);
                                Utils.saveStrDataToSD(context, "movies_" + pageIndex + ".html", html);
                                Element document;
                                if (TextUtils.isEmpty(html)) {
                                    document = null;
                                } else {
                                    document = Jsoup.parse(html);
                                }
                                Element wrapper;
                                if (document == null) {
                                    wrapper = null;
                                } else {
                                    wrapper = document.selectFirst("div.wrapper");
                                }
                                Element counter;
                                if (wrapper == null) {
                                    counter = null;
                                } else {
                                    counter = wrapper.selectFirst("div.showingCounter");
                                }
                                String counterText;
                                if (counter == null) {
                                    counterText = null;
                                } else {
                                    counterText = counter.text();
                                }
                                Matcher matcher;
                                int total;
                                // counter text holds: first shown, last shown, total
                                if (!TextUtils.isEmpty(counterText)
                                        && (matcher = Pattern.compile("(\\d+)[^\\d]+(\\d+)[^\\d]+(\\d+)").matcher(counterText))
                                        .find()) {
                                    // The first shown index minus one becomes the numbering base,
                                    // floored at 0. A counter reading 21, 40 and 95 gives base 20
                                    // and total 95. Without a counter the total is 0.
                                    number = Math.max(Integer.parseInt(matcher.group(1)) - 1, 0);
                                    total = Integer.parseInt(matcher.group(3));
                                } else {
                                    total = 0;
                                }
                                Element category;
                                if (wrapper == null) {
                                    category = null;
                                } else {
                                    category = wrapper.selectFirst("ul#videoCategory");
                                }
                                ArrayList movies;
                                // An item is kept only when its link has a non-empty href and
                                // title and contains an image with a non-empty src; a missing
                                // category list gives a null list.
                                if (category != null) {
                                    Elements items = new Elements(category.children());
                                    int size = items.size();
                                    movies = new ArrayList<>(size);
                                    for (int i3 = 0; i3 < size && !emitter.isDisposed(); i3++) {
                                        Element item = items.get(i3);
                                        Element phimage = item.selectFirst("div > div.phimage");
                                        Element link;
                                        if (phimage == null) {
                                            link = null;
                                        } else {
                                            link = phimage.selectFirst("a");
                                        }
                                        if (link != null) {
                                            String href = link.attr("href");
                                            String title = link.attr("title");
                                            Element img = link.selectFirst("img");
                                            String imgUrl;
                                            if (img == null) {
                                                imgUrl = null;
                                            } else {
                                                imgUrl = img.attr("src");
                                            }
                                            if (!TextUtils.isEmpty(href) && !TextUtils.isEmpty(title)
                                                    && !TextUtils.isEmpty(imgUrl)) {
                                                VodMovie movie = new VodMovie();
                                                movie.setExTitle("");
                                                movie.setExxTitle("");
                                                movie.setTitle(title);
                                                movie.setUrl(Builders.newBuilder(host).append(href.trim()).toString());
                                                movie.setParent(movieParent);
                                                movie.setImg(imgUrl.trim());
                                                movie.setImgWider(movie.getImg());
                                                movie.setWebType(kinds[0].getWebType());
                                                movie.setViewType(kinds[0].getViewType());
                                                movie.setWebPageIndex(pageIndex);
                                                number++;
                                                movie.setNumber(number);
                                                movies.add(movie);
                                            }
                                        }
                                    }
                                } else {
                                    movies = null;
                                }
                                if (!emitter.isDisposed()) {
                                    int size;
                                    if (movies == null) {
                                        size = 0;
                                    } else {
                                        size = movies.size();
                                    }
                                    // The page count is rounded up from the counter total. 95
                                    // items at 20 per page give 4 with a remainder, so 5 pages; a
                                    // total of 0 gives 0 pages.
                                    if (size > 0) {
                                        int pageCount = total / size;
                                        if (total % size != 0) {
                                            pageCount++;
                                        }
                                        ((VodMovie) movies.get(0)).getNumber();
                                        helper.webItemCount = total;
                                        helper.webPageCount = pageCount;
                                        helper.uiPageCount = pageCount;
                                        helper.reqUrlFmt = urlFormat;
                                        helper.webItemCountEachPage = size;
                                        helper.uiItemCountEachPage = size;
                                    }
                                }
                                list = movies;
                            }
                        }
                        // Only a freshly fetched, non-empty list is stored. A list read from the
                        // cache never reaches this insert, because that block runs only when the
                        // lookup found nothing.
                        if (list == null) {
                            count = 0;
                        } else {
                            count = list.size();
                        }
                        if (count > 0 && !emitter.isDisposed()) {
                            VODDBMgr.Ins().insertMovies(list);
                        }
                    }
                    ObservableEmitter basicEmitter = emitter;
                    if (!basicEmitter.isDisposed()) {
                        // An empty result in this branch only completes the stream, unlike the
                        // search branch, which reports an error.
                        if (count == 0) {
                            if (!basicEmitter.isDisposed()) {
                                basicEmitter.onComplete();
                            }
                        } else {
                            // The first and last item numbers come from the list itself, so a
                            // cached page reports the numbers it was stored with. The emitted page
                            // carries the new parent key even though the lookup used the previous
                            // one.
                            helper.webPageIndex = pageIndex;
                            helper.uiStartNumber = ((VodMovie) list.get(0)).getNumber();
                            helper.uiEndNumber = ((VodMovie) list.get(count - 1)).getNumber();
                            helper.webItemCurCount = count;
                            VodMoviePage moviePage = new VodMoviePage();
                            moviePage.setId(pageIndex);
                            moviePage.setParent(parent);
                            moviePage.setItemCount(count);
                            moviePage.setItemStartNumber(helper.uiStartNumber);
                            moviePage.setItemEndNumber(helper.uiEndNumber);
                            moviePage.setMovies(list);
                            moviePage.setSpecWebPageIndex(this.specWebPageIndex);
                            if (!basicEmitter.isDisposed()) {
                                basicEmitter.onNext(moviePage);
                                basicEmitter.onComplete();
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Sets up a kind listing (mode 1). The kinds array is stored as it is, and the default branch
     * reads its first element, plus the second for the HTML layouts.
     */
    public VodMovieLoader(ExecutorHolder fetcher, VodMovieParamsHelper helper, VodKind[] kinds, int pageIndex, Context context, boolean specWebPageIndex) {
        mode = 1;
        this.payload = fetcher;
        this.helper = helper;
        kindData = kinds;
        this.pageIndex = pageIndex;
        this.context = context;
        this.specWebPageIndex = specWebPageIndex;
    }
}
