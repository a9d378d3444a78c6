package com.melmeria.datas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.f0_2;

import java.util.Arrays;

public class CmdDatas implements Parcelable {
    public int cmdType;
    public String[] cmdTexts;

    @Override
    public final String toString() {
        return "CmdDatas{" +
                "cmdType=" + cmdType +
                ", cmdTexts=" + Arrays.toString(cmdTexts) +
                '}';
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes cmdType, then cmdTexts. The reading side must take them in this same order.
     */
    @Override
    public final void writeToParcel(Parcel p, int arg1) {
        p.writeInt(this.cmdType);
        p.writeStringArray(this.cmdTexts);
    }

    public static final Creator<CmdDatas> CREATOR = new f0_2(9);
}
