/*
 * Holds the paging state of a VOD listing, UI-side and web-side page, item and line counters plus
 * parent kind and request URL strings, and carries it across Parcel boundaries. writeToParcel and
 * CREATOR must stay in lockstep: sixteen ints in a fixed order, then three strings, so adding or
 * moving a field means changing both. reset begins a new listing while keeping layout fields, and
 * the small setters fill in counts as the caller learns them.
 */
package com.soltalix.pages.vod.utils;

import android.os.Parcel;
import android.os.Parcelable;


public class VodMovieParamsHelper implements Parcelable {
    public int uiLineCount;
    public int uiItemPos;
    public int uiItemCountEachPage;
    public int webItemCountEachPage;
    public int uiMaxNumber;
    public int webItemCurCount;
    public int webItemCount;
    public int uiPageCount;
    public int uiEndNumber;
    public int uiStartNumber;
    public int webPageCurCount;
    public int webPageCount;
    public int webPageIndex;
    public int lastLineStartPos;
    public int uiWebPageScale;
    public int uiPageIndex;
    public String reqUrlFmt;
    public String reqUrl;
    public String movieParent;
    /**
     * Android finds this field by name when rebuilding the object from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<VodMovieParamsHelper> CREATOR;

    static {
        CREATOR = new Parcelable.Creator<VodMovieParamsHelper>() {
            @Override
            public VodMovieParamsHelper createFromParcel(Parcel parcel) {
                VodMovieParamsHelper helper = new VodMovieParamsHelper();
                // Reads follow exactly the order writeToParcel writes; one field out of place
                // shifts every later value into the wrong field.
                helper.uiPageIndex = parcel.readInt();
                helper.uiWebPageScale = parcel.readInt();
                helper.webPageIndex = parcel.readInt();
                helper.webPageCount = parcel.readInt();
                helper.webPageCurCount = parcel.readInt();
                helper.uiStartNumber = parcel.readInt();
                helper.uiEndNumber = parcel.readInt();
                helper.uiPageCount = parcel.readInt();
                helper.webItemCount = parcel.readInt();
                helper.webItemCurCount = parcel.readInt();
                helper.uiMaxNumber = parcel.readInt();
                helper.webItemCountEachPage = parcel.readInt();
                helper.uiItemCountEachPage = parcel.readInt();
                helper.uiItemPos = parcel.readInt();
                helper.lastLineStartPos = parcel.readInt();
                helper.uiLineCount = parcel.readInt();
                // readString returns null where writeString wrote null, so null strings survive
                // the round trip.
                helper.movieParent = parcel.readString();
                helper.reqUrl = parcel.readString();
                helper.reqUrlFmt = parcel.readString();
                return helper;
            }

            @Override
            public VodMovieParamsHelper[] newArray(int size) {
                return new VodMovieParamsHelper[size];
            }
        };
    }

    /**
     * A fresh object has every int at 0 and every string null, so uiPageIndex starts at 0 rather
     * than the -1 that reset gives.
     */
    public VodMovieParamsHelper() {
        super();
    }

    public final int getUiPageIndex() {
        return this.uiPageIndex;
    }

    public final void reset(String movieParent) {
        // uiPageIndex and webPageCount become -1 and webPageIndex 1; resetUiPageIndex later moves
        // uiPageIndex to 0.
        this.uiPageIndex = -1;
        this.webPageIndex = 1;
        this.webPageCount = -1;
        this.webPageCurCount = 0;
        this.uiPageCount = 0;
        this.webItemCount = 0;
        this.webItemCurCount = 0;
        this.uiStartNumber = 0;
        this.uiEndNumber = 0;
        this.uiMaxNumber = 0;
        this.webItemCountEachPage = 0;
        // reqUrlFmt is cleared but reqUrl is left as is, as are uiWebPageScale,
        // uiItemCountEachPage, uiItemPos, lastLineStartPos and uiLineCount, so these carry over
        // into the new listing.
        this.reqUrlFmt = null;
        this.movieParent = movieParent;
    }

    public final void setDefaultParent() {
        this.movieParent = "KIND_NEWEST";
    }

    public final void setDefaultReqUrl() {
        // The path is relative and carries no page parameter; reset never touches reqUrl, so this
        // value stays across resets.
        this.reqUrl = "/api.php/provide/vod/?ac=detail";
    }

    public final void setUiMaxNumber(int uiMaxNumber) {
        this.uiMaxNumber = uiMaxNumber;
    }

    public final void setUiPageCount(int uiPageCount) {
        this.uiPageCount = uiPageCount;
    }

    public final void resetUiPageIndex() {
        // Sets 0, unlike the -1 that reset leaves here.
        this.uiPageIndex = 0;
    }

    public final void setUiWebPageScale(int uiWebPageScale) {
        this.uiWebPageScale = uiWebPageScale;
    }

    public final void setWebItemCount(int webItemCount) {
        this.webItemCount = webItemCount;
    }

    public final void setWebItemCountEachPage(int webItemCountEachPage) {
        this.webItemCountEachPage = webItemCountEachPage;
    }

    public final void setWebPageCount(int webPageCount) {
        this.webPageCount = webPageCount;
    }

    @Override
    public final String toString() {
        // Prints all nineteen fields in parcel order with strings in single quotes, so a null
        // string shows as 'null'. Example: after reset("x") on a new object the text begins
        // uiPageIndex=-1, uiWebPageScale=0, webPageIndex=1, webPageCount=-1.
        StringBuilder builder = new StringBuilder("VodMovieParamsHelper{uiPageIndex=");
        builder.append(this.uiPageIndex);
        builder.append(", uiWebPageScale=");
        builder.append(this.uiWebPageScale);
        builder.append(", webPageIndex=");
        builder.append(this.webPageIndex);
        builder.append(", webPageCount=");
        builder.append(this.webPageCount);
        builder.append(", webPageCurCount=");
        builder.append(this.webPageCurCount);
        builder.append(", uiStartNumber=");
        builder.append(this.uiStartNumber);
        builder.append(", uiEndNumber=");
        builder.append(this.uiEndNumber);
        builder.append(", uiPageCount=");
        builder.append(this.uiPageCount);
        builder.append(", webItemCount=");
        builder.append(this.webItemCount);
        builder.append(", webItemCurCount=");
        builder.append(this.webItemCurCount);
        builder.append(", uiMaxNumber=");
        builder.append(this.uiMaxNumber);
        builder.append(", webItemCountEachPage=");
        builder.append(this.webItemCountEachPage);
        builder.append(", uiItemCountEachPage=");
        builder.append(this.uiItemCountEachPage);
        builder.append(", uiItemPos=");
        builder.append(this.uiItemPos);
        builder.append(", lastLineStartPos=");
        builder.append(this.lastLineStartPos);
        builder.append(", uiLineCount=");
        builder.append(this.uiLineCount);
        builder.append(", movieParent=\'");
        builder.append(this.movieParent);
        builder.append("\', reqUrl=\'");
        builder.append(this.reqUrl);
        builder.append("\', reqUrlFmt=\'");
        return builder.append(this.reqUrlFmt).append("\'}").toString();
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format CREATOR reads back: the sixteen ints first, then
        // movieParent, reqUrl and reqUrlFmt; flags is not used.
        parcel.writeInt(this.uiPageIndex);
        parcel.writeInt(this.uiWebPageScale);
        parcel.writeInt(this.webPageIndex);
        parcel.writeInt(this.webPageCount);
        parcel.writeInt(this.webPageCurCount);
        parcel.writeInt(this.uiStartNumber);
        parcel.writeInt(this.uiEndNumber);
        parcel.writeInt(this.uiPageCount);
        parcel.writeInt(this.webItemCount);
        parcel.writeInt(this.webItemCurCount);
        parcel.writeInt(this.uiMaxNumber);
        parcel.writeInt(this.webItemCountEachPage);
        parcel.writeInt(this.uiItemCountEachPage);
        parcel.writeInt(this.uiItemPos);
        parcel.writeInt(this.lastLineStartPos);
        parcel.writeInt(this.uiLineCount);
        parcel.writeString(this.movieParent);
        parcel.writeString(this.reqUrl);
        parcel.writeString(this.reqUrlFmt);
    }
}
