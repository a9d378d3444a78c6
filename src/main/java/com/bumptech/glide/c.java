/*
 * Maps items of the VOD API's "list" onto the app's data objects, in one of two modes chosen by
 * whether a movie is passed: a list entry, or the details plus one VodMovieUrl per episode. The
 * details mode joins the $$$-separated sources with their $$$-separated url lines row by row. It
 * names each line through the UrlInfo table of VODDBMgr, and spreads each line's #-separated
 * episodes over shared per-episode entries. A counts the shared key built from a movie's title and
 * url.
 */
package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.ArrayList;
import java.util.List;

import json.JsonHelper;
import zzl.vodml.tv.R;

/**
 * App helpers for the VOD API's MacCMS items: the key a movie's details, urls and history are
 * stored under, and the item parser.
 */
public final class c {

    /**
     * The details/urls parent of a movie: one key per movie whichever list it was found in.
     */
    public static String A(VodMovie movie) {
        // For example, title "Title" and url "123" give "Title-123".
        return movie.getTitle() + "-" + movie.getUrl();
    }

    /**
     * Parses one item of the API's "list". With a movie, fills the list entry under moviesParent;
     * else fills details and urls (one VodMovieUrl per episode, one url per line of vod_play_from,
     * line names from url_infos) under detailsParent. False when the item has no name or id.
     */
    public static boolean C(Context context, String moviesParent, String detailsParent, JsonObject item,
                            VodMovie movie, VodMovieDetails details, List<VodMovieUrl> urls) {
        // Both fields are read with an empty default, so a missing field fails the check below
        // just as an empty one does.
        String title = JsonHelper.getString(item, "vod_name", "");
        String id = JsonHelper.getString(item, "vod_id", "");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
            return false;
        }
        String img = JsonHelper.getString(item, "vod_pic", "");
        String remarks = JsonHelper.getString(item, "vod_remarks", "");
        // List mode returns here and never touches details or urls, which may then be null. In
        // details mode both must be non-null.
        if (movie != null) {
            movie.setTitle(title);
            movie.setUrl(id);
            movie.setParent(moviesParent);
            movie.setImg(img);
            movie.setImgWider(img);
            movie.setExTitle(remarks);
            // The year becomes the second extra title, and remarks fill both the first extra title
            // and remarks.
            movie.setExxTitle(JsonHelper.getString(item, "vod_year", ""));
            movie.setClsName(JsonHelper.getString(item, "vod_class", ""));
            movie.setScore(JsonHelper.getString(item, "vod_score", ""));
            movie.setRemarks(remarks);
            return true;
        }
        details.setParent(detailsParent);
        details.setTitle(title);
        details.setImg(img);
        details.setImgWider(img);
        details.setJj(JsonHelper.getString(item, "vod_content", ""));
        // Only non-empty values are kept, in this fixed order. For example, year "2020", no area
        // and lang "English" give ["2020", "English", ...].
        ArrayList<String> secondTitles = new ArrayList<>();
        for (String key : new String[]{"vod_year", "vod_area", "vod_lang", "vod_class", "vod_remarks"}) {
            String value = JsonHelper.getString(item, key, "");
            if (!TextUtils.isEmpty(value)) {
                secondTitles.add(value);
            }
        }
        details.setSecondTitls(secondTitles);
        ArrayList<String> infos = new ArrayList<>();
        for (String key : new String[]{"vod_director", "vod_actor", "vod_time"}) {
            String value = JsonHelper.getString(item, key, "");
            if (!TextUtils.isEmpty(value)) {
                infos.add(value);
            }
        }
        details.setInfos(infos);
        // Both fields split on the literal "$$$". An absent field gives one empty element, not an
        // empty array.
        String[] from = JsonHelper.getString(item, "vod_play_from", "").split("\\$\\$\\$");
        String[] lines = JsonHelper.getString(item, "vod_play_url", "").split("\\$\\$\\$");
        // The table is queried once per call. A null result leaves every line with the numbered
        // fallback name.
        List<UrlInfo> infoList = VODDBMgr.Ins().queryUrlInfos();
        // One probe object is reused for every row; indexOf finds a match through UrlInfo's
        // equals.
        UrlInfo tag = new UrlInfo();
        for (int row = 0; row < lines.length; row++) {
            // Rows beyond the count of vod_play_from get a key made from tmp_line_key_fmt and the
            // 0-based row.
            String key = row < from.length ? from[row] : context.getString(R.string.tmp_line_key_fmt, row);
            tag.setName(key);
            int pos = infoList == null ? -1 : infoList.indexOf(tag);
            // An unknown key falls back to tmp_line_fmt with the row counted from 1.
            String name = pos >= 0 ? infoList.get(pos).getInfo() : context.getString(R.string.tmp_line_fmt, row + 1);
            // Episodes are separated by "#", and each one is "text$url".
            String[] episodes = lines[row].split("#");
            for (int col = 0; col < episodes.length; col++) {
                String[] parts = episodes[col].split("\\$");
                // An entry without a "$url" part adds nothing. An empty vod_play_url therefore
                // leaves urls empty and urlCount at 0.
                if (parts.length < 2) {
                    continue;
                }
                // urls is indexed by episode column across all lines, so entries are padded up to
                // col, and each new entry takes its text from the current row. With vod_play_from
                // "a$$$b" and vod_play_url "E1$u1#E2$u2$$$E1$v1", row 0 creates E1 and E2 holding
                // u1 and u2. Row 1 then adds v1 to E1 only. E1 ends with two lines, E2 with one,
                // and urlCount is 2.
                while (urls.size() <= col) {
                    VodMovieUrl url = new VodMovieUrl();
                    url.setParent(detailsParent);
                    url.setIndex(urls.size());
                    url.setText(episodes[urls.size()].split("\\$")[0]);
                    url.setUrls(new ArrayList<>());
                    url.setUrlKeys(new ArrayList<>());
                    url.setUrlNames(new ArrayList<>());
                    urls.add(url);
                }
                VodMovieUrl url = urls.get(col);
                // The three lists of an entry grow together, one element per line that has this
                // episode, so the same index gives a line's url, key and name.
                url.getUrls().add(parts[1]);
                url.getUrlKeys().add(key);
                url.getUrlNames().add(name);
            }
        }
        // The count is the number of episode columns, which is the length of the longest line.
        details.setUrlCount(urls.size());
        return true;
    }
}
