/*
 * Describes one VOD kind menu entry: a name and a translated name, a parent name, url,
 * urlPlaceHolder and urlParams strings, icon and background resource ids, web and view types, and
 * value sets for class, area, lang, year, star, director, state and version. makeTagDatasForParent
 * builds filter entries either from the child kinds VODDBMgr returns for the kind's name or by
 * splitting one of the class, area, lang or year sets on commas. No equals is defined, so entries
 * compare by identity.
 */
package com.soltalix.datas;

import android.content.Context;
import android.text.TextUtils;

import com.soltalix.db.cls.VODDBMgr;

import java.util.ArrayList;
import java.util.List;

import zzl.vodml.tv.R;

/**
 * A VOD kind menu entry (`vod_kinds`); marked is kept in memory only.
 */
public class VodKind {
    private long id;
    private String name = "";
    private String parent = "";
    private String url = "";
    private int iconRes;
    private int bgRes;
    private int sort;
    private int webType;
    private int viewType;
    private String tranName;
    private String urlPlaceHolder;
    private String tags;
    private String urlParams;
    private String clsSet;
    private String areaSet;
    private String langSet;
    private String yearSet;
    private String starSet;
    private String directorSet;
    private String stateSet;
    private String versionSet;
    private String fromTag;
    private boolean isManual;
    private boolean marked;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getIconRes() { return iconRes; }
    public void setIconRes(int iconRes) { this.iconRes = iconRes; }
    public int getBgRes() { return bgRes; }
    public void setBgRes(int bgRes) { this.bgRes = bgRes; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
    public int getWebType() { return webType; }
    public void setWebType(int webType) { this.webType = webType; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public String getTranName() { return tranName; }
    public void setTranName(String tranName) { this.tranName = tranName; }
    public String getUrlPlaceHolder() { return urlPlaceHolder; }
    public void setUrlPlaceHolder(String urlPlaceHolder) { this.urlPlaceHolder = urlPlaceHolder; }
    public String getTags() { return tags; }
    public void setTags(String tags) { this.tags = tags; }
    public String getUrlParams() { return urlParams; }
    public void setUrlParams(String urlParams) { this.urlParams = urlParams; }
    public String getClsSet() { return clsSet; }
    public void setClsSet(String clsSet) { this.clsSet = clsSet; }
    public String getAreaSet() { return areaSet; }
    public void setAreaSet(String areaSet) { this.areaSet = areaSet; }
    public String getLangSet() { return langSet; }
    public void setLangSet(String langSet) { this.langSet = langSet; }
    public String getYearSet() { return yearSet; }
    public void setYearSet(String yearSet) { this.yearSet = yearSet; }
    public String getStarSet() { return starSet; }
    public void setStarSet(String starSet) { this.starSet = starSet; }
    public String getDirectorSet() { return directorSet; }
    public void setDirectorSet(String directorSet) { this.directorSet = directorSet; }
    public String getStateSet() { return stateSet; }
    public void setStateSet(String stateSet) { this.stateSet = stateSet; }
    public String getVersionSet() { return versionSet; }
    public void setVersionSet(String versionSet) { this.versionSet = versionSet; }
    public String getFromTag() { return fromTag; }
    public void setFromTag(String fromTag) { this.fromTag = fromTag; }
    public boolean getIsManual() { return isManual; }
    public void setIsManual(boolean isManual) { this.isManual = isManual; }
    public boolean isMarked() { return marked; }
    public void setMarked(boolean marked) { this.marked = marked; }

    /**
     * The entries of one filter list of kind: "cla" not topLevel gives the child kinds stored
     * under the kind; otherwise an "all" entry followed by the values of the kind's class, area,
     * lang or year set, each querying the API by that tag.
     */
    public static List<VodKind> makeTagDatasForParent(Context ctx, VodKind kind, String tag, boolean topLevel) {
        // Always returns a new non-null list, which is empty when nothing applies, so callers can
        // add to it freely.
        ArrayList<VodKind> list = new ArrayList<>();
        // Child kinds replace the class set only below the top level; at the top level, "cla"
        // falls through to the class set like the other tags.
        if ("cla".equals(tag) && !topLevel) {
            List<VodKind> children = VODDBMgr.Ins().queryKinds(kind.getName());
            // A null query result gives an empty list rather than an exception.
            if (children != null) {
                list.addAll(children);
            }
            return list;
        }
        String set;
        String fromTag;
        // Any tag other than "cla", "area" or "lang" selects the year set, including unknown tags.
        // A null tag passes the "cla".equals check but throws NullPointerException here, because a
        // switch on a null String does so.
        switch (tag) {
            case "cla": set = kind.getClsSet(); fromTag = "class"; break;
            case "area": set = kind.getAreaSet(); fromTag = "area"; break;
            case "lang": set = kind.getLangSet(); fromTag = "lang"; break;
            default: set = kind.getYearSet(); fromTag = "year"; break;
        }
        // An empty or null set returns the empty list, so the "all" entry is only added when at
        // least one value follows it.
        if (TextUtils.isEmpty(set)) {
            return list;
        }
        // The "all" entry keeps an empty url, a null fromTag, and web and view types of 0; only
        // the value entries copy these types from kind.
        VodKind all = new VodKind();
        all.setName(ctx.getString(R.string.tag_title_all));
        all.setTranName(all.getName());
        all.setParent(kind.getName());
        list.add(all);
        // Splits on commas with no trimming. For example, "2020,2019," gives "2020" and "2019",
        // because String.split drops trailing empty strings, while "2020,,2019" gives an empty
        // entry between the two and " 2019" keeps its leading space.
        for (String value : set.split(",")) {
            VodKind k = new VodKind();
            k.setName(value);
            k.setTranName(value);
            k.setParent(kind.getName());
            // The raw value serves as name, translated name and url alike, and fromTag records
            // which set it came from; for example, areaSet "A,B" with tag "area" gives "all", "A"
            // and "B".
            k.setUrl(value);
            k.setFromTag(fromTag);
            k.setWebType(kind.getWebType());
            k.setViewType(kind.getViewType());
            list.add(k);
        }
        return list;
    }
}
