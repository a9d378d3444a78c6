/*
 * Holds an int type and a String array as a Parcelable, so a command can be passed through a
 * Parcel. toString labels the two fields cmdType and cmdTexts.
 */
package com.melmeria.datas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class CmdDatas implements Parcelable {
    public int type;
    public String[] args;

    @Override
    public final String toString() {
        return "CmdDatas{" +
                "cmdType=" + type +
                ", cmdTexts=" + Arrays.toString(args) +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes type, then args. The reading side must take them in this same order.
     */
    @Override
    public final void writeToParcel(Parcel p, int arg1) {
        p.writeInt(this.type);
        p.writeStringArray(this.args);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and a null args array comes back as
     * null.
     */
    public static final Creator<CmdDatas> CREATOR = new Creator<CmdDatas>() {
        @Override
        public CmdDatas createFromParcel(Parcel p) {
            CmdDatas cmd = new CmdDatas();
            cmd.type = p.readInt();
            cmd.args = p.createStringArray();
            return cmd;
        }

        @Override
        public CmdDatas[] newArray(int size) {
            return new CmdDatas[size];
        }
    };
}
